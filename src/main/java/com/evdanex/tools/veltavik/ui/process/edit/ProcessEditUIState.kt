/*
 * Models the editor screen as loading, failed with a message, or loaded with the edited process,
 * all processes, and two display flags.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

sealed interface ProcessEditUIState{
    object LOADING: ProcessEditUIState
    data class ERROR(val message: String): ProcessEditUIState
    data class SUCCESS(val process: VeltaVikProcess,
                       val processes: List<VeltaVikProcess>,
                       val expertMode: Boolean,
                       val useMinutes: Boolean,
    ): ProcessEditUIState
}
