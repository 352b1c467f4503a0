/*
 * Details screen states: LOADING, ERROR with a message, or SUCCESS with the process, expert-mode
 * flag and a nullable next-process name.
 */
package com.evdanex.tools.veltavik.ui.process.details

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

sealed interface ProcessDetailsUIState {
    object LOADING: ProcessDetailsUIState
    data class ERROR(val message: String): ProcessDetailsUIState
    data class SUCCESS(val process: VeltaVikProcess, val expertMode: Boolean, val nameOfNextProcess: String?) : ProcessDetailsUIState
}
