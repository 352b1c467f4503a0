/*
 * State for the process-creation screen: LOADING until data arrives, then SUCCESS holding all
 * processes plus the expert-mode and minutes-editing preferences and the new process to edit.
 */
package com.evdanex.tools.veltavik.ui.process.create

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

sealed interface ProcessCreateUIState {
    object LOADING : ProcessCreateUIState
    data class SUCCESS(val processes: List<VeltaVikProcess>, val expertMode: Boolean, val useMinutes: Boolean,
                       val newProcess: VeltaVikProcess) : ProcessCreateUIState
}
