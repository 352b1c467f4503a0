/*
 * Turns the preferences manager's stream of user-editable preferences into a StateFlow for the
 * settings screen, and passes each change the user makes back to the manager. The flow starts at
 * LOADING and wraps every emitted preferences value in Success. Each update method launches a
 * coroutine in viewModelScope that calls the matching suspend setter on the manager. The ViewModel
 * never writes userEditableSettings itself, so a saved change shows up only once the manager's
 * flow emits again.
 */
package com.evdanex.tools.veltavik.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import com.evdanex.tools.veltavik.ui.ThemeMode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Viewmodel for the settings page.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val userPreferencesManager: VeltaVikPreferencesManager,
) :
    ViewModel() {

    /** User-editable preferences, kept alive for five seconds after the last subscriber leaves  */
    val userEditableSettings: StateFlow<SettingsUIState> = userPreferencesManager.userEditablePreferences
        .map { prefs ->
            SettingsUIState.SUCCESS(prefs)
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
            initialValue = SettingsUIState.LOADING,
        )

    /** Passes one change from the settings screen to its update method  */
    fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.SetAppTheme -> updateAppTheme(event.appTheme)
            is SettingsEvent.SetUseDynamicColours -> updateUseDynamicColours(event.useDynamicColours)
            is SettingsEvent.SetExpertMode -> updateExpertMode(event.expertMode)
            is SettingsEvent.SetNumberOfPreBeeps -> updateNumberOfPreBeeps(event.numberOfPreBeeps)
            is SettingsEvent.SetIntervalTimeIsCentral -> updateIntervalTimeIsCentral(event.intervalTimeIsCentral)
            is SettingsEvent.SetVibrateEnabled -> updateVibrateEnabled(event.vibrateEnabled)
            is SettingsEvent.SetDefaultProcessTime -> updateDefaultProcessTime(event.time)
            is SettingsEvent.SetDefaultIntervalTime -> updateDefaultIntervalTime(event.time)
            is SettingsEvent.SetDefaultLeadInTime -> updateDefaultLeadInTime(event.time)
            is SettingsEvent.SetDefaultPauseTime -> updateDefaultPauseTime(event.time)
        }
    }

    /** Sets the app theme  */
    fun updateAppTheme(newAppTheme: ThemeMode) {
        viewModelScope.launch {
            userPreferencesManager.setAppTheme(newAppTheme)
        }
    }

    /** Sets the expert mode user preference  */
    fun updateExpertMode(newExpertMode: Boolean) {
        // The setter is a suspend call, so it runs in viewModelScope. The job is cancelled if the
        // ViewModel is cleared before it finishes, and nothing here catches a failure from the
        // write.
        viewModelScope.launch {
            userPreferencesManager.setExpertMode(newExpertMode)
        }
    }

    /** Sets the number of beeps played before the end of a period  */
    fun updateNumberOfPreBeeps(newNumberOfPreBeeps: Int) {
        // The count is passed on unchecked, so any range limit, such as rejecting a negative
        // number, has to come from the caller or the preferences manager.
        viewModelScope.launch {
            userPreferencesManager.setNumberOfPreBeeps(newNumberOfPreBeeps)
        }
    }

    /** Sets whether the interval time is the central time  */
    fun updateIntervalTimeIsCentral(newIntervalTimeIsCentral: Boolean) {
        viewModelScope.launch {
            userPreferencesManager.setIntervalTimeIsCentral(newIntervalTimeIsCentral)
        }
    }

    /** Sets the default pause time  */
    fun updateDefaultPauseTime(newDefaultPauseTime: Duration) {
        // Durations are handed over as given, and how they are stored is left to the preferences
        // manager.
        viewModelScope.launch {
            userPreferencesManager.setDefaultPauseTime(newDefaultPauseTime)
        }
    }

    /** Sets whether vibration is enabled  */
    fun updateVibrateEnabled(newVibrateEnabled: Boolean) {
        viewModelScope.launch {
            userPreferencesManager.setVibrateEnabled(newVibrateEnabled)
        }
    }

    /** Sets the default process time  */
    fun updateDefaultProcessTime(newDefaultProcessTime: Duration) {
        viewModelScope.launch {
            userPreferencesManager.setDefaultProcessTime(newDefaultProcessTime)
        }
    }
    /** Sets the default interval time  */
    fun updateDefaultIntervalTime(newDefaultIntervalTime: Duration) {
        viewModelScope.launch {
            userPreferencesManager.setDefaultIntervalTime(newDefaultIntervalTime)
        }
    }
    /** Sets the default lead-in time  */
    fun updateDefaultLeadInTime(newDefaultLeadInTime: Duration) {
        viewModelScope.launch {
            userPreferencesManager.setDefaultLeadInTime(newDefaultLeadInTime)
        }
    }

    /** Sets whether durations are edited in minutes  */
    fun updateUseMinutesWhenEditingDurations(newUseMinutesWhenEditingDurations: Boolean) {
        // The stored flag reaches the UI only through userEditablePreferences, mapped into
        // userEditableSettings.
        viewModelScope.launch {
            userPreferencesManager.setUseMinutesWhenEditingDurations(newUseMinutesWhenEditingDurations)
        }
    }

    /** Sets whether dynamic colours are used  */
    fun updateUseDynamicColours(newUseDynamicColours: Boolean) {
        // Like each setter here, this returns before the write completes, so a caller reading
        // userEditableSettings straight after may still see the old value.
        viewModelScope.launch {
            userPreferencesManager.setUseDynamicColours(newUseDynamicColours)
        }
    }

}
