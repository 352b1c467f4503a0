/*
 * The settings that the user can change, as VeltaVikPreferencesManager emits them; each default
 * stands until the user sets its value.
 */
package com.evdanex.tools.veltavik.ui.settings

import com.evdanex.tools.veltavik.ui.ThemeMode
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class UserEditableSettings(
    val appTheme: ThemeMode = ThemeMode.Auto,
    val useDynamicColours: Boolean = true,
    val expertMode: Boolean = false,
    val numberOfPreBeeps: Int = 3,
    val intervalTimeIsCentral: Boolean = false,
    val vibrateEnabled: Boolean = false,
    val defaultProcessTime: Duration = 30.seconds,
    val defaultIntervalTime: Duration = 5.seconds,
    val defaultLeadInTime: Duration = 5.seconds,
    val defaultPauseTime: Duration = 5.seconds,
    val useMinutesWhenEditingDurations: Boolean = false,
)
