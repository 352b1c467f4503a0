/*
 * Import screen: pick a JSON file, see how its processes meet the stored ones (clashing uids
 * yellow, the others green), choose the import type and import.
 */
package com.evdanex.tools.veltavik.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.evdanex.tools.veltavik.ui.customComponents.BodyText
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikTopBar
import com.evdanex.tools.veltavik.ui.exportImport.ImportDataBottomBar
import com.evdanex.tools.veltavik.ui.exportImport.ImportDataEvent
import com.evdanex.tools.veltavik.ui.exportImport.ImportDataUIState
import com.evdanex.tools.veltavik.ui.exportImport.ImportDataViewModel
import com.evdanex.tools.veltavik.ui.exportImport.ImportType
import com.evdanex.tools.veltavik.ui.exportImport.importDataItems
import io.github.vinceglb.filekit.dialogs.FileKitType
import io.github.vinceglb.filekit.dialogs.compose.rememberFilePickerLauncher

/**
 * The screen follows the view model's uiState through IDLE, FILE_SELECTED, ERROR and
 * FILE_ANALYSED. A file picked in the launcher is sent as SetFile, and a cancelled pick returns
 * null and sends nothing. The bottom bar receives the launcher, the confirm state and a commit
 * lambda. That lambda acts only in FILE_ANALYSED, and it sends the import type chosen there
 * together with the processes to import.
 */
@Composable
fun ImportData(onBack: () -> Unit, viewModel: ImportDataViewModel = hiltViewModel()) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The picker offers only files with the json extension.
    val launcher = rememberFilePickerLauncher(FileKitType.File(setOf("json"))) { file ->
        file?.let { viewModel.onEvent(ImportDataEvent.SetFile(it)) }
    }
    // The confirm state is shared with ImportDataBottomBar. It is remembered without saving, so it
    // starts as false again whenever the screen is recreated.
    val confirmState = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { VeltaVikTopBar(false, false, emptyList(), onBack) {} },
        bottomBar = {
            ImportDataBottomBar(onBack, uiState, {
                (uiState as? ImportDataUIState.FILE_ANALYSED)?.let {
                    // The completion lambda is empty, so unlike the export screen this one stays
                    // open after the import.
                    viewModel.onEvent(ImportDataEvent.CommitImport(it.importType, it.listOfProcessesToImport) {})
                }
            }, launcher, confirmState)
        },
    ) { padding ->
        Column(Modifier.padding(padding).padding(8.dp)) {
            // Binding uiState to state lets the smart cast reach the fields of ERROR and
            // FILE_ANALYSED, which a delegated property cannot do.
            when (val state = uiState) {
                ImportDataUIState.IDLE -> BodyText("Select a file to import.")
                is ImportDataUIState.FILE_SELECTED -> BodyText("Reading the file.")
                is ImportDataUIState.ERROR -> BodyText(state.message)
                is ImportDataUIState.FILE_ANALYSED -> {
                    // There is one radio row for each ImportType entry, and every entry other than
                    // ADD_NEW is labelled as replacing all processes.
                    ImportType.entries.forEach { type ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Only an explicit true in importTypesEnabled enables a button, so a
                            // type missing from the map is shown disabled.
                            RadioButton(state.importType == type, { viewModel.onEvent(ImportDataEvent.SetImportType(type)) },
                                enabled = state.importTypesEnabled[type] == true)
                            BodyText(if (type == ImportType.ADD_NEW) "Add new processes" else "Replace all processes")
                        }
                    }
                    // The list shows the processes as they would be after the import, and the
                    // clashing uids are passed along to mark them.
                    LazyColumn { importDataItems(state.listOfProcessesAfterImport, state.listOfClashingUids) }
                }
            }
        }
    }
}
