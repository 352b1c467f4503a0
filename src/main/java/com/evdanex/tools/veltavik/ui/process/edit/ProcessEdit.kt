/*
 * The edit screen of one stored process: name, times, lead-in, chaining to a next process with an
 * optional pause, and sounds. Every control sends one ProcessEditEvent, which the view model
 * stores at once; the delete action hands the process id on. The duration editor and the next
 * process selector below are shared with the create screen.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.ui.customComponents.BodyText
import com.evdanex.tools.veltavik.ui.customComponents.DurationEditorComponent
import com.evdanex.tools.veltavik.ui.customComponents.SectionHeaderText
import com.evdanex.tools.veltavik.ui.customComponents.TextAndSwitch
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikTopBar
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Shows the stored process from ProcessEditUIState and sends one ProcessEditEvent per change, each
 * carrying the newest stored process plus the new value. The editors take their start values only
 * once, so they keep what the user typed while the view model stores and re-emits the process. The
 * duration editor sends only positive durations that differ from the stored one, and the goto
 * selector sends a uid or null. The delete button appears only in SUCCESS and passes the uid to
 * onDelete.
 */
@Composable
fun ProcessEdit(onBack: () -> Unit, onDelete: (Long) -> Unit, viewModel: ProcessEditViewModel) {
    val uiState by viewModel.processEditUIState.collectAsState()
    Scaffold(
        topBar = { VeltaVikTopBar(showBack = true, showMenu = false, items = emptyList(), onBack = onBack, onSelect = {}) },
        bottomBar = {
            BottomAppBar(
                actions = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                },
                floatingActionButton = {
                    (uiState as? ProcessEditUIState.SUCCESS)?.let { state ->
                        ExtendedFloatingActionButton(
                            text = { Text("Delete") },
                            icon = { Icon(Icons.Default.Delete, "Delete the process") },
                            onClick = { onDelete(state.process.uid) }
                        )
                    }
                },
                containerColor = MaterialTheme.colorScheme.surface,
                tonalElevation = 1.dp
            )
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            when (val state = uiState) {
                // Loading shows an empty column, and the bottom bar has no delete button until
                // SUCCESS.
                ProcessEditUIState.LOADING -> {}
                is ProcessEditUIState.ERROR -> BodyText(state.message)
                is ProcessEditUIState.SUCCESS -> ProcessEditContent(state, viewModel::onEvent)
            }
        }
    }
}

@Composable
private fun ProcessEditContent(state: ProcessEditUIState.SUCCESS, onEvent: (ProcessEditEvent) -> Unit) {
    val process = state.process
    // the events of delayed edits carry the newest stored process
    val current by rememberUpdatedState(process)
    // Keeps the text the user typed; a later stored name does not overwrite it.
    val name = rememberTextFieldState(process.name)
    LaunchedEffect(name.text) {
        // The comparison skips the first run and the echo of a stored name. Example: with "Run"
        // stored, typing "Runs" sends SetName(current, "Runs"); once "Runs" is stored, nothing
        // more is sent.
        if (name.text.toString() != current.name) onEvent(ProcessEditEvent.SetName(current, name.text.toString()))
    }
    OutlinedTextField(state = name, label = { Text("Process name") }, modifier = Modifier.fillMaxWidth().testTag("Process name"))

    SectionHeaderText("Times")
    // This lambda serves as the suspend onChange, so it is called from the editor's effect.
    ProcessDurationEditor(process.processDuration, "Process time (total)", state.expertMode) {
        onEvent(ProcessEditEvent.SetProcessDuration(current, it))
    }

    SectionHeaderText("Before the process")
    TextAndSwitch("Lead-in before process", process.hasLeadIn) { onEvent(ProcessEditEvent.SetHasLeadIn(current, it)) }
    // The lead-in duration and sound switch show only while lead-in is on; turning it off sends
    // only SetHasLeadIn.
    AnimatedVisibility(process.hasLeadIn) {
        Column {
            ProcessDurationEditor(process.leadInDuration, "Lead-in (seconds)", state.expertMode) {
                onEvent(ProcessEditEvent.SetLeadInDuration(current, it))
            }
            TextAndSwitch("Play a sound during lead-in", process.hasLeadInSound) {
                onEvent(ProcessEditEvent.SetHasSoundLeadIn(current, it))
            }
        }
    }

    SectionHeaderText("After")
    TextAndSwitch("Next Process", process.hasAutoChain) { onEvent(ProcessEditEvent.SetHasAutoChain(current, it)) }
    AnimatedVisibility(process.hasAutoChain) {
        Column {
            ProcessGotoSelector(process, state.processes) { onEvent(ProcessEditEvent.SetGotoId(current, it)) }
            // A null hasPauseBeforeChain shows the switch off and hides the pause editor.
            TextAndSwitch("Pause before going to the next process", process.hasPauseBeforeChain == true) {
                onEvent(ProcessEditEvent.SetHasPauseBeforeChain(current, it))
            }
            AnimatedVisibility(process.hasPauseBeforeChain == true) {
                ProcessDurationEditor(process.pauseDuration, "Pause (seconds)", state.expertMode) {
                    onEvent(ProcessEditEvent.SetPauseDuration(current, it))
                }
            }
        }
    }

    SectionHeaderText("Sounds")
    // Each sound switch sends its own event with the newest stored process.
    TextAndSwitch("Process Start", process.hasSoundStart) { onEvent(ProcessEditEvent.SetHasSoundStart(current, it)) }
    TextAndSwitch("Interval", process.hasSoundInterval) { onEvent(ProcessEditEvent.SetHasSoundInterval(current, it)) }
    TextAndSwitch("Process End", process.hasSoundEnd) { onEvent(ProcessEditEvent.SetHasSoundEnd(current, it)) }
    TextAndSwitch("Metronome", process.hasSoundMetronome) { onEvent(ProcessEditEvent.SetHasSoundMetronome(current, it)) }
    TextAndSwitch("Pre-beeps (small beeps before the interval)", process.hasPreBeeps) {
        onEvent(ProcessEditEvent.SetHasPreBeeps(current, it))
    }
}

