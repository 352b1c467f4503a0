/*
 * Hosts the whole Compose UI and owns the sound pool's lifecycle. On creation it reads the theme
 * choice and the dynamic-colour flag from MainViewModel, derives a dark-or-light flag, and matches
 * the status bar icons to it. It then renders a NavDisplay driven by the injected Navigator's back
 * stack, mapping each route type to its screen and building per-process view models through
 * assisted factories. It also stores the platform vibrator. The SoundPoolHolder state is released
 * in onPause and rebuilt in onResume, so sounds exist only while the activity is in the
 * foreground.
 */
package com.evdanex.tools.veltavik

import android.content.res.Configuration
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.core.view.WindowCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import com.evdanex.tools.veltavik.audio.SoundPoolHolder.isReady
import com.evdanex.tools.veltavik.audio.SoundPoolHolder.soundMap
import com.evdanex.tools.veltavik.audio.SoundPoolHolder.soundPool
import com.evdanex.tools.veltavik.ui.About
import com.evdanex.tools.veltavik.ui.AboutRoute
import com.evdanex.tools.veltavik.ui.ExportData
import com.evdanex.tools.veltavik.ui.ExportDataRoute
import com.evdanex.tools.veltavik.ui.HomeRoute
import com.evdanex.tools.veltavik.ui.ImportData
import com.evdanex.tools.veltavik.ui.ImportDataRoute
import com.evdanex.tools.veltavik.ui.MainViewModel
import com.evdanex.tools.veltavik.ui.Navigator
import com.evdanex.tools.veltavik.ui.ProcessCreateRoute
import com.evdanex.tools.veltavik.ui.ProcessDeleteRoute
import com.evdanex.tools.veltavik.ui.ProcessDetailsRoute
import com.evdanex.tools.veltavik.ui.ProcessEditRoute
import com.evdanex.tools.veltavik.ui.ProcessRunRoute
import com.evdanex.tools.veltavik.ui.Settings
import com.evdanex.tools.veltavik.ui.SettingsRoute
import com.evdanex.tools.veltavik.ui.ThemeMode
import com.evdanex.tools.veltavik.ui.process.details.ProcessDetails
import com.evdanex.tools.veltavik.ui.process.details.ProcessDetailsViewModel
import com.evdanex.tools.veltavik.ui.process.edit.ProcessCreate
import com.evdanex.tools.veltavik.ui.process.edit.ProcessDelete
import com.evdanex.tools.veltavik.ui.process.edit.ProcessDeleteViewModel
import com.evdanex.tools.veltavik.ui.process.edit.ProcessEdit
import com.evdanex.tools.veltavik.ui.process.edit.ProcessEditViewModel
import com.evdanex.tools.veltavik.ui.process.list.ProcessList
import com.evdanex.tools.veltavik.ui.process.run.ProcessRun
import com.evdanex.tools.veltavik.ui.process.run.ProcessRunViewModel
import com.evdanex.tools.veltavik.ui.theme.VeltaVikTheme
import dagger.hilt.android.AndroidEntryPoint
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.dialogs.init
import javax.inject.Inject

