/*
 * Builds the create screen's state by merging the stored process list with user-editable
 * preferences into one StateFlow that starts as LOADING, and stores the process that the screen
 * hands over with CreateProcess.
 */
package com.evdanex.tools.veltavik.ui.process.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.DEFAULT_PROCESS
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ProcessCreateViewModel @Inject constructor(
    manager: VeltaVikPreferencesManager,
    val repository: VeltaVikRepository
) : ViewModel() {

    /**
     * combine emits only after both flows have emitted once, then again whenever either changes.
     * WhileSubscribed keeps collecting for 5000 ms after the last subscriber leaves, so a brief
     * gap does not restart the upstream flows.
     */
    val processCreateUIState = repository.getProcesses()
        .combine(manager.userEditablePreferences) { processes, preferences ->
            ProcessCreateUIState.SUCCESS(processes, preferences.expertMode, preferences.useMinutesWhenEditingDurations,
                // a new process starts from the preset with the default times of the preferences
                DEFAULT_PROCESS.copy(processDuration = preferences.defaultProcessTime,
                    intervalDuration = preferences.defaultIntervalTime, leadInDuration = preferences.defaultLeadInTime,
                    pauseDuration = preferences.defaultPauseTime, gotoId = null, uid = 0))
        }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds), initialValue = ProcessCreateUIState.LOADING)

    fun onEvent(event: ProcessCreateEvent) {
        when (event) {
            is ProcessCreateEvent.CreateProcess -> viewModelScope.launch { repository.insert(event.process) }
        }
    }
}
