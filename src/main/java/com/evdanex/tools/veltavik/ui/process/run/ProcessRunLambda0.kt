/*
 * Recomposes either SQLite.ProcessRun or Trace.ProcessDelete with the captured view model and back
 * callback. The view model's type must match the classId branch, or the cast throws.
 */
package com.evdanex.tools.veltavik.ui.process.run

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.lifecycle.ViewModel
import androidx.sqlite.SQLite
import androidx.tracing.Trace
import com.evdanex.tools.veltavik.ui.process.edit.ProcessDeleteViewModel

/**
 * Restart lambda shared by the run screen and the delete screen;
 * `$classId` selects which of the two is recomposed.
 */
public class ProcessRunLambda0(
    public final val `$viewModel`: ViewModel,
    public final val `$onNavigateBack`: () -> Unit,
    `$changed`: Int,
    public final val `$classId`: Byte,
) : Function2<GapComposer, Int, Unit> {
    public override operator fun invoke(composer: GapComposer, changed: Int) {
        val function = this.`$onNavigateBack`
        val model = this.`$viewModel`
        when (this.`$classId`) {
            0.toByte() -> {
                // Both branches pass the fixed value 9 through Stack.updateChangedFlags instead of
                // the incoming changed mask or the constructor's `$changed`.
                SQLite.ProcessRun(model as ProcessRunViewModel, function, composer, Stack.updateChangedFlags(9))
            }
            else -> {
                Trace.ProcessDelete(model as ProcessDeleteViewModel, function, composer, Stack.updateChangedFlags(9))
            }
        }
    }
}
