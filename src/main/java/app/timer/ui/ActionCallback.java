/*
 * Click handler that, when invoked, either calls a() on the stored controller or, for kind 3,
 * builds an editor route and hands it with the controller to r_2.T; it returns Unit in every case.
 */
package app.timer.ui;

import Q.r_2;
import i3.b_2;
import k3.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import navigation.ProcessEditDestination;

public final class ActionCallback implements Function0 {
    /**
     * Fixed at construction; 3 selects the route branch, and 0, 1, 2 and every other value end in
     * a().
     */
    public final int kind;
    public final b_2 onAction;

    public ActionCallback(b_2 controller, int kind) {
        this.kind = kind;
        this.onAction = controller;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onAction.a();
                return Unit.INSTANCE;
            case 1:
                this.onAction.a();
                return Unit.INSTANCE;
            case 2:
                this.onAction.a();
                return Unit.INSTANCE;
            case 3:
                // -1 opens the editor for a new entry.
                h_2 addRoute = ProcessEditDestination.INSTANCE.createRoute(-1L);
                r_2.T(this.onAction, addRoute);
                return Unit.INSTANCE;
            default:
                this.onAction.a();
                return Unit.INSTANCE;
        }
    }
}
