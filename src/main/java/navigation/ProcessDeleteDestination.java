/*
 * Navigation destination for deleting one process, keyed by a long processId. argsFrom turns a
 * Bundle into ProcessDeleteDestinationNavArgs. a() reads those args back through scope.a and
 * passes the id to ActionRunner.processDeleteScreen. invoke turns the same args into the concrete
 * "process_delete/<id>" path.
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

import actions.ActionRunner;

public final class ProcessDeleteDestination extends k3.a_2 implements k_2 {
    public static final ProcessDeleteDestination INSTANCE = new ProcessDeleteDestination();
    public static final String ROUTE = r_2.j("process_delete", "/{processId}");

    @Override
    public final void a(j3.a_2 scope, o_2 composer, int i) {
        composer.U(499997815);
        // Adds 4 when composer.g(scope) is true, otherwise 2, to the caller's flags. The screen is
        // skipped through composer.N() only when the low two bits equal 2 and composer.x() is
        // true. For example, i = 0 with g true gives 4 and low bits 0, so the screen runs.
        int dirty = (composer.g(scope) ? 4 : 2) | i;
        if ((dirty & 3) != 2 || !composer.x()) {
            ActionRunner.processDeleteScreen(((ProcessDeleteDestinationNavArgs) ((z3.f_2) scope.a).getValue()).processId, scope.a(), composer, 0);
        } else {
            composer.N();
        }
        p0_2 restartScope = composer.r();
        if (restartScope != null) {
            // The restart hook keeps the caller's i and this scope. The 12 differs from the number
            // each other destination here passes.
            restartScope.d = new EffectDispatcher(i, 12, this, scope);
        }
    }

    @Override
    public final Object argsFrom(Bundle bundle) {
        // A null bundle, a missing key, or a non-Long value such as an Integer 5 all end in the
        // exception below.
        Object obj = bundle != null ? bundle.get("processId") : null;
        Long value = obj instanceof Long ? (Long) obj : null;
        if (value == null) {
            throw new RuntimeException("'processId' argument is mandatory, but was not present!");
        }
        return new ProcessDeleteDestinationNavArgs(value.longValue());
    }

    @Override
    public final List getArguments() {
        Q2.b_2 builder = new Q2.b_2(10);
        builder.U();
        K_2 navType = (h3.a_2) ((Q2.b_2) builder.f).f;
        if (navType == null) {
            navType = K_2.d;
        }
        Y1.e_2 namedArgument = new Y1.e_2(new Y1.f_2(navType));
        return Dispatcher.listOf(namedArgument);
    }

    @Override
    public final String getBaseRoute() {
        return "process_delete";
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
        ProcessDeleteDestinationNavArgs processDeleteDestinationNavArgs = (ProcessDeleteDestinationNavArgs) obj;
        // processId 7 gives the path "process_delete/7", which is passed to k0.i.c. Any obj of
        // another type throws ClassCastException.
        String string = Long.valueOf(processDeleteDestinationNavArgs.processId).toString();
        return k0.i.c("process_delete/".concat(string != null ? string : "%02null%03"));
    }

    @Override
    public final String toString() {
        return "ProcessDeleteDestination";
    }
}
