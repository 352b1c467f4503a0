/*
 * Backs the process edit screen by merging the stored process, the repository context and the user
 * preferences into one UI state flow. Each setter writes the process it is given back through the
 * repository with one field replaced.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import com.evdanex.tools.veltavik.ui.ProcessEditRoute
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ProcessEditViewModel(
    route: ProcessEditRoute,
    appPreferences: VeltaVikPreferencesManager,
    val repository: VeltaVikRepository,
) : ViewModel() {
    val processId = route.processId

    /**
     * Emits LOADING until all three sources have each emitted once; after that, every emission
     * from any source yields a new Success. Upstream collection stops 5000 ms after the last
     * subscriber leaves, so a brief gap such as a screen rotation keeps it running.
     */
    val processEditUIState: StateFlow<ProcessEditUIState> = combine(
        repository.observeProcess(processId),
        repository.context,
        appPreferences.userEditablePreferences,
    ) { process, context, preferences ->
        ProcessEditUIState.Success(process, context, preferences)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
        ProcessEditUIState.LOADING,
    )

    fun setHasLeadIn(process: VeltaVikProcess, hasLeadIn: Boolean) {
        // The caller does not wait for the write, and this job is cancelled along with the
        // ViewModel.
        viewModelScope.launch {
            repository.update(
                process.copy(
                    leadIn = hasLeadIn,
                ),
            )
        }
    }

    fun setPauseDuration(process: VeltaVikProcess, duration: Duration) {
        viewModelScope.launch {
            repository.update(
                process.copy(
                    pauseDuration = duration,
                ),
            )
        }
    }
}
