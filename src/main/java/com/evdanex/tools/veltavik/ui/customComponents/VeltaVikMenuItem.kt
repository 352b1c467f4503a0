/*
 * Pairs a menu label with a navigation key; items are enabled unless told otherwise.
 */
package com.evdanex.tools.veltavik.ui.customComponents

import androidx.navigation3.runtime.NavKey

data class VeltaVikMenuItem(
	val text: String,
	val route: NavKey,
	val enabled: Boolean = true
)
