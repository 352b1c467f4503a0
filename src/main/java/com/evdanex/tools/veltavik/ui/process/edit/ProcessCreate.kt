/*
 * The screen that makes a new process. The editor starts from the default process that the view
 * model builds from the preferences, keeps every change in one MutableState, and the save action
 * sends that process with CreateProcess and goes back. An empty name is saved as it is.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.tools.DEFAULT_PROCESS
import com.evdanex.tools.veltavik.ui.customComponents.SectionHeaderText
import com.evdanex.tools.veltavik.ui.customComponents.TextAndSwitch
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikTopBar
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateBottomBarContent
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateEvent
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateIntervalDurationUpdate
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreatePauseContent
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateProcessDurationUpdate
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateSectionContent
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateUIState
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the create screen around one MutableState<VeltaVikProcess>. Every control writes into it
 * with copy, and the bottom bar reads it only when saving. The editable content appears only after
 * the view model reaches SUCCESS; until then the column stays empty and the state holds
 * DEFAULT_PROCESS. The remember key flips only between no SUCCESS and SUCCESS, so later SUCCESS
 * updates, such as a changed process list, leave the user's edits alone.
 */
@Composable
fun ProcessCreate(onBack: () -> Unit, viewModel: ProcessCreateViewModel = hiltViewModel()) {
    val uiState by viewModel.processCreateUIState.collectAsState()
    val success = uiState as? ProcessCreateUIState.SUCCESS
    // made once the defaults have arrived, then kept while the process list changes
    val state = remember(success != null) { mutableStateOf(success?.newProcess ?: DEFAULT_PROCESS) }
    val saveScope = remember { mutableStateOf<CoroutineScope?>(null) }
    // rememberCoroutineScope returns the same scope on each recomposition and cancels it when this
    // screen leaves the composition; the bottom bar receives it through saveScope.
    saveScope.value = rememberCoroutineScope()
    Scaffold(
        topBar = { VeltaVikTopBar(showBack = true, showMenu = false, items = emptyList(), onBack = onBack, onSelect = {}) },
        bottomBar = {
            ProcessCreateBottomBarContent(onBack, uiState, { viewModel.onEvent(ProcessCreateEvent.CreateProcess(state.value)) }, saveScope)
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState())) {
            if (success != null) ProcessCreateContent(state, success)
        }
    }
}

@Composable
private fun ProcessCreateContent(state: MutableState<VeltaVikProcess>, uiState: ProcessCreateUIState.SUCCESS) {
    // Read from state on each recomposition, so every copy written below shows at once.
    val process = state.value
    val debug = uiState.expertMode
    // The field takes the name only as its start value; after that the typed text leads and is
    // copied into state.
    val name = rememberTextFieldState(process.name)
    // This also runs on first composition and writes back an equal name, which leaves state
    // unchanged.
    LaunchedEffect(name.text) { state.value = state.value.copy(name = name.text.toString()) }
    OutlinedTextField(state = name, label = { Text("Process name") }, modifier = Modifier.fillMaxWidth().testTag("Process name"))

    SectionHeaderText("Times")
    // The update objects get the whole state rather than the current duration, and they take the
    // place of the suspend onChange lambda.
    ProcessDurationEditor(process.processDuration, "Process time (total)", debug, ProcessCreateProcessDurationUpdate(state))
    ProcessDurationEditor(process.intervalDuration, "Interval time", debug, ProcessCreateIntervalDurationUpdate(state))
    // AnimatedVisibility(true) never hides this section.
    AnimatedVisibility(true) { ProcessCreateSectionContent(state, debug) }

    SectionHeaderText("After")
    TextAndSwitch("Next Process", process.hasAutoChain) { state.value = state.value.copy(hasAutoChain = it) }
    // The goto and pause controls appear only while auto chain is on; turning it off keeps gotoId
    // and the pause settings in state.
    AnimatedVisibility(process.hasAutoChain) {
        Column {
            // Choosing none passes null, which clears gotoId.
            ProcessGotoSelector(process, uiState.processes) { state.value = state.value.copy(gotoId = it) }
            // A null hasPauseBeforeChain is shown as off.
            TextAndSwitch("Pause before going to the next process", process.hasPauseBeforeChain == true) {
                state.value = state.value.copy(hasPauseBeforeChain = it)
            }
            AnimatedVisibility(process.hasPauseBeforeChain == true) { ProcessCreatePauseContent(state, debug) }
        }
    }

    SectionHeaderText("Sounds")
    // Each sound switch replaces only its own flag in a copy of the current state.
    TextAndSwitch("Process Start", process.hasSoundStart) { state.value = state.value.copy(hasSoundStart = it) }
    TextAndSwitch("Interval", process.hasSoundInterval) { state.value = state.value.copy(hasSoundInterval = it) }
    TextAndSwitch("Process End", process.hasSoundEnd) { state.value = state.value.copy(hasSoundEnd = it) }
    TextAndSwitch("Metronome", process.hasSoundMetronome) { state.value = state.value.copy(hasSoundMetronome = it) }
    TextAndSwitch("Pre-beeps (small beeps before the interval)", process.hasPreBeeps) {
        state.value = state.value.copy(hasPreBeeps = it)
    }
}