/**
 * Minutes, seconds and, with the debug options, milliseconds fields for one duration. Each edit
 * that gives a new duration above zero is handed to onChange; blank or unreadable fields count
 * as 0.
 */
@Composable
internal fun ProcessDurationEditor(
    duration: Duration?,
    label: String,
    showDebugOptions: Boolean,
    onChange: suspend (Duration) -> Unit
) {
    // Both are read inside the effect below, which restarts only on text changes, so they must
    // give the newest duration and callback rather than those from when the effect started.
    val stored by rememberUpdatedState(duration)
    val change by rememberUpdatedState(onChange)
    // Splits the duration across the fields: 125.5 s gives 2 minutes, 5 seconds and 500 ms, and
    // null gives 0 in each. The fields take these values only once.
    val minutes = rememberTextFieldState((duration?.inWholeMinutes ?: 0).toString())
    val seconds = rememberTextFieldState((duration?.inWholeSeconds?.rem(60) ?: 0).toString())
    val millis = rememberTextFieldState((duration?.inWholeMilliseconds?.rem(1000) ?: 0).toString())
    // Runs on first composition and on every text change; fields of 1, 30 and blank give 1 min 30
    // s.
    LaunchedEffect(minutes.text, seconds.text, millis.text) {
        // Milliseconds count only with debug options on; otherwise that field is ignored even if
        // it holds a number.
        val value = (minutes.text.toString().toIntOrNull() ?: 0).minutes +
            (seconds.text.toString().toIntOrNull() ?: 0).seconds +
            (if (showDebugOptions) millis.text.toString().toIntOrNull() ?: 0 else 0).milliseconds
        // A zero or negative total, such as all blank fields, is never sent, and a total equal to
        // the stored duration is not sent back. A null stored duration differs from any total.
        if (value.isPositive() && value != stored) change(value)
    }
    DurationEditorComponent(minutes, seconds, millis, label, showDebugOptions = showDebugOptions)
}

/**
 * Chooses the process to go to after this one among the other processes, or none. A goto id that
 * matches no process is shown as a problem.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ProcessGotoSelector(process: VeltaVikProcess, processes: List<VeltaVikProcess>, onSelect: (Long?) -> Unit) {
    // The process itself is left out of the menu, so it cannot be picked as its own next process.
    val others = processes.filter { it.uid != process.uid }
    val expanded = remember { mutableStateOf(false) }
    val text = rememberTextFieldState()
    // Searches the full list, so a goto id equal to the process's own uid still finds a target.
    val target = processes.firstOrNull { it.uid == process.gotoId }
    // Updates the read-only field when the target's name changes; the text is empty when no target
    // matches.
    LaunchedEffect(target?.name) { text.setTextAndPlaceCursorAtEnd(target?.name ?: "") }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
        OutlinedTextField(
            state = text,
            modifier = Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, true),
            readOnly = true,
            label = { Text("Select next Process") },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // None sends null, which unlinks; every choice also closes the menu.
            DropdownMenuItem(text = { Text("None, unlink") }, onClick = { onSelect(null); expanded.value = false })
            for (other in others) {
                DropdownMenuItem(text = { Text(other.name) }, onClick = { onSelect(other.uid); expanded.value = false })
            }
        }
    }
    // Warns only when the goto id is set and no process in the list has it; a null goto id shows
    // nothing.
    if (process.gotoId != null && target == null) {
        Row {
            Icon(Icons.Default.Error, "Problem")
            BodyText("This process chains into a process that does not exist!")
        }
    }
}
