/*
 * Exposes repository.allProcesses as is, and bundleData suspends to fetch every process from the
 * repository and wrap the list in a RootData. CommitExport writes that RootData as JSON to the file
 * the user creates in FileKit's save dialog, then calls the success callback.
 */
package com.evdanex.tools.veltavik.ui.exportImport

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.dialogs.openFileSaver
import io.github.vinceglb.filekit.writeString
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.RootData

@HiltViewModel
class ExportDataViewModel @Inject constructor(val repository: VeltaVikRepository) : ViewModel() {
    val allProcesses = repository.allProcesses

    suspend fun bundleData(): RootData {
        val allProcesses = repository.getAllProcesses()
        return RootData(allProcesses)
    }

    fun onEvent(event: ExportDataEvent) {
        when (event) {
            is ExportDataEvent.CommitExport -> viewModelScope.launch {
                val file = FileKit.openFileSaver(suggestedName = "veltavik", extension = "json") ?: return@launch
                file.writeString(Json.encodeToString(bundleData()))
                event.onSuccessCallback()
            }
        }
    }
}
