/*
 * Turns text typed into duration fields into events that set default times. A private reader
 * parses the fields into a Duration. Each of the four public builders returns a suspend block
 * that, once launched in a coroutine, watches the fields through snapshotFlow. Whenever the parsed
 * value changes, the block sends it as its own SettingsEvent. The minutes-mode flag is fixed when
 * a block is built, so switching modes needs a newly built block.
 */
package com.evdanex.tools.veltavik.ui.settings

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

// Reads the duration currently entered, either as minutes plus seconds or as plain seconds
private fun snapshotTimesTabState(
    useMinutesWhenEditingDurations: Boolean,
    minutesFieldState: TextFieldState,
    secondsFieldState: TextFieldState,
    plainSecondsFieldState: TextFieldState,
): Duration =
    if (useMinutesWhenEditingDurations) {
        (minutesFieldState.text.toString().toLongOrNull() ?: 0L).minutes +
            (secondsFieldState.text.toString().toLongOrNull() ?: 0L).seconds
    } else {
        (plainSecondsFieldState.text.toString().toLongOrNull() ?: 0L).seconds
    }

/**
 * Returns the work rather than starting it, and the block runs until its coroutine is cancelled.
 * snapshotFlow emits only when the computed Duration differs from the last one, so changing "5" to
 * "05" sends nothing. collectLatest cancels an onEvent call that is still running when a newer
 * value arrives.
 */
fun collectProcessTimeDefault(
    useMinutesWhenEditingDurations: Boolean,
    minutesFieldState: TextFieldState,
    secondsFieldState: TextFieldState,
    plainSecondsFieldState: TextFieldState,
    onEvent: (SettingsEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow {
        // Blank or non-numeric text counts as zero: minutes "2" and seconds "30" give 150 seconds,
        // while minutes "2" and seconds "x" give 120 seconds.
        snapshotTimesTabState(
            useMinutesWhenEditingDurations,
            minutesFieldState,
            secondsFieldState,
            plainSecondsFieldState
        )
    }.collectLatest { onEvent(SettingsEvent.SetDefaultProcessTime(it)) }
}

/**
 * Same pipeline and same field parameters as the builder above, but it emits
 * SetDefaultIntervalTime.
 */
fun collectIntervalTimeDefault(
    useMinutesWhenEditingDurations: Boolean,
    minutesFieldState: TextFieldState,
    secondsFieldState: TextFieldState,
    plainSecondsFieldState: TextFieldState,
    onEvent: (SettingsEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow {
        snapshotTimesTabState(
            useMinutesWhenEditingDurations,
            minutesFieldState,
            secondsFieldState,
            plainSecondsFieldState
        )
    }.collectLatest { onEvent(SettingsEvent.SetDefaultIntervalTime(it)) }
}

fun collectLeadInTimeDefault(
    useMinutesWhenEditingDurations: Boolean,
    minutesFieldState: TextFieldState,
    secondsFieldState: TextFieldState,
    plainSecondsFieldState: TextFieldState,
    onEvent: (SettingsEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow {
        snapshotTimesTabState(
            useMinutesWhenEditingDurations,
            minutesFieldState,
            secondsFieldState,
            plainSecondsFieldState
        )
    }.collectLatest { onEvent(SettingsEvent.SetDefaultLeadInTime(it)) }
}

fun collectPauseTimeDefault(
    useMinutesWhenEditingDurations: Boolean,
    minutesFieldState: TextFieldState,
    secondsFieldState: TextFieldState,
    plainSecondsFieldState: TextFieldState,
    onEvent: (SettingsEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    snapshotFlow {
        snapshotTimesTabState(
            useMinutesWhenEditingDurations,
            minutesFieldState,
            secondsFieldState,
            plainSecondsFieldState
        )
    }.collectLatest { onEvent(SettingsEvent.SetDefaultPauseTime(it)) }
}
