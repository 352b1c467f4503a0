/*
 * Details screen of one process: its name, durations, lead-in and chain, with Edit and Run
 * buttons. A process that does not exist shows the error message.
 */
package com.evdanex.tools.veltavik.ui.process.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey
import com.evdanex.tools.veltavik.ui.customComponents.BodyText
import com.evdanex.tools.veltavik.ui.customComponents.DefaultSpacer
import com.evdanex.tools.veltavik.ui.customComponents.HeaderText
import com.evdanex.tools.veltavik.ui.customComponents.MediumTimerAndIntervalText
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikTopBar
import kotlin.jvm.internal.Ref
import kotlin.time.Duration

/**
 * Shows whichever ProcessDetailsUIState case the view model last emitted, collecting it only while
 * the lifecycle is at least started. On SUCCESS the process fields go to content objects that are
 * built and invoked at once. Null lead-in and pause durations are passed as zero, and a missing
 * next name as an empty string. Edit and Run both pass the shown process's uid to their callers.
 */
@Composable
fun ProcessDetails(
    viewModel: ProcessDetailsViewModel,
    onBack: () -> Unit,
    onNavigate: (NavKey) -> Unit,
    onEdit: (Long) -> Unit,
    onRun: (Long) -> Unit,
) {
    val uiState by viewModel.processDetailsUIState.collectAsStateWithLifecycle()
    // Positional arguments: a back arrow, no menu and no menu items.
    Scaffold(topBar = { VeltaVikTopBar(true, false, emptyList(), onBack, onNavigate) }) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            when (val state = uiState) {
                ProcessDetailsUIState.LOADING -> BodyText("Loading...")
                is ProcessDetailsUIState.ERROR -> ProcessBodyTextContent(0, Ref.ObjectRef<String>().apply { element = state.message })()
                is ProcessDetailsUIState.SUCCESS -> {
                    val process = state.process
                    ProcessLabelContent(0, process.name, Modifier)()
                    DefaultSpacer()
                    ProcessDurationContent(0, process.processDuration, process.intervalDuration)()
                    ProcessLeadInAndChainContent(
                        process.hasLeadIn, process.leadInDuration ?: Duration.ZERO, process.hasAutoChain,
                        process.hasPauseBeforeChain, process.pauseDuration ?: Duration.ZERO, process.gotoId,
                        state.nameOfNextProcess ?: "", state.expertMode
                    )()
                    DefaultSpacer()
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Button(onClick = { onEdit(process.uid) }) { Text("Edit") }
                        Button(onClick = { onRun(process.uid) }) { Text("Run") }
                    }
                }
            }
        }
    }
}

/**
 * Shows the name in the header text style.
 */
@Composable
internal fun ProcessName(text: String, modifier: Modifier = Modifier) {
    HeaderText(text, modifier)
}

@Composable
internal fun ProcessTimerData(runTime: Duration, interval: Duration) {
    // Whole seconds only, so 90.7 s shows as 90.
    MediumTimerAndIntervalText(runTime.inWholeSeconds, false, "${interval.inWholeSeconds}")
}

// An empty name means the chained process does not exist.
@Composable
internal fun ProcessLeadInAndChainData(
    leadIn: Boolean?, leadInDuration: Duration, chainEnabled: Boolean?, repeat: Boolean?,
    chainDuration: Duration, chainId: Long?, name: String, expertMode: Boolean?,
) {
    // Null counts as no lead-in; the duration is cut to whole seconds, so 2.9 s reads as 2.
    BodyText(if (leadIn == true) "Lead-in of ${leadInDuration.inWholeSeconds} seconds" else "No lead-in")
    // Nothing about chaining is shown unless chainEnabled is true; null is treated as false.
    if (chainEnabled == true) {
        // repeat only adds the pause line; the next process is shown either way.
        if (repeat == true) BodyText("Pause of ${chainDuration.inWholeSeconds} seconds before the next process")
        if (name.isEmpty()) {
            BodyText("This process chains into a process that does not exist!")
        } else {
            // The uid follows the name only in expert mode, as in "Next: Warm-up (7)".
            BodyText("Next: $name" + if (expertMode == true) " ($chainId)" else "")
        }
    }
}