/**
 * Hilt fills the injected fields during super.onCreate, so navigator is already set when
 * setContent's lambdas first read its back stack.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Created lazily on first access inside setContent and kept across configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()
    @Inject
    lateinit var navigator: Navigator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so FileKit is set up with this activity before any screen
        // composes.
        FileKit.init(this)
        enableEdgeToEdge()
        setContent {
            val currentUserThemeSelection by viewModel.userSelectedAppTheme.collectAsStateWithLifecycle()
            val useDynamicColours by viewModel.useDynamicColours.collectAsStateWithLifecycle()

            // Recomputed whenever either flow emits or the configuration changes. For example,
            // Auto on a device in night mode gives (uiMode and UI_MODE_NIGHT_MASK) ==
            // UI_MODE_NIGHT_YES, so isDark is true.
            val isDark = when (currentUserThemeSelection) {
                ThemeMode.Light -> false
                ThemeMode.Dark -> true
                ThemeMode.Auto -> (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }

            // Keep the status bar icons in sync with the app theme
            val window = this@MainActivity.window
            val insetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            // isAppearanceLightStatusBars = true asks for dark icons for a light bar. With the
            // Light theme, isDark is false, so this is true and the icons turn dark.
            val isLightIcons = !isDark
            insetsController.isAppearanceLightStatusBars = isLightIcons

            VeltaVikTheme(
                darkTheme = isDark,
                dynamicColor = useDynamicColours,
            ) {
                // Shows the entry for the last route on navigator.backStack. The saveable-state
                // decorator keeps each entry's remembered state, and the ViewModelStore decorator
                // scopes view models to one entry, so they are cleared when that entry is popped.
                NavDisplay(
                    backStack = navigator.backStack,
                    entryDecorators = listOf(
                        rememberSaveableStateHolderNavEntryDecorator(),
                        rememberViewModelStoreNavEntryDecorator()
                    ),
                    onBack = { navigator.goBack() },
                    entryProvider = entryProvider {
                        // The start destination. Its back callback does nothing, so back from here
                        // is left to NavDisplay's onBack and the navigator.
                        entry<HomeRoute> { ProcessList(
                            onBack = {},
                            onNavigate = { navigator.backStack.add(it) },
                            onProcessClick = { navigator.backStack.add(ProcessDetailsRoute(it)) },
                            onAddClick = { navigator.backStack.add(ProcessCreateRoute.INSTANCE) },
                        ) }
                        // Inside the entry lambda, it is the route instance. Its processId goes to
                        // the assisted factory, so each run screen gets a view model bound to that
                        // process.
                        entry<ProcessRunRoute> { ProcessRun(
                            onFinish = { navigator.goBack() },
                            viewModel = hiltViewModel<ProcessRunViewModel, ProcessRunViewModel.Factory> { factory ->
                                factory.create(it.processId)
                            },
                        ) }
                        entry<ProcessCreateRoute> { ProcessCreate(
                            onBack = { navigator.goBack() },
                        ) }
                        entry<AboutRoute> { About( onBack = { navigator.goBack() } ) }
                        // Edit and run are pushed on top of details, so going back from them
                        // returns here.
                        entry<ProcessDetailsRoute> { ProcessDetails(
                            viewModel = hiltViewModel<ProcessDetailsViewModel, ProcessDetailsViewModel.Factory> { factory ->
                                factory.create(it.processId)
                            },
                            onBack = { navigator.goBack() },
                            onNavigate = { navigator.backStack.add(it) },
                            onEdit = { navigator.backStack.add(ProcessEditRoute(it)) },
                            onRun = { navigator.backStack.add(ProcessRunRoute(it)) },
                        ) }
                        // Delete is pushed on top of edit rather than replacing it.
                        entry<ProcessEditRoute> { ProcessEdit(
                            onBack = { navigator.goBack() },
                            onDelete = { navigator.backStack.add(ProcessDeleteRoute(it)) },
                            viewModel = hiltViewModel<ProcessEditViewModel, ProcessEditViewModel.Factory> { factory ->
                                factory.create(it.processId)
                            }
                        ) }
                        // Back from the delete screen calls goBack until canGoBack reports false.
                        // This drops the delete, edit and details entries in one step, so the user
                        // never returns to a screen for a process that was just removed.
                        entry<ProcessDeleteRoute> { ProcessDelete(
                            // after deleting, return to the start of the back stack
                            onBack = {
                                while (navigator.canGoBack()) {
                                    navigator.goBack()
                                }
                            },
                            viewModel = hiltViewModel<ProcessDeleteViewModel, ProcessDeleteViewModel.Factory> { factory ->
                                factory.create(it.processId)
                            },
                        ) }
                        entry<SettingsRoute> { Settings(
                            onBack = { navigator.goBack() },
                            onNavigate = { navigator.backStack.add(it) }
                        ) }
                        entry<ExportDataRoute> { ExportData(
                            onBack = { navigator.goBack() }
                        ) }
                        entry<ImportDataRoute> { ImportData(
                            onBack = { navigator.goBack() }
                        ) }
                    },
                )
            }
        }
        // VibratorManager exists only from API 31 (S). Older releases use the deprecated
        // VIBRATOR_SERVICE lookup.
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Paired with onResume: the pool is freed whenever the activity leaves the foreground, and a
     * new one is built on return.
     */
    override fun onPause() {
        super.onPause()
        soundPool.release()
    }

    override fun onResume() {
        super.onResume()
        // A released SoundPool cannot be reused, so each resume builds a fresh pool and reloads
        // every sound into it.
        soundPool = SoundPool.Builder().build()

        // load starts loading in the background and returns a sound ID at once. The map translates
        // the app's stable keys 1 to 6 into the IDs of this pool, which change each time it is
        // rebuilt.
        soundMap[1L] = soundPool.load(this, R.raw.start, 1)
        soundMap[2L] = soundPool.load(this, R.raw.stop, 1)
        soundMap[3L] = soundPool.load(this, R.raw.ping, 1)
        soundMap[4L] = soundPool.load(this, R.raw.sound_250552_metronome, 1)
        soundMap[5L] = soundPool.load(this, R.raw.finger_snap_179180, 1)
        soundMap[6L] = soundPool.load(this, R.raw.mouth_bass_102317, 1)
        // empty sound, no real sound
        soundMap[7L] = 0

        // Set as soon as the load calls are queued, not when loading finishes.
        isReady = true
    }
}
