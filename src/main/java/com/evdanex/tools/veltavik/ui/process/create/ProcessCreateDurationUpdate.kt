/*
 * Four callback objects, each a suspend (Duration) -> Unit, replace one duration field of the
 * process in a shared MutableState by copying the process. Code that expects such a callback can
 * use them to update the process, interval, lead-in or pause duration.
 */
package com.evdanex.tools.veltavik.ui.process.create

import androidx.compose.runtime.MutableState
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import kotlin.time.Duration

internal class ProcessCreateProcessDurationUpdate
    (private val processState: MutableState<VeltaVikProcess>) : suspend (Duration) -> Unit {

    // Nothing is suspended here; the suspend signature only matches the callback type.
    override suspend fun invoke(duration: Duration) {
        processState.value = processState.value.copy(processDuration = duration)
    }
}

internal class ProcessCreateIntervalDurationUpdate
    (private val processState: MutableState<VeltaVikProcess>) : suspend (Duration) -> Unit {

    override suspend fun invoke(duration: Duration) {
        processState.value = processState.value.copy(intervalDuration = duration)
    }
}

internal class ProcessCreateLeadInDurationUpdate
    (private val processState: MutableState<VeltaVikProcess>) : suspend (Duration) -> Unit {

    override suspend fun invoke(duration: Duration) {
        processState.value = processState.value.copy(leadInDuration = duration)
    }
}

internal class ProcessCreatePauseDurationUpdate
    (private val processState: MutableState<VeltaVikProcess>) : suspend (Duration) -> Unit {

    override suspend fun invoke(pause: Duration) {
        processState.value = processState.value.copy(pauseDuration = pause)
    }
}
