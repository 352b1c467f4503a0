/*
 * Navigation destination for running one process, keyed by a long processId. argsFrom builds
 * ProcessRunDestinationNavArgs from a Bundle. a() reads them back from scope.a and calls
 * ActionRunner.processRunScreen with the id, null and scope.a(). invoke turns the args into the
 * "process_run/<id>" path.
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

public final class ProcessRunDestination extends k3.a_2 implements k_2 {
    public static final ProcessRunDestination INSTANCE = new ProcessRunDestination();
    public static final String ROUTE = r_2.j("process_run", "/{processId}");

    @Override
    public final void a(j3.a_2 scope, o_2 composer, int i) {
        composer.U(-421491505);
        // Adds 4 for a true composer.g(scope), otherwise 2, to i. composer.N() replaces the screen
        // only when the low bits are exactly 2 and composer.x() is true. For example, g false with
        // i = 0 gives 2, which is the only case where skipping is possible.
        int dirty = (composer.g(scope) ? 4 : 2) | i;
        if ((dirty & 3) != 2 || !composer.x()) {
            ActionRunner.processRunScreen(((ProcessRunDestinationNavArgs) ((z3.f_2) scope.a).getValue()).processId, null, scope.a(), composer, 0);
        } else {
            composer.N();
        }
        p0_2 restartScope = composer.r();
        if (restartScope != null) {
            // Keeps i, this destination and scope for the restart. The 16 is unique among the
            // destinations here.
            restartScope.d = new EffectDispatcher(i, 16, this, scope);
        }
    }

    @Override
    public final Object argsFrom(Bundle bundle) {
        Object obj = bundle != null ? bundle.get("processId") : null;
        // A null bundle, a missing key, or a value of another type all throw below.
        Long value = obj instanceof Long ? (Long) obj : null;
        if (value == null) {
            throw new RuntimeException("'processId' argument is mandatory, but was not present!");
        }
        return new ProcessRunDestinationNavArgs(value.longValue());
    }

    @Override
    public final List getArguments() {
        Q2.b_2 builder = new Q2.b_2(10);
        builder.U();
        // Falls back to K_2.d when no h3.a_2 is found, so the list always holds one argument.
        K_2 navType = (h3.a_2) ((Q2.b_2) builder.f).f;
        if (navType == null) {
            navType = K_2.d;
        }
        Y1.e_2 namedArgument = new Y1.e_2(new Y1.f_2(navType));
        return Dispatcher.listOf(namedArgument);
    }

    @Override
    public final String getBaseRoute() {
        return "process_run";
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
        ProcessRunDestinationNavArgs processRunDestinationNavArgs = (ProcessRunDestinationNavArgs) obj;
        // The decimal id gives, for example, "process_run/5". A wrong obj type throws
        // ClassCastException.
        String string = Long.valueOf(processRunDestinationNavArgs.processId).toString();
        return k0.i.c("process_run/".concat(string != null ? string : "%02null%03"));
    }

    @Override
    public final String toString() {
        return "ProcessRunDestination";
    }
}
