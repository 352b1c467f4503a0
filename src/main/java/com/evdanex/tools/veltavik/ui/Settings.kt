/*
 * Settings screen: theme, dynamic colours and the expert-mode button; in expert mode also the
 * sounds (pre-beeps, vibrate, interval time central) and the four default times. Every change goes
 * to SettingsViewModel.onEvent. The top bar menu opens import and export.
 */
package com.evdanex.tools.veltavik.ui

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey
import com.evdanex.tools.veltavik.ui.customComponents.BodyText
import com.evdanex.tools.veltavik.ui.customComponents.DefaultSpacer
import com.evdanex.tools.veltavik.ui.customComponents.DurationEditorComponent
import com.evdanex.tools.veltavik.ui.customComponents.HeaderText
import com.evdanex.tools.veltavik.ui.customComponents.TextAndSwitch
import com.evdanex.tools.veltavik.ui.customComponents.TriStateToggle
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikMenuItem
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikTopBar
import com.evdanex.tools.veltavik.ui.settings.SettingsEvent
import com.evdanex.tools.veltavik.ui.settings.SettingsUIState
import com.evdanex.tools.veltavik.ui.settings.SettingsViewModel
import com.evdanex.tools.veltavik.ui.settings.collectIntervalTimeDefault
import com.evdanex.tools.veltavik.ui.settings.collectLeadInTimeDefault
import com.evdanex.tools.veltavik.ui.settings.collectPauseTimeDefault
import com.evdanex.tools.veltavik.ui.settings.collectProcessTimeDefault
import kotlinx.coroutines.CoroutineScope
import kotlin.time.Duration

/**
 * The screen collects userEditableSettings with the lifecycle and shows a loading text until the
 * state becomes SUCCESS. From then on SettingsContent draws every control from that state. Each
 * control sends its new value as a SettingsEvent and displays only what comes back in the state.
 * The exception is the default-time fields, which keep their own text. The top bar is the only one
 * in these screens with the menu shown, and its routes go to onNavigate.
 */
@Composable
fun Settings(
    onBack: () -> Unit,
    onNavigate: (NavKey) -> Unit,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    val uiState by viewModel.userEditableSettings.collectAsStateWithLifecycle()
    // The list is rebuilt on every recomposition, and its two routes are the import and export
    // screen keys.
    val menu = listOf(
        VeltaVikMenuItem("Import data", ImportDataRoute.INSTANCE),
        VeltaVikMenuItem("Export data", ExportDataRoute.INSTANCE),
    )
    Scaffold(topBar = { VeltaVikTopBar(true, true, menu, onBack, onNavigate) }) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
            when (val state = uiState) {
                SettingsUIState.LOADING -> BodyText("Loading...")
                is SettingsUIState.SUCCESS -> SettingsContent(state, viewModel::onEvent)
            }
        }
    }
}

/**
 * The controls are drawn straight into the caller's scrolling Column. Because there is no layout
 * of its own, the early return below simply leaves the expert controls out.
 */
@Composable
private fun SettingsContent(state: SettingsUIState.SUCCESS, onEvent: (SettingsEvent) -> Unit) {
    val settings = state.userEditableSettings
    HeaderText("Settings")
    TriStateToggle(ThemeMode.entries, { onEvent(SettingsEvent.SetAppTheme(it)) }, settings.appTheme)
    TextAndSwitch("Use dynamic colours", settings.useDynamicColours) { onEvent(SettingsEvent.SetUseDynamicColours(it)) }
    // The button sends the opposite of the stored mode, and its label changes only once the new
    // state comes back.
    Button(onClick = { onEvent(SettingsEvent.SetExpertMode(!settings.expertMode)) }) {
        Text(if (settings.expertMode) "Back to simple mode" else "Expert mode")
    }
    // In simple mode composition stops here, so the expert controls and the effects of the default
    // times leave the composition. When they come back, their fields are seeded again from the
    // stored values.
    if (!settings.expertMode) return
    DefaultSpacer()
    HeaderText("Sounds")
    // The field always shows the stored number, so clearing it sends 0 and shows "0", and then
    // typing 4 gives "04", which sends 4 and shows "4".
    OutlinedTextField(
        value = settings.numberOfPreBeeps.toString(),
        // Text that is not a number counts as 0.
        onValueChange = { onEvent(SettingsEvent.SetNumberOfPreBeeps(it.toIntOrNull() ?: 0)) },
        label = { Text("Number of pre-beeps") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        modifier = Modifier.testTag("Number of pre-beeps"),
    )
    // VERSION_CODES.S is API level 31, and the vibrate switch is shown only from that level on.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        TextAndSwitch("Vibrate when playing sounds", settings.vibrateEnabled) { onEvent(SettingsEvent.SetVibrateEnabled(it)) }
    }
    DefaultSpacer()
    HeaderText("Times")
    TextAndSwitch("Interval time is central", settings.intervalTimeIsCentral) { onEvent(SettingsEvent.SetIntervalTimeIsCentral(it)) }
    // Each default time gets its own collector function, which builds the block of that field's
    // LaunchedEffect.
    DefaultTime("Default process time", settings.defaultProcessTime, onEvent, ::collectProcessTimeDefault)
    DefaultTime("Default interval time", settings.defaultIntervalTime, onEvent, ::collectIntervalTimeDefault)
    DefaultTime("Default lead-in time", settings.defaultLeadInTime, onEvent, ::collectLeadInTimeDefault)
    DefaultTime("Default pause time", settings.defaultPauseTime, onEvent, ::collectPauseTimeDefault)
}

// Minutes and seconds fields starting at the stored time; each edit is sent by the collector.
@Composable
private fun DefaultTime(
    label: String,
    time: Duration,
    onEvent: (SettingsEvent) -> Unit,
    collect: (Boolean, TextFieldState, TextFieldState, TextFieldState, (SettingsEvent) -> Unit) -> suspend CoroutineScope.() -> Unit,
) {
    // remember has no key, so the stored time only seeds the fields and a later change of time
    // does not reset them. For example, 90 seconds gives minutes "1" and seconds "30".
    val minutes = remember { TextFieldState(time.inWholeMinutes.toString()) }
    val seconds = remember { TextFieldState((time.inWholeSeconds % 60).toString()) }
    // Milliseconds always start at "0" and are not taken from the stored time. For example, 1.5
    // seconds is shown as 0 minutes and 1 second.
    val millis = remember { TextFieldState("0") }
    // The effect is keyed on the two remembered states, so it starts once when the field enters
    // composition and is cancelled when it leaves. A new onEvent does not restart it.
    LaunchedEffect(minutes, seconds, block = collect(true, minutes, seconds, millis, onEvent))
    // showDebugOptions stays false here, so the millis field is not shown.
    DurationEditorComponent(minutes, seconds, millis, label)
}
