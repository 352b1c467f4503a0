/*
 * Provides composable content that reads one boolean MutableState, with classId choosing the body.
 * In case 0 it shows one of two text labels depending on the state, each inside its own replace
 * group. Cases 1, 2 and the default all draw the same ExposedDropdownMenuDefaults trailing icon,
 * with the state as its expanded flag. Because state.value is read inside the body, a change to
 * the state makes the content recompose.
 */
package com.evdanex.tools.veltavik.ui.settings

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState

/**
 * Settings screen composable content driven by a boolean state; [classId] selects
 * the expert mode label (0) or a dropdown trailing icon (others).
 */
class SettingsLambda15(val state: MutableState<Boolean>, val classId: Byte) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        when (classId.toInt()) {
            0 -> {
                val composer = o as GapComposer
                val changed = o1 as Int
                // The body runs only if shouldExecute agrees, given bit 1 of the flags and whether
                // the low two bits differ from 2; for example flags 3 give 3 and 3 = 3, so true is
                // passed, while flags 2 pass false.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    if (state.value) {
                        // Each branch opens a replace group under its own key and closes it with
                        // end(false), so flipping the state replaces one label's group with the
                        // other's rather than reusing it.
                        composer.startReplaceGroup(-881178556)
                        TextKt.Text_Nvy7gAk(
                            "Back to simple mode", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 262142
                        )
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-881067700)
                        TextKt.Text_Nvy7gAk(
                            "Expert mode", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142
                        )
                        composer.end(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val composer = o as GapComposer
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The icon's expanded flag mirrors state.value; every other argument is the
                    // same in each case of this class, so cases 1, 2 and the default render
                    // identically.
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(state.value, null, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val composer = o as GapComposer
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(state.value, null, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val composer = o as GapComposer
                val changed = o1 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(state.value, null, composer, 384)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
