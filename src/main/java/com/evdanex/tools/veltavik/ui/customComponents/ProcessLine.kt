/*
 * One process shown as a list line (name and durations) or as a card, as the export list shows
 * the processes it will write.
 */
package com.evdanex.tools.veltavik.ui.customComponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

/**
 * Both composables show the name and then process and interval joined by a slash, using Duration's
 * toString. For example, 90 and 10 seconds appear as "1m 30s/10s", not as ISO text. Only
 * ProcessLine has a selected state, which switches the container colour to secondaryContainer.
 */
@Composable
fun ProcessLine(process: VeltaVikProcess, modifier: Modifier = Modifier, selected: Boolean = false) {
	ListItem(
		headlineContent = { HeaderText(process.name) },
		supportingContent = { BodyText("${process.processDuration}/${process.intervalDuration}") },
		modifier = modifier,
		colors = if (selected) ListItemDefaults.colors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
		else ListItemDefaults.colors()
	)
}

@Composable
fun ProcessCard(process: VeltaVikProcess, modifier: Modifier = Modifier) {
	// The caller's modifier comes first, and full width and vertical spacing are added after it.
	Card(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp)) {
		Column(modifier = Modifier.padding(16.dp)) {
			HeaderText(process.name)
			BodyText("${process.processDuration}/${process.intervalDuration}")
		}
	}
}
