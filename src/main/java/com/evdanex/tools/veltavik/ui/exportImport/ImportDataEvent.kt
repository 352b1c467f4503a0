/*
 * Events for the import flow: pick a file, pick an import type, or commit a list of processes
 * under a given type with a callback.
 */
package com.evdanex.tools.veltavik.ui.exportImport

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess

import io.github.vinceglb.filekit.PlatformFile

sealed interface ImportDataEvent {
    data class SetFile(val file: PlatformFile) : ImportDataEvent
    data class SetImportType(val importType: ImportType) : ImportDataEvent
    data class CommitImport(val importType: ImportType, val listOfProcessesToImport: List<VeltaVikProcess>, val callback: () -> Unit) : ImportDataEvent
}
