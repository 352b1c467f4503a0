/*
 * Adds one list row per process to a lazy list, coloring each row by whether its uid appears in
 * listOfClashingUids.
 */
package com.evdanex.tools.veltavik.ui.exportImport

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Color
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

internal fun LazyListScope.importDataItems(
    currentListOfProcesses: List<VeltaVikProcess>,
    listOfClashingUids: List<Long>
) {
    items(currentListOfProcesses) { process ->
        // processes whose uid already exists are highlighted
        OpinionatedProcessLine(
            process = process,
            backgroundColor = if (listOfClashingUids.contains(process.uid)) Color.Yellow else Color.Green
        )
    }
}
