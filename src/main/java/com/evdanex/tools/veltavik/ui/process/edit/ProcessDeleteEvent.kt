/*
 * Carries one delete request from the screen: the process, the relink flag and the chosen
 * alternative process id, if any.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

sealed class ProcessDeleteEvent {
    data class Delete(
        val process: VeltaVikProcess,
        val relink: Boolean,
        val alternativeProcessId: Long?
    ) :
        ProcessDeleteEvent()
}
