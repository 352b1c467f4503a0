/*
 * Builds the create screen's state by merging the stored process list with user-editable
 * preferences into one StateFlow that starts as LOADING.
 */
package com.evdanex.tools.veltavik.ui.process.create

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ProcessCreateViewModel(
    manager: VeltaVikPreferencesManager,
    val repository: VeltaVikRepository
) : ViewModel() {

    /**
     * combine emits only after both flows have emitted once, then again whenever either changes.
     * WhileSubscribed keeps collecting for 5000 ms after the last subscriber leaves, so a brief
     * gap does not restart the upstream flows.
     */
    val processCreateUIState = repository.getProcesses()
        .combine(manager.getUserEditablePreferences()) { processes, preferences ->
            ProcessCreateUIState.SUCCESS(processes, preferences.expertMode, preferences.useMinutesWhenEditingDurations)
        }.stateIn(viewModelScope, started = SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS).inWholeMilliseconds), initialValue = ProcessCreateUIState.LOADING)
}
