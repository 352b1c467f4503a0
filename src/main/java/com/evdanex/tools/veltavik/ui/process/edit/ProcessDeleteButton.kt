/*
 * Shows the delete action and turns a press into a ProcessDeleteEvent.Delete. Relink and the
 * alternative id are read from their state holders at the moment of the click, so the last menu
 * choice wins. The event is sent first and onDismiss runs after it, so the screen closes only once
 * the request has been handed off.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

// Shown only once the process to delete is known
@Composable
fun ProcessDeleteButton(
    process: VeltaVikProcess?,
    onEvent: (ProcessDeleteEvent) -> Unit,
    onDismiss: () -> Unit,
    relink: MutableState<Boolean>,
    alternativeId: MutableLongState
) {
    // While process is null, nothing is emitted, so no event can carry a missing process.
    if (process != null) {
        // When None was chosen, alternativeId holds -1L, and the event passes that value on
        // instead of null.
        ExtendedFloatingActionButton(
            text = { Text(text = "Delete") },
            icon = {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = "Delete"
                )
            },
            onClick = {
                onEvent(
                    ProcessDeleteEvent.Delete(
                        process,
                        relink.value,
                        alternativeId.longValue
                    )
                )
                onDismiss()
            }
        )
    }
}
