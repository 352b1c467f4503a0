/*
 * Composes one settings tab from state and function, with classId choosing UITab, TimesTab or
 * SoundsTab; any value other than 0 or 1 gives SoundsTab. Each case passes the same state, cast to
 * SUCCESS, and the same event callback.
 */
package com.evdanex.tools.veltavik.ui.settings

import androidx.compose.runtime.GapComposer
import androidx.sqlite.SQLite

/**
 * Grid items of the settings screen; [classId] selects the UI, times or sounds tab.
 */
class SettingsLambda18(
    val state: SettingsUIState,
    val function: Function1<Any?, Any?>,
    val classId: Byte
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val unit = Unit
        val composer = o1 as GapComposer
        val changed = o2 as Int
        // Computed once before the switch because all three cases test it the same way: it passes
        // true to shouldExecute whenever the bits under 0x11 differ from 16, as for flags 17.
        val changedFlags = changed and 0x11
        when (classId.toInt()) {
            0 -> {
                if (composer.shouldExecute(changed and 1, changedFlags != 16)) {
                    // state must be SettingsUIState.SUCCESS here; any other subtype makes this
                    // cast throw ClassCastException before the tab is drawn.
                    val success = state as SettingsUIState.SUCCESS
                    SQLite.UITab(success, function, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                if (composer.shouldExecute(changed and 1, changedFlags != 16)) {
                    val success = state as SettingsUIState.SUCCESS
                    SQLite.TimesTab(success, function, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                if (composer.shouldExecute(changed and 1, changedFlags != 16)) {
                    val success = state as SettingsUIState.SUCCESS
                    SQLite.SoundsTab(success, function, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
