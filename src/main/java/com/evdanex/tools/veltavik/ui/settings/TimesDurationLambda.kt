/*
 * Converts what the user typed into duration text fields into a Kotlin Duration each time it is
 * invoked, reading the field states at call time rather than when the object is built. When
 * hasPrimary is set, primaryState holds minutes and secondaryState holds seconds, and the two are
 * summed; otherwise only fallbackState is read, as seconds. Every classId branch follows this
 * scheme and differs only in whether minutes are parsed as Long or Int; ids outside 0 to 10 take
 * the Long path. Text that does not parse counts as zero, so empty or non-numeric input
 * contributes nothing.
 */
package com.evdanex.tools.veltavik.ui.settings

import androidx.compose.foundation.text.input.TextFieldState

import kotlin.jvm.functions.Function0
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** No-arg lambdas computing a Duration from minutes and seconds text fields. */
class TimesDurationLambda(
  val hasPrimary: Boolean,
  val primaryState: TextFieldState,
  val secondaryState: TextFieldState,
  val fallbackState: TextFieldState,
  val classId: Byte,
) : Function0<Duration> {

  override fun invoke(): Duration {
    val withMinutes = hasPrimary
    val primary = primaryState
    val secondary = secondaryState
    val fallback = fallbackState
    return when (classId) {
      0.toByte() ->
        if (withMinutes) {
          // Example: minutes text "2" and seconds text "30" give 2 min + 30 s = 150 s; with
          // seconds left empty the result is 2 min.
          val minutes = primary.text.toString().toLongOrNull() ?: 0L
          // Seconds are not capped at 59, so "90" adds 1 min 30 s, and a leading minus sign is
          // accepted, which gives a negative part.
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutes.toDuration(DurationUnit.MINUTES) +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          // With hasPrimary false the minutes field is ignored even if filled; text "45" gives 45
          // s, but " 45" with a space gives 0 because the parse does not trim.
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      1.toByte() ->
        if (withMinutes) {
          val minutes = primary.text.toString().toLongOrNull() ?: 0L
          // Minutes are converted before seconds are parsed; the parses have no side effects, so
          // the result matches branch 0.
          val minutesDuration = minutes.toDuration(DurationUnit.MINUTES)
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutesDuration +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      2.toByte() ->
        if (withMinutes) {
          val minutes = primary.text.toString().toLongOrNull() ?: 0L
          val minutesDuration = minutes.toDuration(DurationUnit.MINUTES)
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutesDuration +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      3.toByte() ->
        if (withMinutes) {
          // Ids 3, 4, 7 and 8 parse minutes as Int, so a minutes text beyond Int.MAX_VALUE, such
          // as "3000000000", gives 0 minutes here while the Long branches accept it.
          val minutes =
            primary.text
              .toString()
              .toIntOrNull() ?: 0
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutes.toDuration(DurationUnit.MINUTES) +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          // In every branch the fallback seconds are parsed as Int, so only the minutes parse
          // varies between ids.
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      4.toByte() ->
        if (withMinutes) {
          val minutes =
            primary.text
              .toString()
              .toIntOrNull() ?: 0
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutes.toDuration(DurationUnit.MINUTES) +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      5.toByte() ->
        if (withMinutes) {
          val minutes = primary.text.toString().toLongOrNull() ?: 0L
          val minutesDuration = minutes.toDuration(DurationUnit.MINUTES)
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutesDuration +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      6.toByte() ->
        if (withMinutes) {
          // Ids 9 and 10 sum directly without the intermediate minutesDuration, which yields the
          // same value.
          val minutes = primary.text.toString().toLongOrNull() ?: 0L
          val minutesDuration = minutes.toDuration(DurationUnit.MINUTES)
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutesDuration +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      7.toByte() ->
        if (withMinutes) {
          val minutes =
            primary.text
              .toString()
              .toIntOrNull() ?: 0
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutes.toDuration(DurationUnit.MINUTES) +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      8.toByte() ->
        if (withMinutes) {
          val minutes =
            primary.text
              .toString()
              .toIntOrNull() ?: 0
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutes.toDuration(DurationUnit.MINUTES) +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      9.toByte() ->
        if (withMinutes) {
          val minutes = primary.text.toString().toLongOrNull() ?: 0L
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutes.toDuration(DurationUnit.MINUTES) +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      10.toByte() ->
        if (withMinutes) {
          val minutes = primary.text.toString().toLongOrNull() ?: 0L
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutes.toDuration(DurationUnit.MINUTES) +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
      else ->
        if (withMinutes) {
          // Any id not listed, including negative byte values, lands here and behaves like the
          // Long-parsing branches.
          val minutes = primary.text.toString().toLongOrNull() ?: 0L
          val seconds = secondary.text.toString().toIntOrNull() ?: 0
          minutes.toDuration(DurationUnit.MINUTES) +
            seconds.toDuration(DurationUnit.SECONDS)
        } else {
          // An empty or non-numeric fallback field yields a zero duration.
          val seconds = fallback.text.toString().toIntOrNull() ?: 0
          seconds.toDuration(DurationUnit.SECONDS)
        }
    }
  }
}
