/*
 * Runs one settings tab composable on a given composer, using classId to choose SQLite.UITab (0),
 * SoundsTab (1) or TimesTab (any other value). The captured success state and function callback
 * are passed to the chosen tab unchanged.
 */
package com.evdanex.tools.veltavik.ui.settings

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.sqlite.SQLite
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Recomposes one settings tab: 0 = UI tab, 1 = Sounds tab, anything else = Times tab
class SettingsTabLambda (
    val success: SettingsUIState.SUCCESS,
    val function: Function1<Any?, Unit>,
    flags: Int,
    val classId: Byte
    ) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.classId.toInt()) {
            0 -> {
                val composer = p1 as GapComposer
                val changed = p2 as Int

                // The tab's flags are computed through Stack.updateChangedFlags from the constant
                // 0x1 rather than taken from changed, so every call passes the same value.
                SQLite.UITab(success, function, composer, Stack.updateChangedFlags(0x1))
                Unit
            } 1 -> {
                val composer = p1 as GapComposer
                val changed = p2 as Int

                SQLite.SoundsTab(success, function, composer, Stack.updateChangedFlags(0x1))
                Unit
            } else -> {
                val composer = p1 as GapComposer
                val changed = p2 as Int

                SQLite.TimesTab(success, function, composer, Stack.updateChangedFlags(0x1))
                Unit
            }
        }
    }
}
