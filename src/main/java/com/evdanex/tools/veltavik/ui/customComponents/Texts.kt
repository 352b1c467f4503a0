/*
 * The app's text styles: headers, body texts and the timer texts of the run screen. Timer values
 * are seconds, shown as m:ss, or h:mm:ss from one hour on.
 */
package com.evdanex.tools.veltavik.ui.customComponents

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Each text composable fixes one Material typography style and passes the caller's modifier
 * through. The timer texts also turn bold and primary-coloured when highlighted. timerText uses
 * String.format, so its digits follow the default locale.
 */
@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier) {
	Text(text = text, modifier = modifier, style = MaterialTheme.typography.titleLarge)
}

@Composable
fun SectionHeaderText(text: String, modifier: Modifier = Modifier) {
	// The padding is added after the caller's modifier, so it lies inside any size the caller
	// sets.
	Text(
		text = text,
		modifier = modifier.padding(vertical = 8.dp),
		style = MaterialTheme.typography.titleMedium,
		color = MaterialTheme.colorScheme.primary
	)
}

@Composable
fun BodyText(text: String?, modifier: Modifier = Modifier) {
	// Null is shown as an empty text, so a nullable message such as an import error can be passed
	// directly.
	Text(text = text ?: "", modifier = modifier, style = MaterialTheme.typography.bodyLarge)
}

@Composable
fun SmallBodyText(text: String, modifier: Modifier = Modifier) {
	Text(text = text, modifier = modifier, style = MaterialTheme.typography.bodySmall)
}

// 75 gives "1:15", 3725 gives "1:02:05".
internal fun timerText(value: Long): String {
	// Minutes are taken only from what is left after whole hours, so they stay within 0 to 59. For
	// example, 3600 gives 1 hour, 0 minutes and 0 seconds.
	val hours = value / 3600
	val minutes = value % 3600 / 60
	val seconds = value % 60
	// The hour part appears only from 3600 on, and then minutes get two digits. For example, 3599
	// gives "59:59" and 3600 gives "1:00:00".
	return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds)
	else "%d:%02d".format(minutes, seconds)
}

@Composable
fun BigTimerText(value: Long, highlighted: Boolean, modifier: Modifier = Modifier) {
	Text(
		text = timerText(value),
		modifier = modifier,
		style = MaterialTheme.typography.displayLarge,
		fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal,
		color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
	)
}

@Composable
fun MediumTimerAndIntervalText(value: Long, highlighted: Boolean, interval: String, modifier: Modifier = Modifier) {
	// Bottom alignment sets the smaller interval text on the same baseline area as the timer.
	Row(modifier = modifier, verticalAlignment = Alignment.Bottom) {
		Text(
			text = timerText(value),
			style = MaterialTheme.typography.headlineMedium,
			fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal,
			color = if (highlighted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface
		)
		// The interval string is shown as given after a slash, without formatting.
		Text(text = " / $interval", style = MaterialTheme.typography.bodyLarge)
	}
}
