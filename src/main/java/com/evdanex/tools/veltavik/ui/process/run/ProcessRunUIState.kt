/*
 * Models the states of a process run screen as a closed set: still loading, failed with a message,
 * or loaded with the process, its run progress and display flags.
 */
package com.evdanex.tools.veltavik.ui.process.run

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.steps.ProcessStepAction

sealed interface ProcessRunUIState {
    object LOADING : ProcessRunUIState
    data class ERROR(val message: String) : ProcessRunUIState
    /**
     * currentStepNumber and displayAction are nullable, so consumers must handle a loaded process
     * with no current step or action.
     */
    data class SUCCESS(
        val process: VeltaVikProcess,
        val focusOnIntervalTime: Boolean,
        val hasLoop: Boolean,
        val numberOfSteps: Int,
        val maxJumpTarget: Int,
        val hasHours: Boolean,
        val currentStepNumber: Int?,
        val displayAction: ProcessStepAction?,
        val isPaused: Boolean,
        val isDone: Boolean
    ) : ProcessRunUIState
}
