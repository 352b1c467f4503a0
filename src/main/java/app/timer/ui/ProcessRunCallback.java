/*
 * Runs one of two actions on a ProcessRunViewModel, chosen by the id given at construction. Id 0
 * passes FALSE to isRunning and calls b(null) on the stored job if there is one. Any other id
 * moves targetStep to the next listed step after currentStep. Both actions log under the
 * ProcessRunVM tag and return the unit value.
 */
package app.timer.ui;

import android.util.Log;

import M3.a_2;
import N3.k_2;
import androidx.lifecycle.G_2;
import app.importdata.ProcessRunViewModel;
import e5.g0_2;
import z3.q_2;

import java.util.Iterator;

public final class ProcessRunCallback implements a_2 {
    public final int switchId;
    public final ProcessRunViewModel viewModel;

    public ProcessRunCallback(ProcessRunViewModel viewModel, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        q_2 unit = q_2.a;
        switch (this.switchId) {
            case 0: {
                ProcessRunViewModel model = this.viewModel;
                model.isRunning.h(Boolean.FALSE);
                g0_2 job = model.job;
                // A null job means none was stored, so only the running flag and the log change.
                if (job != null) {
                    job.b(null);
                }
                Log.d("ProcessRunVM", "Cancelling job...");
                return unit;
            }
            default: {
                ProcessRunViewModel model = this.viewModel;
                Log.d("ProcessRunVM", "'Next' pressed...");
                // Jump to the first target step after the current one.
                Iterator it = model.nextTargets.iterator();
                // found keeps the first match. With current step 3 and targets 1, 4, 6, only 4 is
                // written and 6 is passed over. With current step 6, or a null currentStep value,
                // targetStep stays unchanged. If nextTargets is not in ascending order, the first
                // larger target in iteration order wins, not the smallest one.
                boolean found = false;
                while (it.hasNext()) {
                    int target = ((Number) it.next()).intValue();
                    if (!found) {
                        G_2 currentStep = model.currentStep;
                        if (currentStep.d() != null) {
                            Object current = currentStep.d();
                            k_2.c(current);
                            if (((Number) current).intValue() < target) {
                                Log.d("ProcessRunVM", "Target for next is step " + target);
                                model.targetStep.h(target);
                                found = true;
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
