/*
 * Gives every Context a dataStore property backed by one Preferences DataStore named
 * veltavik_preferences, whose file work runs on the IO dispatcher.
 */
package com.evdanex.tools.veltavik.data.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
	name = "veltavik_preferences",
	scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
)
