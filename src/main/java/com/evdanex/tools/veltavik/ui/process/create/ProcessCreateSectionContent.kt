/*
 * Builds two editor sections for a process held in a shared MutableState: the lead-in section with
 * its switch, duration editor and sound switch, and the pause duration editor. Each duration
 * editor splits the stored Duration into minutes and seconds text fields. A LaunchedEffect keyed
 * on those texts rebuilds the Duration and writes a copied process back into the state on every
 * edit. With showDebugOptions a third field adds milliseconds and any non-zero field counts;
 * without it, the seconds field decides whether a duration exists. The composables read
 * state.value, so writing it recomposes them.
 */
package com.evdanex.tools.veltavik.ui.process.create

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.ui.customComponents.DefaultSpacer
import com.evdanex.tools.veltavik.ui.customComponents.DurationEditorComponent
import com.evdanex.tools.veltavik.ui.customComponents.SectionHeaderText
import com.evdanex.tools.veltavik.ui.customComponents.TextAndSwitch
import kotlin.time.toDuration
import kotlin.time.DurationUnit

// Lead-in section of the process editor: switch, duration editor and sound switch
@Composable
internal fun AnimatedVisibilityScope.ProcessCreateSectionContent(
    state: MutableState<VeltaVikProcess>,
    showDebugOptions: Boolean
) {

    Column(modifier = Modifier.fillMaxWidth()) {
        DefaultSpacer()
        SectionHeaderText("Before the process")

        // Toggling writes a copy of the process with the new flag, and that flag in turn shows or
        // hides both animated blocks below.
        TextAndSwitch(
            "Lead-in before process",
            state.value.hasLeadIn,
            { state.value = state.value.copy(hasLeadIn = it) }
        )

        AnimatedVisibility(state.value.hasLeadIn) {
            // whole minutes and the remaining seconds
            val leadInDurationAsPair = when (val duration = state.value.leadInDuration) {
                null -> null
                else -> Pair(
                    duration.toLong(DurationUnit.MINUTES),
                    duration.toComponents { _, seconds, _ -> seconds }
                )
            }

            // rememberTextFieldState uses these values only when the fields are first created, so
            // later changes to the process do not reset them. Because they sit inside
            // AnimatedVisibility, hiding and showing the section recreates them from the stored
            // duration.
            val minute = rememberTextFieldState((leadInDurationAsPair?.first ?: 0).toString())
            val seconds = rememberTextFieldState((leadInDurationAsPair?.second ?: 0).toString())
            val millis = rememberTextFieldState(
                (state.value.leadInDuration?.inWholeMilliseconds?.rem(1000) ?: 0).toString()
            )

            // Restarts whenever any of the three texts changes, and also on first composition, so
            // the stored lead-in duration follows what the fields show.
            LaunchedEffect(
                minute.text,
                seconds.text,
                millis.text
            ) {

                state.value = state.value.copy(
                    leadInDuration = if (showDebugOptions) {
                        // Debug mode: blank or unreadable fields count as 0, and only all three
                        // being 0 clears the duration; for example 1, 30 and 250 give 1 minute
                        // 30.25 seconds.
                        val tmpMinutes =
                            if (minute.text.isNotBlank()) minute.text.toString()
                                .toIntOrNull() ?: 0 else 0
                        val tmpSeconds =
                            if (seconds.text.isNotBlank()) seconds.text.toString()
                                .toIntOrNull() ?: 0 else 0
                        val tmpMillis =
                            if (millis.text.isNotBlank()) millis.text.toString()
                                .toIntOrNull() ?: 0 else 0
                        when {
                            tmpMillis == 0 && tmpSeconds == 0 && tmpMinutes == 0 -> null
                            else -> {
                                (tmpMinutes.toDuration(DurationUnit.MINUTES) + tmpSeconds.toDuration(
                                    DurationUnit.SECONDS
                                ) + tmpMillis.toDuration(DurationUnit.MILLISECONDS))
                            }
                        }
                    } else {
                        // Normal mode: a blank, zero or unreadable seconds field stores null;
                        // otherwise the minutes (blank or unreadable as 0) are added to the
                        // seconds, and the millis field is not read.
                        when {
                            seconds.text.isBlank() || (seconds.text.toString()
                                .toIntOrNull() ?: 0) == 0 -> null

                            else -> {
                                val tmpMinutes =
                                    if (minute.text.isNotBlank()) minute.text.toString()
                                        .toIntOrNull() ?: 0 else 0
                                val tmpSeconds = seconds.text.toString().toIntOrNull() ?: 0

                                (tmpMinutes.toDuration(DurationUnit.MINUTES) + tmpSeconds.toDuration(
                                    DurationUnit.SECONDS
                                ))
                            }
                        }
                    }
                )
            }

            DurationEditorComponent(
                durationMinutesFieldState = minute,
                durationSecondsFieldState = seconds,
                durationMillisFieldState = millis,
                label = "Lead-in (seconds)",
                showDebugOptions = showDebugOptions
            )
        }

        // A second block with the same condition keeps the sound switch hidden while there is no
        // lead-in.
        AnimatedVisibility(state.value.hasLeadIn) {
            ProcessCreateSoundContent(state)
        }
    }
}

