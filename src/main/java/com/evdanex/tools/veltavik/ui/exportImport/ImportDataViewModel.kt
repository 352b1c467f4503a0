/*
 * Runs the import: SetFile reads and analyses the picked file with FileImportJob, SetImportType
 * chooses how to import it, and CommitImport writes it with ProcessImportJob. The jobs fill the
 * flows below; uiState is what the screen shows.
 */
package com.evdanex.tools.veltavik.ui.exportImport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.importdata.FileImportJob
import app.importdata.ProcessImportJob
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.vinceglb.filekit.PlatformFile
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the import's state in flows shared by the jobs and the screen. Each job receives this view
 * model and fills the internal flows, and the view model folds them into one ImportDataUIState.
 * SetFile must come first, because SetImportType acts only on a FILE_ANALYSED state. The stored
 * processes are read once per file, in SetFile, and reused for every later choice of import type.
 */
@HiltViewModel
class ImportDataViewModel @Inject constructor(val repository: VeltaVikRepository) : ViewModel() {
    /**
     * Goes from IDLE to FILE_SELECTED when a file is picked, then to ERROR or FILE_ANALYSED once
     * the analysis job returns.
     */
    private val _uiState = MutableStateFlow<ImportDataUIState>(ImportDataUIState.IDLE)
    val uiState: StateFlow<ImportDataUIState> = _uiState.asStateFlow()

    internal val _importState = MutableStateFlow(ImportState(ImportStateConstants.IDLE))
    internal val _errorMessage = MutableStateFlow("")
    internal val _processesInFile = MutableStateFlow(emptyList<VeltaVikProcess>())
    val processesInFile: StateFlow<List<VeltaVikProcess>> get() = _processesInFile
    internal val _highestUid = MutableStateFlow(0L)
    val highestUid: StateFlow<Long> get() = _highestUid
    internal val _equalProcesses = MutableStateFlow(emptyList<VeltaVikProcess>())
    val equalProcesses: StateFlow<List<VeltaVikProcess>> get() = _equalProcesses
    internal val _differentProcesses = MutableStateFlow(emptyList<VeltaVikProcess>())
    val differentProcesses: StateFlow<List<VeltaVikProcess>> get() = _differentProcesses
    internal val _newProcesses = MutableStateFlow(emptyList<VeltaVikProcess>())
    val newProcesses: StateFlow<List<VeltaVikProcess>> get() = _newProcesses
    /**
     * Set by CommitImport before ProcessImportJob runs, and true only for REPLACE, so an ADD_NEW
     * commit clears a value left by an earlier REPLACE.
     */
    val clearAndOverwrite = MutableStateFlow(false)

    fun onEvent(event: ImportDataEvent) {
        when (event) {
            is ImportDataEvent.SetFile -> viewModelScope.launch {
                _uiState.value = ImportDataUIState.FILE_SELECTED(event.file)
                _importState.value = ImportState(ImportStateConstants.FILE_SELECTED)
                FileImportJob(event.file, this@ImportDataViewModel).run()
                // This relies on FileImportJob having set ERROR and the message by the time run
                // returns; otherwise the analysis is shown, starting with ADD_NEW.
                _uiState.value = if (_importState.value.state == ImportStateConstants.ERROR) {
                    ImportDataUIState.ERROR(_errorMessage.value)
                } else {
                    analysed(event.file, ImportType.ADD_NEW, repository.getAllProcesses())
                }
            }
            is ImportDataEvent.SetImportType -> (uiState.value as? ImportDataUIState.FILE_ANALYSED)?.let {
                // Ignored unless a file has been analysed; the stored file and current list are
                // reused, so there is no new repository read.
                _uiState.value = analysed(it.file, event.importType, it.listOfCurrentProcesses)
            }
            // The screen leaves at once, so the import must outlive this view model's scope.
            is ImportDataEvent.CommitImport -> viewModelScope.launch(NonCancellable) {
                clearAndOverwrite.value = event.importType == ImportType.REPLACE
                ProcessImportJob(this@ImportDataViewModel).run()
                // Called only after the job's run has returned.
                event.callback()
            }
        }
    }

    /**
     * Example: the file has uids 1, 2 and 3, the store has 2, 3 and 4, and newProcesses holds only
     * 1. ADD_NEW imports [1] and shows 2, 3, 4, 1 afterwards; REPLACE imports all three and shows
     * 1, 2, 3. Each choice is enabled only if its list is non-empty.
     */
    private fun analysed(file: PlatformFile, importType: ImportType, current: List<VeltaVikProcess>): ImportDataUIState.FILE_ANALYSED {
        val toImport = if (importType == ImportType.REPLACE) processesInFile.value else newProcesses.value
        return ImportDataUIState.FILE_ANALYSED(
            file = file,
            importType = importType,
            importTypesEnabled = mapOf(
                ImportType.ADD_NEW to newProcesses.value.isNotEmpty(),
                ImportType.REPLACE to processesInFile.value.isNotEmpty()
            ),
            listOfProcessesInFile = processesInFile.value,
            listOfCurrentProcesses = current,
            listOfProcessesAfterImport = if (importType == ImportType.REPLACE) toImport else current + toImport,
            listOfClashingUids = (equalProcesses.value + differentProcesses.value).map { it.uid },
            listOfProcessesToImport = toImport
        )
    }
}
