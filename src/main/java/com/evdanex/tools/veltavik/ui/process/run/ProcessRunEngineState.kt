/*
 * Holds one snapshot of a process run for the run screen: the step list, the loop, jump and hours
 * info, the run flags, and the current step and action.
 */
package com.evdanex.tools.veltavik.ui.process.run

import com.evdanex.tools.veltavik.steps.ProcessStepAction

data class ProcessRunEngineState(
    val hasLoop: Boolean,
    val maxJumpTarget: Int,
    val hasHours: Boolean,
    val steps: List<UIProcessRunStep>,
    val isRunning: Boolean,
    val isPaused: Boolean,
    val isDone: Boolean,
    val currentStepNumber: Int?,
    val currentDisplayAction: ProcessStepAction?,
) {
    companion object {
        @JvmField
        val INIT: ProcessRunEngineState =
            ProcessRunEngineState(
                hasLoop = false,
                maxJumpTarget = 0,
                hasHours = false,
                steps = emptyList(),
                isRunning = false,
                isPaused = false,
                isDone = false,
                currentStepNumber = null,
                currentDisplayAction = null,
            )
    }
}
