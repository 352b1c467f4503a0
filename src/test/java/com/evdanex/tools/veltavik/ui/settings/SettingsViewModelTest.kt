/*
 * Tests that every settings event sent to SettingsViewModel reaches the stored preferences.
 * apply() sends one event per field of a UserEditableSettings, then waits until the preferences
 * flow emits an equal value. The test applies a set of non-default values, and tearDown applies
 * the defaults again, because the preference store outlives each test.
 */
package com.evdanex.tools.veltavik.ui.settings

import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import com.evdanex.tools.veltavik.ui.ThemeMode
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsViewModelTest {
    /**
     * Built on the shared application context, so its values persist from one test to the next.
     */
    private val manager = VeltaVikPreferencesManager(RuntimeEnvironment.getApplication())
    private val viewModel by lazy { SettingsViewModel(manager) }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        // the preferences store outlives the test, so every setting goes back to its default
        apply(UserEditableSettings())
        Dispatchers.resetMain()
    }

    /**
     * Sending the events does not wait for the writes, so success is judged only by the flow
     * matching the whole settings value within 5 s.
     */
    private fun apply(settings: UserEditableSettings) = runBlocking {
        with(settings) {
            // One event per field, so a setting left out of this list would never match and the
            // wait would time out.
            listOf(
                SettingsEvent.SetAppTheme(appTheme), SettingsEvent.SetUseDynamicColours(useDynamicColours),
                SettingsEvent.SetExpertMode(expertMode), SettingsEvent.SetNumberOfPreBeeps(numberOfPreBeeps),
                SettingsEvent.SetIntervalTimeIsCentral(intervalTimeIsCentral), SettingsEvent.SetVibrateEnabled(vibrateEnabled),
                SettingsEvent.SetDefaultProcessTime(defaultProcessTime), SettingsEvent.SetDefaultIntervalTime(defaultIntervalTime),
                SettingsEvent.SetDefaultLeadInTime(defaultLeadInTime), SettingsEvent.SetDefaultPauseTime(defaultPauseTime),
            ).forEach(viewModel::onEvent)
        }
        // the view model writes in its own coroutines, so wait until all changes are stored
        withTimeout(5000) { manager.userEditablePreferences.first { it == settings } }
    }

    @Test
    fun everySettingChangeReachesThePreferences() {
        // The test has no assertion of its own: it passes if the stored preferences match these
        // values before apply's 5 s timeout.
        apply(UserEditableSettings(ThemeMode.Dark, false, true, 5, true, true, 90.seconds, 10.seconds, 7.seconds, 3.seconds))
    }
}
