/*
 * Holds every stored process for the process list, kept current from the repository.
 */
package com.evdanex.tools.veltavik.ui.process.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Exposes the repository's process flow as a StateFlow that reads as an empty list until the
 * repository first emits.
 */
class ProcessListViewModel(repository: VeltaVikRepository) : ViewModel() {
    /**
     * Upstream collection stops five seconds after the last collector leaves, so a short gap such
     * as a rotation keeps it running.
     */
    val processes: StateFlow<List<VeltaVikProcess>> = repository.allProcesses
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
}
