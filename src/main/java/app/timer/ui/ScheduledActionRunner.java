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
    /**
     * 0 calls ActionRunner.runForKey; every other value calls KeyedActionRunner.runForKey with the
     * same arguments.
     */
    public final int kind;
    public final Task scheduler;
    public final long key;

    public ScheduledActionRunner(long j, Task task, int changed, int kind) {
        this.kind = kind;
        this.key = j;
        this.scheduler = task;
    }

    @Override
    public final Object invoke(Object i1, Object i2) {
        Composer composer = (Composer) i1;
        ((Integer) i2).intValue();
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
