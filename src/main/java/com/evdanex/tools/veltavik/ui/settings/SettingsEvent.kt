/*
 * One change the user makes on the settings screen, passed to SettingsViewModel.onEvent.
 */
package com.evdanex.tools.veltavik.ui.settings

import com.evdanex.tools.veltavik.ui.ThemeMode
import kotlin.time.Duration

/**
 * Each variant carries the new value of one user setting, one per field of UserEditableSettings
 * except useMinutesWhenEditingDurations; being sealed, a when over the events can be exhaustive
 * with no else branch.
 */
sealed interface SettingsEvent {
    data class SetAppTheme(val appTheme: ThemeMode) : SettingsEvent
    data class SetUseDynamicColours(val useDynamicColours: Boolean) : SettingsEvent
    data class SetExpertMode(val expertMode: Boolean) : SettingsEvent
    data class SetNumberOfPreBeeps(val numberOfPreBeeps: Int) : SettingsEvent
    data class SetIntervalTimeIsCentral(val intervalTimeIsCentral: Boolean) : SettingsEvent
    data class SetVibrateEnabled(val vibrateEnabled: Boolean) : SettingsEvent
    /**
     * The four default-time events carry a kotlin.time Duration, the type of the matching
     * defaults.
     */
    data class SetDefaultProcessTime(val time: Duration) : SettingsEvent
    data class SetDefaultIntervalTime(val time: Duration) : SettingsEvent
    data class SetDefaultLeadInTime(val time: Duration) : SettingsEvent
    data class SetDefaultPauseTime(val time: Duration) : SettingsEvent
}
