/*
 * Draws the editor's bottom bar with a back action. Once the UI state is SUCCESS, it also shows a
 * save button that starts the suspend save in a coroutine scope supplied through a MutableState
 * and then leaves the screen.
 */
package com.evdanex.tools.veltavik.ui.process.create

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun ProcessCreateBottomBarContent(
    onBack: () -> Unit,
    uiState: ProcessCreateUIState,
    onSave: suspend () -> Unit,
    saveScope: MutableState<CoroutineScope?>
) {
    BottomAppBar(
        actions = {
            BackToOverviewButton(onBack)
        },
        floatingActionButton = {
            // the save button only shows once the process is loaded
            if (uiState is ProcessCreateUIState.SUCCESS) {
                ExtendedFloatingActionButton(
                    text = { Text("Save") },
                    icon = { Icon(Icons.Default.Save, "Save") },
                    onClick = {
                        saveScope.value?.launch { onSave() }
                        onBack()
                    }
                )
            }
        },
        containerColor = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp
    )
}
