/*
 * A process line on a fixed background colour, for lists that mark each row's state by colour.
 * Text stays black so it reads on the light marking colours.
 */
package com.evdanex.tools.veltavik.ui.exportImport

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

@Composable
fun OpinionatedProcessLine(process: VeltaVikProcess, backgroundColor: Color) {
    ListItem(
        headlineContent = { Text(process.name) },
        supportingContent = { Text("${process.processDuration}/${process.intervalDuration}") },
        colors = ListItemDefaults.colors(containerColor = backgroundColor, headlineColor = Color.Black, supportingColor = Color.Black),
    )
}
