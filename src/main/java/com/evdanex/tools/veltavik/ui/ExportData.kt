/*
 * Export screen: lists every process that will be exported; the Export button, shown while there
 * is something to export, writes them to the file chosen in the save dialog and goes back.
 */
package com.evdanex.tools.veltavik.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evdanex.tools.veltavik.ui.customComponents.ProcessLine
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikTopBar
import com.evdanex.tools.veltavik.ui.exportImport.ExportDataEvent
import com.evdanex.tools.veltavik.ui.exportImport.ExportDataViewModel

/**
 * The processes come from the view model's allProcesses flow and are collected with the screen's
 * lifecycle. Until the first list arrives, and whenever the table is empty, the list is empty and
 * the Export button is not composed. The commit event carries both the context and onBack. This
 * means the view model, not this screen, decides when to go back after writing. The arrow in the
 * bottom bar is the only back control.
 */
@Composable
fun ExportData(onBack: () -> Unit, viewModel: ExportDataViewModel = hiltViewModel()) {
    // The initial emptyList keeps the list blank and the Export button hidden before the flow's
    // first emission.
    val processes by viewModel.allProcesses.collectAsStateWithLifecycle(emptyList())
    // The context is captured here because the click lambda runs outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Both showBack and showMenu are false, so the top bar shows only the title.
    Scaffold(
        topBar = { VeltaVikTopBar(false, false, emptyList(), onBack) {} },
        bottomBar = {
            BottomAppBar(
                actions = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
                floatingActionButton = {
                    if (processes.isNotEmpty()) ExtendedFloatingActionButton(
                        text = { Text("Export") },
                        icon = { Icon(Icons.Filled.Check, null) },
                        onClick = { viewModel.onEvent(ExportDataEvent.CommitExport(context, onBack)) },
                    )
                },
                containerColor = MaterialTheme.colorScheme.surface,
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) { items(processes) { ProcessLine(it) } }
    }
}
