/*
 * Draws a pill-shaped row of clickable labels, one per entry in states, and highlights the one
 * equal to currentState. A click only reports its state through onSelectionChange, so the
 * highlight moves once the caller passes a new currentState.
 */
package com.evdanex.tools.veltavik.ui.customComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evdanex.tools.veltavik.ui.ThemeMode

/**
 * Works for any number of states, not only three; an empty list draws an empty pill.
 */
@Composable
fun TriStateToggle(
	states: List<ThemeMode>,
	onSelectionChange: (ThemeMode) -> Unit,
	currentState: ThemeMode
) {
	Surface(
		modifier = Modifier.wrapContentSize(),
		shape = RoundedCornerShape(percent = 50)
	) {
		Row(
			modifier = Modifier
				.clip(shape = RoundedCornerShape(percent = 50))
				.background(MaterialTheme.colorScheme.surface)
		) {
			// Labels keep the order of states; duplicate entries each get a label, and all of them
			// light up when they equal currentState.
			states.forEach { state ->
				Text(
					text = state.name,
					color = MaterialTheme.colorScheme.onSurface,
					style = MaterialTheme.typography.bodyLarge,
					modifier = Modifier
						.clip(shape = RoundedCornerShape(percent = 50))
						.clickable { onSelectionChange(state) }
						// the selected state is highlighted
						.background(
							if (state == currentState) {
								MaterialTheme.colorScheme.surfaceVariant
							} else {
								// Same color as the row background, so only the selected label
								// stands out.
								MaterialTheme.colorScheme.surface
							}
						)
						.padding(horizontal = 16.dp, vertical = 8.dp)
				)
			}
		}
	}
}
