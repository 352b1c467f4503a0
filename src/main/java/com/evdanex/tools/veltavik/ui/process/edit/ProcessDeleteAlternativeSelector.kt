/*
 * Builds the alternative-process chooser, which must be placed inside an exposed dropdown menu
 * box. A read-only outlined field acts as the menu anchor, and the menu body comes from
 * ProcessDeleteAlternativeMenuItems. Its state holders belong to the caller and are shared with
 * the items: expanded, the field text and selectedId. Clicks on the field open the menu,
 * dismissing it closes the menu, and the items write the chosen name and id back.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

// Read-only text field that opens the list of alternative processes
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.ProcessDeleteAlternativeSelector(
    state: TextFieldState,
    expanded: MutableState<Boolean>,
    processes: ArrayList<VeltaVikProcess>,
    selectedId: MutableLongState
) {
    // The PrimaryNotEditable anchor type together with readOnly means the text changes only
    // through menu item clicks, never by typing.
    OutlinedTextField(
        state = state,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { expanded.value = true }
            .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, true),
        readOnly = true,
        label = { Text(text = "Alternative process") },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) }
    )
    // Visibility follows expanded.value alone, so a tap outside the menu must reset it here or the
    // menu would stay open.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }
    ) {
        // The same text state and selectedId are passed down, so the field text and the stored id
        // stay in step.
        ProcessDeleteAlternativeMenuItems(state, processes, selectedId, expanded)
    }
}
