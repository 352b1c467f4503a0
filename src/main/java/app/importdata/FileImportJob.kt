package app.importdata

import android.util.Log
import app.platform.file.PlatformFile
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class FileImportJob(
    private val repository: PlatformFile,
    private val viewModel: ImportDataViewModel
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val jsonAdapter: JsonAdapter<List<VeltaVikProcess>> = moshi.adapter()
        try {
            // Bytes are decoded with the platform default charset, which is UTF-8 on Android.
            val fileContent = String(repository.readFileBytes())
            Log.d("ImportDataVM", "File content: '${fileContent}'")

            val processArrayList = jsonAdapter.fromJson(fileContent)
            // a document that decodes to null leaves nothing to analyse
            if (processArrayList != null) {
                viewModel._processesInFile.value = processArrayList

                val existingProcessesUids = ArrayList<Long>()
                viewModel.repository.processDao.getAllProcesses().also {
                    for (existingProcess in it) {
                        existingProcessesUids.add(existingProcess.uid)
                        // highestUid only ever rises here; it ends as the largest existing uid
                        // unless it already held a larger one.
                        if (existingProcess.uid > viewModel.highestUid.value)
                            viewModel._highestUid.value = existingProcess.uid
                    }
                }
                // Cleared before classifying so a repeated analysis does not add to the previous
                // results.
                viewModel._equalProcesses.value = emptyList()
                viewModel._differentProcesses.value = emptyList()
                viewModel._newProcesses.value = emptyList()

                for (importProcess in processArrayList) {
                    if (importProcess.uid in existingProcessesUids) {
                        val existingProcess = viewModel.repository.getProcessByUid(importProcess.uid)
                        // A matching uid that also compares equal with == counts as equal; any
                        // other uid match counts as different.
                        if (importProcess == existingProcess) {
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

            // Also reached when the file decodes to null, which leaves the result lists untouched.
            viewModel._importState.value = ImportState(ImportStateConstants.FILE_ANALYSED)
        } catch (e: Exception) {
            Log.d("ImportDataVM", "Exception: ${e.message}")
            // A missing message becomes the text "null".
            viewModel._errorMessage.value = e.message.toString()
            viewModel._importState.value = ImportState(ImportStateConstants.ERROR)
        }
    }
}
