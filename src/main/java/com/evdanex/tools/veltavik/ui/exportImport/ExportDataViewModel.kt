/*
 * Exposes repository.allProcesses as is, and bundleData suspends to fetch every process from the
 * repository and wrap the list in a RootData.
 */
package com.evdanex.tools.veltavik.ui.exportImport

import androidx.lifecycle.ViewModel

import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.RootData

class ExportDataViewModel(val repository: VeltaVikRepository) : ViewModel() {
    val allProcesses = repository.allProcesses

    suspend fun bundleData(): RootData {
        val allProcesses = repository.getAllProcesses()
        return RootData(allProcesses)
    }
}
