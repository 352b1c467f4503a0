/*
 * One step of a process run: the actions done when the run reaches it. A step with a display
 * action lasts one second; a jump target is where "Next" can take the run.
 */
package com.evdanex.tools.veltavik.ui.process.run

import com.evdanex.tools.veltavik.steps.ProcessLeadInDisplayStepAction
import com.evdanex.tools.veltavik.steps.ProcessPauseDisplayStepAction
import com.evdanex.tools.veltavik.steps.ProcessDisplayStepAction
import com.evdanex.tools.veltavik.steps.ProcessStepAction

data class UIProcessRunStep(val actions: List<ProcessStepAction>, val isJumpTarget: Boolean = false) {
    val displayAction: ProcessStepAction?
        get() = actions.firstOrNull {
            it is ProcessDisplayStepAction || it is ProcessLeadInDisplayStepAction || it is ProcessPauseDisplayStepAction
        }
}
