/*
 * Wraps a no-argument callback and a Task into a Kotlin Function0 whose invoke always returns
 * Unit.INSTANCE. Kind 0 follows the callback with DbUtils.submit of the task to
 * TargetScreen.INSTANCE, and every other kind follows it with the task's complete method.
 */
package app.timer.ui;

import app.timer.targets.TargetScreen;
import app.timer.task.Task;
import app.timer.util.DbUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the callback first, then acts on the task as selected by kind.
public final class ActionChain implements Function0 {
    public final int kind;
    public final Function0 first;
    public final Task second;

    public ActionChain(Function0 first, Task second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.first.invoke();
                DbUtils.submit(this.second, TargetScreen.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.complete();
                return Unit.INSTANCE;
            // Any kind besides 0 and 1 repeats case 1's steps.
            default:
                this.first.invoke();
                this.second.complete();
                return Unit.INSTANCE;
        }
    }
}
