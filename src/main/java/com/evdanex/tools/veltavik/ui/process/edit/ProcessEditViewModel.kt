/*
 * Backs the process edit screen by merging the stored process, the repository context and the user
 * preferences into one UI state flow. Each event or setter writes the process it is given back
 * through the repository with one field replaced.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@HiltViewModel(assistedFactory = ProcessEditViewModel.Factory::class)
class ProcessEditViewModel @AssistedInject constructor(
    @Assisted val processId: Long,
    appPreferences: VeltaVikPreferencesManager,
    val repository: VeltaVikRepository,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(processId: Long): ProcessEditViewModel
    }

    /**
     * Emits LOADING until all three sources have each emitted once; after that, every emission
     * from any source yields a new Success. Upstream collection stops 5000 ms after the last
     * subscriber leaves, so a brief gap such as a screen rotation keeps it running. A missing
     * process gives ERROR.
     */
    val processEditUIState: StateFlow<ProcessEditUIState> = combine(
        repository.observeProcess(processId),
        repository.context,
        appPreferences.userEditablePreferences,
    ) { process, context, preferences ->
        if (process == null) ProcessEditUIState.ERROR("Couldn't find process $processId.")
        else ProcessEditUIState.SUCCESS(process, context, preferences.expertMode, preferences.useMinutesWhenEditingDurations)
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
                    hasLeadIn = hasLeadIn,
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

    fun onEvent(event: ProcessEditEvent) {
        val process = when (event) {
            is ProcessEditEvent.SetHasLeadIn -> return setHasLeadIn(event.process, event.hasLeadIn)
            is ProcessEditEvent.SetPauseDuration -> return setPauseDuration(event.process, event.duration)
            is ProcessEditEvent.SetProcessDuration -> event.process.copy(processDuration = event.duration)
            is ProcessEditEvent.SetName -> event.process.copy(name = event.name)
            is ProcessEditEvent.SetHasAutoChain -> event.process.copy(hasAutoChain = event.hasAutoChain)
            is ProcessEditEvent.SetLeadInDuration -> event.process.copy(leadInDuration = event.duration)
            is ProcessEditEvent.SetHasPauseBeforeChain -> event.process.copy(hasPauseBeforeChain = event.hasPause)
            is ProcessEditEvent.SetHasSoundEnd -> event.process.copy(hasSoundEnd = event.hasSound)
            is ProcessEditEvent.SetHasSoundLeadIn -> event.process.copy(hasLeadInSound = event.hasSound)
            is ProcessEditEvent.SetHasSoundMetronome -> event.process.copy(hasSoundMetronome = event.hasSound)
            is ProcessEditEvent.SetHasSoundStart -> event.process.copy(hasSoundStart = event.hasSound)
            is ProcessEditEvent.SetHasSoundInterval -> event.process.copy(hasSoundInterval = event.hasSound)
            is ProcessEditEvent.SetHasPreBeeps -> event.process.copy(hasPreBeeps = event.hasBeeps)
            is ProcessEditEvent.SetGotoId -> event.process.copy(gotoId = event.gotoId)
        }
        viewModelScope.launch { repository.update(process) }
    }
}
