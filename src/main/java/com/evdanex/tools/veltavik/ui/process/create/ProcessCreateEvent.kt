/*
 * Events for process creation; CreateProcess carries the VeltaVikProcess to be created.
 */
package com.evdanex.tools.veltavik.ui.process.create

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

sealed class ProcessCreateEvent {
    data class CreateProcess(val process: VeltaVikProcess) : ProcessCreateEvent()
}
