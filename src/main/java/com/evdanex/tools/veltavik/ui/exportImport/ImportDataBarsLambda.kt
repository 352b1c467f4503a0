/*
 * Draws the import screen's bottom bar: a back button plus one floating action button whose role
 * follows the import state. It offers file selection until an analysed file has processes to
 * import, then offers the import itself. The Import action calls the caller's import callback,
 * sets confirmState and navigates back through onBackClick.
 */
package com.evdanex.tools.veltavik.ui.exportImport

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.dialogs.compose.PickerResultLauncher

@Composable
internal fun ImportDataBottomBar(
    onBackClick: () -> Unit,
    uiState: ImportDataUIState,
    onImportClick: (PlatformFile?) -> Unit,
    filePickerLauncher: PickerResultLauncher,
    confirmState: MutableState<Boolean>,
) {
    BottomAppBar(
        actions = {
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back"
                )
            }
        },
        floatingActionButton = {
            // importing is offered once an analysed file has something to import
            if (uiState is ImportDataUIState.FILE_ANALYSED
                && (uiState.listOfProcessesToImport.isNotEmpty()
                        || uiState.importType == ImportType.REPLACE && uiState.listOfProcessesInFile.isNotEmpty())
            ) {
                ExtendedFloatingActionButton(
                    text = { Text(text = "Import") },
                    icon = {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = "Import"
                        )
                    },
                    onClick = {
                        onImportClick(uiState.file)
                        confirmState.value = true
                        onBackClick()
                    }
                )
            } else {
                // Shown for IDLE, FILE_SELECTED, ERROR and an analysed file with nothing to
                // import, so the user can always pick another file.
                ExtendedFloatingActionButton(
                    text = { Text(text = "Select file") },
                    icon = {
                        Icon(
                            imageVector = Icons.Filled.Search,
                            contentDescription = "Select file"
                        )
                    },
                    onClick = {
                        filePickerLauncher.launch()
                    }
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp,
    )
}
