/*
 * Runs SQLite.ExpertSettingsDefaultTimes on a given composer with the arguments this object was
 * built with. These are the useMinutesWhenEditingDurations flag, the callback, and twelve text
 * field states, three each for process, interval, lead-in and pause time. The states are held by
 * reference, so each run edits the same fields the caller created rather than fresh ones.
 */
package com.evdanex.tools.veltavik.ui.settings

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.sqlite.SQLite
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

// Recomposes the default times editor with the captured text field states
class SettingsDefaultTimesLambda (
        val useMinutesWhenEditingDurations: Boolean,
        val function: Function1<Any?, Unit>,
        val processTimeMinutes: TextFieldState,
        val processTimeSeconds: TextFieldState,
        val processTimeMinutesAsSeconds: TextFieldState,
        val intervalTimeMinutes: TextFieldState,
        val intervalTimeSeconds: TextFieldState,
        val intervalTimeMinutesAsSeconds: TextFieldState,
        val leadInTimeMinutes: TextFieldState,
        val leadInTimeSeconds: TextFieldState,
        val leadInTimeMinutesAsSeconds: TextFieldState,
        val pauseTimeMinutes: TextFieldState,
        val pauseTimeSeconds: TextFieldState,
        val pauseTimeMinutesAsSeconds: TextFieldState,
        flags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as GapComposer
        val changed = p2 as Int

        // The flags come from Stack.updateChangedFlags(0x1), not from changed. The composer is
        // passed just before them, in the same argument order the Times tab uses.
        val updateChangedFlags = Stack.updateChangedFlags(0x1)
        SQLite.ExpertSettingsDefaultTimes(
            useMinutesWhenEditingDurations,
            function,
            processTimeMinutes,
            processTimeSeconds,
            processTimeMinutesAsSeconds,
            intervalTimeMinutes,
            intervalTimeSeconds,
            intervalTimeMinutesAsSeconds,
            leadInTimeMinutes,
            leadInTimeSeconds,
            leadInTimeMinutesAsSeconds,
            pauseTimeMinutes,
            pauseTimeSeconds,
            pauseTimeMinutesAsSeconds,
            composer,
            updateChangedFlags
        )
        return Unit
    }
}
