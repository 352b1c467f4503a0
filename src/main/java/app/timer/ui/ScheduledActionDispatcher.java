/*
 * Re-invokes a composable with the stored task and onDone callback when Compose calls it with a
 * Composer and a changed-flags Integer. Kind 0 runs ActionRunner.runPrimary, kind 1 runs
 * CallbackActionRunner.run, and any other kind runs ActionRunner.runSecondary.
 */
package app.timer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.timer.dialogs.CallbackActionRunner;
import app.timer.screens.ActionRunner;
import app.timer.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restartable composable body; kind picks which composable is called again.
public final class ScheduledActionDispatcher implements Function2 {
    public final int kind;
    public final Function0 onDone;
    public final Task task;

    /**
     * The changed argument is not stored, and invoke discards the Integer it receives, so every
     * call passes flags computed by updateChangedFlags from the constant 1.
     */
    public ScheduledActionDispatcher(Task task, Function0 onDone, int changed, int kind) {
        this.kind = kind;
        this.task = task;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                ActionRunner.runPrimary(this.task, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                CallbackActionRunner.run(this.task, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ActionRunner.runSecondary(this.task, this.onDone, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
