/*
 * Shared controls of the editors and settings: a labelled switch, the minutes/seconds duration
 * editor (with a milliseconds field in debug mode) and the spacers.
 */
package com.evdanex.tools.veltavik.ui.customComponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The duration editor only lays out three TextFieldState objects that the caller owns and reads
 * back. It formats their display and tags each field for tests. The switch and the fields take
 * their test tags from the label, so two controls with the same label on one screen share a tag.
 */
@Composable
fun TextAndSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
	Row(
		modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.CenterVertically
	) {
		// The weight gives the label the width the switch leaves, so a long label wraps instead of
		// pushing the switch off the row.
		Text(text = label, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
		// The switch is tagged with the label text exactly as given.
		Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = Modifier.testTag(label))
	}
}

// The fields are tagged "<label> minutes", "<label> seconds" and "<label> millis".
@Composable
fun DurationEditorComponent(
	durationMinutesFieldState: TextFieldState,
	durationSecondsFieldState: TextFieldState,
	durationMillisFieldState: TextFieldState,
	label: String,
	modifier: Modifier = Modifier,
	showDebugOptions: Boolean = false
) {
	// The caller's modifier applies to the column only, not to the fields.
	Column(modifier = modifier.fillMaxWidth()) {
		SmallBodyText(label)
		Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
			DurationField(durationMinutesFieldState, "min", "$label minutes")
			DurationField(durationSecondsFieldState, "s", "$label seconds")
			// Without debug options the millis state is still required but not shown, so its text
			// stays whatever the caller set.
			if (showDebugOptions) {
				DurationField(durationMillisFieldState, "ms", "$label millis")
			}
		}
	}
}

@Composable
private fun DurationField(state: TextFieldState, unit: String, tag: String) {
	// The output transformation changes only what is displayed, and the state keeps the raw typed
	// text.
	OutlinedTextField(
		state = state,
		label = { Text(unit) },
		outputTransformation = DurationEditorOutputTransformer(),
		keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
		modifier = Modifier.width(96.dp).testTag(tag)
	)
}

@Composable
fun DefaultSpacer(height: Dp = 8.dp) {
	Spacer(modifier = Modifier.height(height))
}

// Keeps the place of an icon that is not shown, so rows of buttons keep their layout.
@Composable
fun IconSpacer() {
	// 24.dp matches the default size of a Material icon.
	Spacer(modifier = Modifier.width(24.dp))
}