// Editor for the pause duration
@Composable
internal fun AnimatedVisibilityScope.ProcessCreatePauseContent(
    state: MutableState<VeltaVikProcess>,
    showDebugOptions: Boolean
) {
    // whole minutes and the remaining seconds
    val pauseDurationAsPair = when (val duration = state.value.pauseDuration) {
        null -> null
        else -> Pair(
            duration.toLong(DurationUnit.MINUTES),
            duration.toComponents { _, seconds, _ -> seconds }
        )
    }

    // These fields use the same split and set-up as the lead-in editor but are not inside
    // AnimatedVisibility, so they persist for as long as this composable stays composed.
    val minute = rememberTextFieldState((pauseDurationAsPair?.first ?: 0).toString())
    val seconds = rememberTextFieldState((pauseDurationAsPair?.second ?: 0).toString())
    val millis = rememberTextFieldState(
        (state.value.pauseDuration?.inWholeMilliseconds?.rem(1000) ?: 0).toString()
    )

    // Rebuilds pauseDuration with the same debug and normal rules as the lead-in; only the target
    // field differs.
    LaunchedEffect(
        minute.text,
        seconds.text,
        millis.text
    ) {

        state.value = state.value.copy(
            pauseDuration = if (showDebugOptions) {
                val tmpMinutes =
                    if (minute.text.isNotBlank()) minute.text.toString().toIntOrNull() ?: 0 else 0
                val tmpSeconds =
                    if (seconds.text.isNotBlank()) seconds.text.toString().toIntOrNull() ?: 0 else 0
                val tmpMillis =
                    if (millis.text.isNotBlank()) millis.text.toString().toIntOrNull() ?: 0 else 0
                when {
                    tmpMillis == 0 && tmpSeconds == 0 && tmpMinutes == 0 -> null
                    else -> {
                        (tmpMinutes.toDuration(DurationUnit.MINUTES) + tmpSeconds.toDuration(
                            DurationUnit.SECONDS
                        ) + tmpMillis.toDuration(DurationUnit.MILLISECONDS))
                    }
                }
            } else {
                when {
                    seconds.text.isBlank() || (seconds.text.toString()
                        .toIntOrNull() ?: 0) == 0 -> null

                    else -> {
                        val tmpMinutes =
                            if (minute.text.isNotBlank()) minute.text.toString()
                                .toIntOrNull() ?: 0 else 0
                        val tmpSeconds = seconds.text.toString().toIntOrNull() ?: 0

                        (tmpMinutes.toDuration(DurationUnit.MINUTES) + tmpSeconds.toDuration(
                            DurationUnit.SECONDS
                        ))
                    }
                }
            }
        )
    }

    DurationEditorComponent(
        durationMinutesFieldState = minute,
        durationSecondsFieldState = seconds,
        durationMillisFieldState = millis,
        label = "Pause (seconds)",
        showDebugOptions = showDebugOptions
    )
}
