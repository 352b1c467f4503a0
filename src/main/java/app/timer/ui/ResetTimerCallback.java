/*
 * On each call, passes the stored NamedKey's id and name to the view model's G and H, then calls
 * P3.Launcher.h with pauseSignal and sets runningFlag to false. The key is fixed at construction,
 * so every call sends the same id and name.
 */
package app.timer.ui;

import androidx.compose.runtime.MutableState;
import app.importdata.ProcessPauseStep;
import veltavik.persistence.NamedKey;

public final class ResetTimerCallback implements M3.Function0 {
    public final ProcessPauseStep viewModel;
    public final NamedKey state;
    public final MutableState pauseSignal;
    public final MutableState runningFlag;

    public ResetTimerCallback(
            ProcessPauseStep viewModel,
            NamedKey state,
            MutableState pauseSignal,
            MutableState runningFlag
    ) {
        this.viewModel = viewModel;
        this.state = state;
        this.pauseSignal = pauseSignal;
        this.runningFlag = runningFlag;
    }

    @Override
    public final Object a() {
        NamedKey state = this.state;
        Long key = state.id;
        ProcessPauseStep viewModel = this.viewModel;
        viewModel.G.h(key);
        viewModel.H.h(state.name);
        P3.Launcher.h(pauseSignal);
        runningFlag.setValue(Boolean.FALSE);
        return z3.Unit.a;
    }
}
