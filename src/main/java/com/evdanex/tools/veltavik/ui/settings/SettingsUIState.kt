/*
 * Settings screen state: either still loading or holding the loaded editable settings.
 */
package com.evdanex.tools.veltavik.ui.settings

sealed interface SettingsUIState {
    data class SUCCESS(val userEditableSettings: UserEditableSettings) : SettingsUIState
    object LOADING : SettingsUIState
}
