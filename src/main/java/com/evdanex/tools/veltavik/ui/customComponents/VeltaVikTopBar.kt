/*
 * The app's top bar: the app name as title, an optional back button and an optional overflow menu
 * whose items report their route through onSelect.
 */
package com.evdanex.tools.veltavik.ui.customComponents

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.navigation3.runtime.NavKey
import com.evdanex.tools.veltavik.R

/**
 * The menu's open state lives inside this composable, so each screen's bar starts closed. showMenu
 * decides whether the menu exists at all, and with an empty item list it still shows the icon and
 * an empty dropdown. Choosing an item closes the menu before onSelect receives that item's route.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VeltaVikTopBar(
	showBack: Boolean,
	showMenu: Boolean,
	items: List<VeltaVikMenuItem>,
	onBack: () -> Unit,
	onSelect: (NavKey) -> Unit
) {
	// The state is kept with remember, not rememberSaveable, so an open menu is closed when the
	// activity is recreated.
	var expanded by remember { mutableStateOf(false) }
	TopAppBar(
		title = { Text(stringResource(R.string.app_name)) },
		navigationIcon = {
			if (showBack) {
				// onBack is called exactly as given, and the bar does no navigation of its own.
				IconButton(onClick = onBack) {
					Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
				}
			}
		},
		actions = {
			if (showMenu) {
				IconButton(onClick = { expanded = true }) {
					Icon(Icons.Filled.MoreVert, contentDescription = "Menu")
				}
				// Dismissing the menu by tapping outside or pressing back only closes it and never
				// calls onSelect.
				DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
					// Items appear in list order, and a disabled item cannot be clicked, so its
					// route is never sent.
					items.forEach { item ->
						DropdownMenuItem(
							text = { Text(item.text) },
							enabled = item.enabled,
							onClick = {
								expanded = false
								onSelect(item.route)
							}
						)
					}
				}
			}
		}
	)
}
