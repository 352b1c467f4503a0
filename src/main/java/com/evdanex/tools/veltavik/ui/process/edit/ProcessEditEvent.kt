/*
 * Describes each edit the process editor can request as a sealed set of events, and each one
 * carries the VeltaVikProcess being edited plus one new value for a single setting. Because the
 * interface is sealed, a handler can match every case in an exhaustive when.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import kotlin.time.Duration

sealed interface ProcessEditEvent {
    /**
     * Durations are kotlin.time.Duration values, so the unit travels with the number instead of
     * being implied.
     */
    data class SetProcessDuration(val process: VeltaVikProcess, val duration: Duration) :
        ProcessEditEvent
    data class SetName(val process:VeltaVikProcess, val name: String): ProcessEditEvent

    data class SetHasAutoChain(val process: VeltaVikProcess, val hasAutoChain: Boolean) :
        ProcessEditEvent

    data class SetLeadInDuration(val process: VeltaVikProcess, val duration: Duration) :
        ProcessEditEvent

    data class SetHasPauseBeforeChain(val process: VeltaVikProcess, val hasPause: Boolean) :
        ProcessEditEvent
    /**
     * Each Boolean event switches exactly one option on or off and leaves the other settings
     * alone.
     */
    data class SetHasLeadIn(val process: VeltaVikProcess, val hasLeadIn: Boolean) :
        ProcessEditEvent

    data class SetHasSoundEnd(val process: VeltaVikProcess, val hasSound: Boolean) :
        ProcessEditEvent
    data class SetHasSoundLeadIn(val process: VeltaVikProcess, val hasSound: Boolean) :
        ProcessEditEvent
    data class SetHasSoundMetronome(val process: VeltaVikProcess, val hasSound: Boolean) :
        ProcessEditEvent
    data class SetHasSoundStart(val process: VeltaVikProcess, val hasSound: Boolean) :
        ProcessEditEvent
    data class SetHasSoundInterval(val process: VeltaVikProcess, val hasSound: Boolean) :
        ProcessEditEvent
    data class SetPauseDuration(val process: VeltaVikProcess, val duration: Duration) :
        ProcessEditEvent
    data class SetHasPreBeeps(val process: VeltaVikProcess, val hasBeeps: Boolean) :
        ProcessEditEvent

    /**
     * gotoId is nullable, so this event can also set the target to no id at all.
     */
    data class SetGotoId(val process: VeltaVikProcess, val gotoId: Long?) :
        ProcessEditEvent
}
