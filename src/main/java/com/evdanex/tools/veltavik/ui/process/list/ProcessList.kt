/*
 * The start screen: every stored process as a line with its name and
 * "processDuration/intervalDuration" (". Next: gotoId" for an auto-chained process), a button that
 * adds a process, and the top bar menu that reaches the other screens.
 */
package com.evdanex.tools.veltavik.ui.process.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavKey
import com.evdanex.tools.veltavik.R
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.ui.AboutRoute
import com.evdanex.tools.veltavik.ui.ExportDataRoute
import com.evdanex.tools.veltavik.ui.ImportDataRoute
import com.evdanex.tools.veltavik.ui.SettingsRoute
import com.evdanex.tools.veltavik.ui.customComponents.BodyText
import com.evdanex.tools.veltavik.ui.customComponents.HeaderText
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikMenuItem
import com.evdanex.tools.veltavik.ui.customComponents.VeltaVikTopBar

/**
 * Shows the view model's process list in a lazy column keyed by uid, collecting it only while the
 * lifecycle is at least started. A click on a line passes its uid to onProcessClick, and the
 * floating button calls onAddClick. The top bar shows no back arrow and a menu of four routes,
 * which are passed to onNavigate. Each line's second row comes from supportingText.
 */
@Composable
fun ProcessList(
    onBack: () -> Unit,
    onNavigate: (NavKey) -> Unit,
    onProcessClick: (Long) -> Unit,
    onAddClick: () -> Unit,
    viewModel: ProcessListViewModel = hiltViewModel(),
) {
    val processes by viewModel.processes.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            VeltaVikTopBar(
                showBack = false,
                showMenu = true,
                items = listOf(
                    VeltaVikMenuItem("Settings", SettingsRoute.INSTANCE),
                    VeltaVikMenuItem("About", AboutRoute.INSTANCE),
                    VeltaVikMenuItem("Export data", ExportDataRoute.INSTANCE),
                    VeltaVikMenuItem("Import data", ImportDataRoute.INSTANCE),
                ),
                onBack = onBack,
                onSelect = onNavigate,
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = onAddClick) {
                Icon(painterResource(R.drawable.add_24px), contentDescription = "Add process")
            }
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // uid keys must be unique in the list; a duplicate uid makes LazyColumn throw.
            items(processes, key = { it.uid }) { process ->
                ListItem(
                    headlineContent = { HeaderText(process.name) },
                    supportingContent = { BodyText(supportingText(process)) },
                    modifier = Modifier.clickable { onProcessClick(process.uid) },
                )
            }
        }
    }
}

// "30s/5s", with ". Next: 3" added only for an auto-chained process with a non-negative gotoId.
internal fun supportingText(process: VeltaVikProcess): String {
    // Copied to a local so the null check and the printed value see the same gotoId.
    val gotoId = process.gotoId
    // Uses Kotlin's Duration text, so 90 s and 15 s give "1m 30s/15s".
    val text = "${process.processDuration}/${process.intervalDuration}"
    // A gotoId of null or -1, or auto chain off, leaves only the durations; gotoId 3 with auto
    // chain on gives "1m 30s/15s. Next: 3".
    return if (process.hasAutoChain && gotoId != null && gotoId >= 0L) "$text. Next: $gotoId" else text
}
