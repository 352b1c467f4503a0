/*
 * Models the delete screen as loading, loaded with the target process and the candidate list, or
 * failed with a message.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

sealed interface ProcessDeleteUIState {
    object LOADING : ProcessDeleteUIState

    data class SUCCESS(
        val process: VeltaVikProcess,
        val processes: List<VeltaVikProcess>,
    ) : ProcessDeleteUIState

    data class ERROR(
        val message: String,
    ) : ProcessDeleteUIState
}
