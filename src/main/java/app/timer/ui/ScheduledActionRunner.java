/*
 * Re-invokes a composable for a long key and a Task when Compose calls it with a Composer and a
 * changed-flags Integer. Kind 0 runs ActionRunner.runForKey, and any other kind runs
 * KeyedActionRunner.runForKey.
 */
package app.timer.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.timer.panels.KeyedActionRunner;
import app.timer.screens.ActionRunner;
import app.timer.task.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restartable composable body; kind picks which composable is called again.
public final class ScheduledActionRunner implements Function2 {
    public final int kind;
    public final Task scheduler;
    public final long key;

    /**
     * changed is dropped here, and the Integer given to invoke is read but unused, so both
     * branches pass updateChangedFlags(1) instead.
     */
    public ScheduledActionRunner(long key, Task task, int changed, int kind) {
        this.kind = kind;
        this.key = key;
        this.scheduler = task;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                ActionRunner.runForKey(this.key, this.scheduler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                KeyedActionRunner.runForKey(this.key, this.scheduler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
