/*
 * Reads a chosen file, decodes it as exported RootData, and sorts its processes against those
 * already stored so the import screen can show what would change. Results go straight into the
 * view model's backing state: the full process list, the three category lists and the highest
 * stored uid. It ends by setting the import state to FILE_ANALYSED, or to ERROR with the exception
 * message if reading, decoding or a database call throws.
 */
package app.importdata

import android.util.Log
import com.evdanex.tools.veltavik.data.persistence.tools.RootData
import com.evdanex.tools.veltavik.ui.exportImport.ImportDataViewModel
import com.evdanex.tools.veltavik.ui.exportImport.ImportState
import com.evdanex.tools.veltavik.ui.exportImport.ImportStateConstants
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.readString
import kotlinx.serialization.json.Json

class FileImportJob(
    private val file: PlatformFile,
    private val viewModel: ImportDataViewModel
) {
    suspend fun run() {
        try {
            // The file is read as UTF-8 text.
            val fileContent = file.readString()
            Log.d("ImportDataVM", "File content: '${fileContent}'")

            // The same RootData that export writes; a document that is only null decodes to null.
            val processesInFile = Json.decodeFromString<RootData?>(fileContent)?.processes
            // a document that decodes to null leaves nothing to analyse
            if (processesInFile != null) {
                viewModel._processesInFile.value = processesInFile

                // Uids of stored processes are collected once, so each imported process needs only
                // a list lookup before any query by uid.
                val existingProcessesUids = ArrayList<Long>()
                viewModel.repository.processDao.getAllProcesses().also {
                    for (existingProcess in it) {
                        existingProcessesUids.add(existingProcess.uid)
                        // highestUid is only raised here, never reset, so it ends as the largest
                        // of the stored uids and whatever value it already held.
                        if (existingProcess.uid > viewModel.highestUid.value)
                            viewModel._highestUid.value = existingProcess.uid
                    }
                }
                // Cleared before sorting so a second analysis does not append to the previous
                // file's results; when the file decodes to null these lists keep their old
                // contents.
                viewModel._equalProcesses.value = emptyList()
                viewModel._differentProcesses.value = emptyList()
                viewModel._newProcesses.value = emptyList()

                // Example: stored uids 1 and 2, file uids 1, 2 and 5, with 1 unchanged and 2
                // edited, gives equal [1], different [2], new [5].
                for (importProcess in processesInFile) {
                    if (importProcess.uid in existingProcessesUids) {
                        val existingProcess = viewModel.repository.getProcessByUid(importProcess.uid)
                        if (importProcess == existingProcess) {
                            // Each category gets a fresh copy with the process added, which is
                            // then assigned back instead of mutating the list already held.
                            val equalProcesses = ArrayList(viewModel.equalProcesses.value)
                            equalProcesses.add(importProcess)
                            viewModel._equalProcesses.value = equalProcesses
                        } else {
                            val differentProcesses = ArrayList(viewModel.differentProcesses.value)
                            differentProcesses.add(importProcess)
                            viewModel._differentProcesses.value = differentProcesses
                        }
                    } else {
                        val newProcesses = ArrayList(viewModel.newProcesses.value)
                        newProcesses.add(importProcess)
                        viewModel._newProcesses.value = newProcesses
                    }
                }
            }

            // Reached even when the file held no processes.
            viewModel._importState.value = ImportState(ImportStateConstants.FILE_ANALYSED)
        } catch (e: Exception) {
            Log.d("ImportDataVM", "Exception: ${e.message}")
            // A null message becomes the text "null".
            viewModel._errorMessage.value = e.message.toString()
            viewModel._importState.value = ImportState(ImportStateConstants.ERROR)
        }
    }
}
