/*
 * The screen that deletes one process. It shows the process and lets the user relink the
 * processes that go to it to an alternative process before the delete; with no alternative
 * chosen they keep their goto id.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdanex.tools.veltavik.ui.customComponents.BodyText
import com.evdanex.tools.veltavik.ui.customComponents.HeaderText
import com.evdanex.tools.veltavik.ui.customComponents.ProcessCard
import com.evdanex.tools.veltavik.ui.customComponents.TextAndSwitch
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikTopBar

/**
 * Shows the process to delete and, behind a switch, a menu of every other process to relink to.
 * The relink switch and the chosen alternative uid live here, outside the animated part. They go
 * to the bottom bar together with the process and the view model's event handler, so the delete
 * happens there. While loading or on error, the bottom bar gets a null process.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProcessDelete(onBack: () -> Unit, viewModel: ProcessDeleteViewModel) {
    val uiState by viewModel.processDeleteUIState.collectAsState()
    val relink = remember { mutableStateOf(false) }
    // Starts at -1 until a process is picked in the selector; turning the relink switch off does
    // not reset it.
    val alternativeId = remember { mutableLongStateOf(-1L) }
    Scaffold(
        topBar = { VeltaVikTopBar(showBack = true, showMenu = false, items = emptyList(), onBack = onBack, onSelect = {}) },
        bottomBar = {
            ProcessDeleteBottomBar(onBack, (uiState as? ProcessDeleteUIState.SUCCESS)?.process, viewModel::onEvent, relink, alternativeId)
        }
    ) { padding ->
        Column(Modifier.padding(padding).padding(horizontal = 16.dp)) {
            when (val state = uiState) {
                ProcessDeleteUIState.LOADING -> {}
                is ProcessDeleteUIState.ERROR -> BodyText(state.message)
                is ProcessDeleteUIState.SUCCESS -> {
                    HeaderText("Delete the process")
                    ProcessCard(state.process)
                    TextAndSwitch("Relink processes that go to this one", relink.value) { relink.value = it }
                    AnimatedVisibility(relink.value) {
                        // Remembered inside the animated content, so hiding and showing the menu
                        // starts it closed again with an empty text field.
                        val expanded = remember { mutableStateOf(false) }
                        ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
                            // The process being deleted is left out, so it cannot be its own
                            // alternative.
                            ProcessDeleteAlternativeSelector(rememberTextFieldState(), expanded,
                                ArrayList(state.processes.filter { it.uid != state.process.uid }), alternativeId)
                        }
                    }
                }
            }
        }
    }
}
