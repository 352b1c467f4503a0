/*
 * Exposes the app theme and the dynamic-colours choice from user preferences as StateFlows; each
 * collects the preferences stream on its own and holds a default until the first value arrives.
 */
package com.evdanex.tools.veltavik.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Both flows run in viewModelScope, so collection ends when this model is cleared.
 */
class MainViewModel (preferencesManager: VeltaVikPreferencesManager) : ViewModel() {

    // Initial Kept Alive if there are active subscriber
    // See documentation of WhileSubscribed:
    // "The flow is kept active for some time after the last subscriber left to avoid restarting the
    //  upstream flow too often in situations when the subscribers momentarily come and go"

    val userSelectedAppTheme: StateFlow<ThemeMode> = preferencesManager
        .userEditablePreferences
        .map { it.appTheme }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ThemeMode.Auto)

    /**
     * Uses the same 5-second linger as the theme flow, and reports true until preferences first
     * emit.
     */
    val useDynamicColours: StateFlow<Boolean> = preferencesManager
        .userEditablePreferences
        .map { it.useDynamicColours }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), initialValue = true)
}
