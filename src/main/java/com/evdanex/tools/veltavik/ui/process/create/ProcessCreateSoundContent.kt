/*
 * Shows one switch that writes into the shared state a copy of the process with hasLeadInSound set
 * to the toggled value. Its AnimatedVisibilityScope receiver lets it be called only from inside an
 * animated block such as the lead-in section.
 */
package com.evdanex.tools.veltavik.ui.process.create

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.ui.customComponents.TextAndSwitch

@Composable
internal fun AnimatedVisibilityScope.ProcessCreateSoundContent(
    state: MutableState<VeltaVikProcess>
) {
    TextAndSwitch(
        "Play a sound during lead-in",
        state.value.hasLeadInSound,
        { state.value = state.value.copy(hasLeadInSound = it) }
    )
}
