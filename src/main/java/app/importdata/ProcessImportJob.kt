/*
 * Writes the analysed processes into the database, reading lists that FileImportJob fills, so it
 * must run after that job. Without clearAndOverwrite only processes with unseen uids are inserted,
 * leaving equal and different ones as stored; with it every stored process is deleted and the
 * file's full list inserted.
 */
package app.importdata

import com.evdanex.tools.veltavik.ui.exportImport.ImportDataViewModel
import com.evdanex.tools.veltavik.ui.exportImport.ImportState
import com.evdanex.tools.veltavik.ui.exportImport.ImportStateConstants

class ProcessImportJob(
    private val viewModel: ImportDataViewModel
) {
    suspend fun run() {
        viewModel.repository.processDao.also { dao ->
            if (!viewModel.clearAndOverwrite.value) {
                for (newProcess in viewModel.newProcesses.value) {
                    dao.insert(newProcess)
                }
            } else {
                dao.deleteAllProcesses()
                for (clearAndOverwriteProcess in viewModel.processesInFile.value) {
                    dao.insert(clearAndOverwriteProcess)
                }
            }
        }
        // Set only if every delete and insert succeeds; an exception propagates to the caller.
        viewModel._importState.value = ImportState(ImportStateConstants.IMPORT_FINISHED)
    }
}
