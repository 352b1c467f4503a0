/*
 * Navigation destination for editing a process, keyed by a long processId. argsFrom parses
 * ProcessEditDestinationNavArgs from a Bundle. a() reads them from scope.a and opens
 * Launcher.processEditScreen with the id. createRoute builds the "process_edit/<id>" path directly
 * from an id. invoke reaches it through INSTANCE, so both produce the same path.
 */
package navigation;

import A3.A_2;

import C.r_2;

import T.o_2;
import T.p0_2;

import Y1.K_2;

import android.os.Bundle;

import java.util.List;

import k3.k_2;

import dispatch.Dispatcher;

import app.importdata.EffectDispatcher;

import launch.Launcher;

public final class ProcessEditDestination extends k3.a_2 implements k_2 {
    public static final ProcessEditDestination INSTANCE = new ProcessEditDestination();
    public static final String ROUTE = r_2.j("process_edit", "/{processId}");

    @Override
    public final void a(j3.a_2 scope, o_2 composer, int i) {
        composer.U(1342443573);
        // The low two bits are 0 when composer.g(scope) is true and i is 0, so the screen runs.
        // They are 2 when g is false and i is 0, and then only a true composer.x() leads to
        // composer.N().
        int dirty = (composer.g(scope) ? 4 : 2) | i;
        if ((dirty & 3) != 2 || !composer.x()) {
            Launcher.processEditScreen(((ProcessEditDestinationNavArgs) ((z3.f_2) scope.a).getValue()).processId, null, scope.a(), composer, 0);
        } else {
            composer.N();
        }
        p0_2 restartScope = composer.r();
        if (restartScope != null) {
            // Keeps i and scope for the restart. The 14 differs from every other destination's
            // number here.
            restartScope.d = new EffectDispatcher(i, 14, this, scope);
        }
    }

    @Override
    public final Object argsFrom(Bundle bundle) {
        Object obj = bundle != null ? bundle.get("processId") : null;
        // A null bundle, an absent key, or a non-Long such as the String "3" all reach the
        // exception below.
        Long value = obj instanceof Long ? (Long) obj : null;
        if (value == null) {
            throw new RuntimeException("'processId' argument is mandatory, but was not present!");
        }
        return new ProcessEditDestinationNavArgs(value.longValue());
    }

    public final k3.h_2 createRoute(long processId) {
        // processId 9 gives "process_edit/9". A negative id keeps its sign, so -1 gives
        // "process_edit/-1".
        String string = Long.valueOf(processId).toString();
        return k0.i.c("process_edit/".concat(string != null ? string : "%02null%03"));
    }

    @Override
    public final List getArguments() {
        Q2.b_2 builder = new Q2.b_2(10);
        builder.U();
        // Defaults to K_2.d when the builder leaves no h3.a_2 in its nested f field, and returns
        // that single argument in a list.
        K_2 navType = (h3.a_2) ((Q2.b_2) builder.f).f;
        if (navType == null) {
            navType = K_2.d;
        }
        Y1.e_2 namedArgument = new Y1.e_2(new Y1.f_2(navType));
        return Dispatcher.listOf(namedArgument);
    }

    @Override
    public final String getBaseRoute() {
        return "process_edit";
    }

    @Override
    public final List getDeepLinks() {
        return A_2.f;
    }

    @Override
    public final String getRoute() {
        return ROUTE;
    }

    @Override
    public final k3.g_2 invoke(Object obj) {
        ProcessEditDestinationNavArgs processEditDestinationNavArgs = (ProcessEditDestinationNavArgs) obj;
        // Casting obj throws ClassCastException for any other type.
        return INSTANCE.createRoute(processEditDestinationNavArgs.processId);
    }

    @Override
    public final String toString() {
        return "ProcessEditDestination";
    }
}
