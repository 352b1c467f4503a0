/*
 * Lays out the delete screen's bottom bar, with a back button on the left and the delete button as
 * the floating action. The caller's onDismiss is shared by both buttons, so going back and
 * finishing a delete leave the screen the same way. The relink and alternativeId holders are
 * passed through untouched, and their values are read only when the delete button is pressed.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

/**
 * process may be null while it is still loading; the delete button handles that case itself.
 */
@Composable
fun ProcessDeleteBottomBar(
    onDismiss: () -> Unit,
    process: VeltaVikProcess?,
    onEvent: (ProcessDeleteEvent) -> Unit,
    relink: MutableState<Boolean>,
    alternativeId: MutableLongState,
) {
    // imePadding lifts the bar above the on-screen keyboard when it is open.
    BottomAppBar(
        actions = {
            IconButton(onClick = onDismiss) {
                // The auto-mirrored arrow flips direction in right-to-left layouts.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back"
                )
            }
        },
        modifier = Modifier.imePadding(),
        floatingActionButton = {
            ProcessDeleteButton(process, onEvent, onDismiss, relink, alternativeId)
        },
        containerColor = MaterialTheme.colorScheme.surface,
        tonalElevation = 1.dp
    )
}
