/*
 * Models the import screen as one of four states: no file, a chosen file, an analysed file, or an
 * error carrying a message.
 */
package com.evdanex.tools.veltavik.ui.exportImport

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import io.github.vinceglb.filekit.PlatformFile

sealed interface ImportDataUIState {
    object IDLE: ImportDataUIState
    data class FILE_SELECTED(
        val file: PlatformFile
    ): ImportDataUIState
    /**
     * Holds what the bar and item list read: the to-import and in-file lists gate the Import
     * button, and the clashing uids color rows.
     */
    data class FILE_ANALYSED(
        val file: PlatformFile,
        val importType: ImportType,
        val importTypesEnabled: Map<ImportType, Boolean>,
        val listOfProcessesInFile: List<VeltaVikProcess>,
        val listOfCurrentProcesses: List<VeltaVikProcess>,
        val listOfProcessesAfterImport: List<VeltaVikProcess>,
        val listOfClashingUids: List<Long>,
        val listOfProcessesToImport: List<VeltaVikProcess>
    ): ImportDataUIState
    data class ERROR(val message: String): ImportDataUIState
}
