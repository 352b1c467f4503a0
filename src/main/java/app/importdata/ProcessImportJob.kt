package app.importdata

import app.timer.ui.FileAnalysisHelper

class ProcessImportJob(
    private val viewModel: ImportDataViewModel,
    private val fileAnalysisHelper: FileAnalysisHelper
) {
    suspend fun run() {
        viewModel.repository.processDao.also { dao ->
            if (!viewModel.clearAndOverwrite.value) {
                for (newProcess in viewModel.newProcesses.value) {
                    dao.insert(newProcess)
                }
            } else {
                // Overwrite empties the table first, then inserts every process from the file.
                dao.deleteAllProcesses()
                for (clearAndOverwriteProcess in viewModel.processesInFile.value) {
                    dao.insert(clearAndOverwriteProcess)
                }
            }
        }
        viewModel._importState.value = ImportState(ImportStateConstants.IMPORT_FINISHED)
    }
}
