/*
 * Gives every Context a dataStore property backed by one Preferences DataStore named
 * veltavik_preferences, whose file work runs on the IO dispatcher, and the manager of the
 * user-editable settings kept in it.
 */
package com.evdanex.tools.veltavik.data.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.evdanex.tools.veltavik.ui.ThemeMode
import com.evdanex.tools.veltavik.ui.settings.UserEditableSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.time.Duration

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
	name = "veltavik_preferences",
	scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)

/**
 * Reads and writes the user-editable settings in the dataStore above. Durations are stored as
 * ISO-8601 text and the theme under its ThemeMode name; a key never written gives its default.
 */
class VeltaVikPreferencesManager(private val context: Context) {
	private object Keys {
		val APP_THEME = stringPreferencesKey("app_theme")
		val USE_DYNAMIC_COLOURS = booleanPreferencesKey("use_dynamic_colours")
		val EXPERT_MODE = booleanPreferencesKey("expert_mode")
		val NUMBER_OF_PRE_BEEPS = intPreferencesKey("number_of_pre_beeps")
		val INTERVAL_TIME_IS_CENTRAL = booleanPreferencesKey("interval_time_is_central")
		val VIBRATE_ENABLED = booleanPreferencesKey("vibrate_enabled")
		val DEFAULT_PROCESS_TIME = stringPreferencesKey("default_process_time")
		val DEFAULT_INTERVAL_TIME = stringPreferencesKey("default_interval_time")
		val DEFAULT_LEAD_IN_TIME = stringPreferencesKey("default_lead_in_time")
		val DEFAULT_PAUSE_TIME = stringPreferencesKey("default_pause_time")
		val USE_MINUTES_WHEN_EDITING_DURATIONS = booleanPreferencesKey("use_minutes_when_editing_durations")
	}

	val userEditablePreferences: Flow<UserEditableSettings> = context.dataStore.data.map { preferences ->
		val defaults = UserEditableSettings()
		UserEditableSettings(
			appTheme = preferences[Keys.APP_THEME]?.let { ThemeMode.valueOf(it) } ?: defaults.appTheme,
			useDynamicColours = preferences[Keys.USE_DYNAMIC_COLOURS] ?: defaults.useDynamicColours,
			expertMode = preferences[Keys.EXPERT_MODE] ?: defaults.expertMode,
			numberOfPreBeeps = preferences[Keys.NUMBER_OF_PRE_BEEPS] ?: defaults.numberOfPreBeeps,
			intervalTimeIsCentral = preferences[Keys.INTERVAL_TIME_IS_CENTRAL] ?: defaults.intervalTimeIsCentral,
			vibrateEnabled = preferences[Keys.VIBRATE_ENABLED] ?: defaults.vibrateEnabled,
			defaultProcessTime = preferences[Keys.DEFAULT_PROCESS_TIME]?.let { Duration.parse(it) } ?: defaults.defaultProcessTime,
			defaultIntervalTime = preferences[Keys.DEFAULT_INTERVAL_TIME]?.let { Duration.parse(it) } ?: defaults.defaultIntervalTime,
			defaultLeadInTime = preferences[Keys.DEFAULT_LEAD_IN_TIME]?.let { Duration.parse(it) } ?: defaults.defaultLeadInTime,
			defaultPauseTime = preferences[Keys.DEFAULT_PAUSE_TIME]?.let { Duration.parse(it) } ?: defaults.defaultPauseTime,
			useMinutesWhenEditingDurations = preferences[Keys.USE_MINUTES_WHEN_EDITING_DURATIONS]
				?: defaults.useMinutesWhenEditingDurations,
		)
	}

	private suspend fun <T> set(key: Preferences.Key<T>, value: T) {
		context.dataStore.edit { it[key] = value }
	}

	suspend fun setAppTheme(appTheme: ThemeMode) = set(Keys.APP_THEME, appTheme.name)

	suspend fun setExpertMode(expertMode: Boolean) = set(Keys.EXPERT_MODE, expertMode)

	suspend fun setNumberOfPreBeeps(numberOfPreBeeps: Int) = set(Keys.NUMBER_OF_PRE_BEEPS, numberOfPreBeeps)

	suspend fun setIntervalTimeIsCentral(intervalTimeIsCentral: Boolean) =
		set(Keys.INTERVAL_TIME_IS_CENTRAL, intervalTimeIsCentral)

	suspend fun setVibrateEnabled(vibrateEnabled: Boolean) = set(Keys.VIBRATE_ENABLED, vibrateEnabled)

	suspend fun setDefaultProcessTime(time: Duration) = set(Keys.DEFAULT_PROCESS_TIME, time.toIsoString())

	suspend fun setDefaultIntervalTime(time: Duration) = set(Keys.DEFAULT_INTERVAL_TIME, time.toIsoString())

	suspend fun setDefaultLeadInTime(time: Duration) = set(Keys.DEFAULT_LEAD_IN_TIME, time.toIsoString())

	suspend fun setDefaultPauseTime(time: Duration) = set(Keys.DEFAULT_PAUSE_TIME, time.toIsoString())

	suspend fun setUseMinutesWhenEditingDurations(useMinutes: Boolean) =
		set(Keys.USE_MINUTES_WHEN_EDITING_DURATIONS, useMinutes)

	suspend fun setUseDynamicColours(useDynamicColours: Boolean) = set(Keys.USE_DYNAMIC_COLOURS, useDynamicColours)
}
