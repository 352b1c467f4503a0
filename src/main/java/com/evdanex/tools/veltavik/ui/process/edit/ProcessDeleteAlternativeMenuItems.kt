/*
 * Fills the alternative-process menu, with a fixed "None" entry first and then one entry per
 * process in list order. Each click writes the visible text into the shared field state and the
 * matching id into selectedId, so the field and the id always describe the same choice.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

// First entry selects no alternative, then one entry per process
@Composable
fun ColumnScope.ProcessDeleteAlternativeMenuItems(
    state: TextFieldState,
    processes: ArrayList<VeltaVikProcess>,
    selectedId: MutableLongState,
    expanded: MutableState<Boolean>
) {
    // Choosing None stores -1L and empties the field, so a later delete request carries -1L rather
    // than a real uid.
    DropdownMenuItem(
        text = { Text(text = "None") },
        onClick = {
            state.clearText()
            selectedId.longValue = -1L
            expanded.value = false
        }
    )
    // Each entry captures its own process, so a click stores that process's name and uid.
    for (process in processes) {
        DropdownMenuItem(
            text = { Text(text = process.name) },
            onClick = {
                state.setTextAndPlaceCursorAtEnd(process.name)
                selectedId.longValue = process.uid
                expanded.value = false
            }
        )
    }
}
