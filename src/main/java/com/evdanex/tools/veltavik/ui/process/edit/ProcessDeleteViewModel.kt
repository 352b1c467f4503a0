/*
 * Backs a delete screen for one process by merging the observed process with the observed list of
 * all processes into a UI state. On request it deletes that process. Before deleting, it can point
 * every process whose gotoId equals the deleted uid at another id. The update calls and the delete
 * run in order inside one coroutine.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel(assistedFactory = ProcessDeleteViewModel.Factory::class)
class ProcessDeleteViewModel @AssistedInject constructor(
    @Assisted private val processId: Long,
    private val repository: VeltaVikRepository
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(processId: Long): ProcessDeleteViewModel
    }
    private val processes = repository.observeProcesses()

    /**
     * LOADING is shown until both flows have emitted, and a null process gives ERROR. Sharing
     * stops 5000 ms after the last collector leaves.
     */
    val processDeleteUIState: StateFlow<ProcessDeleteUIState> =
        combine(
            repository.observeProcess(processId),
            processes
        ) { process: VeltaVikProcess?, processList: List<VeltaVikProcess> ->
            if(process != null)
                ProcessDeleteUIState.SUCCESS(process, processList)
            else
                ProcessDeleteUIState.ERROR("Couldn't find process ${processId}.")
        } .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds),
            initialValue = ProcessDeleteUIState.LOADING,
        )

    fun delete(process: VeltaVikProcess, relink: Boolean, alternativeProcessId: Long?) {
        viewModelScope.launch {
            // processes that go to the deleted one are pointed at the alternative instead
            if(relink && alternativeProcessId!=-1L) {
                Timber.d("Delete: Relinking processes")
                // Only the first emission is read, as a snapshot, so processes added afterwards
                // are not relinked. If the flow ends without emitting, nothing is relinked.
                processes.firstOrNull()?.filter {
                    it.gotoId == process.uid
                }?.let { processList ->
                    processList.forEachIndexed { index, processToEdit ->
                        Timber.d("Delete relinking: Relinking process ${processToEdit.name} (${index + 1}/${processList.size})")
                        // Each update is awaited before the next one and before the delete below.
                        repository.update(processToEdit.copy(gotoId = alternativeProcessId))
                    }
                }
            }
            Timber.d("Deleting process ${process.name}")
            repository.delete(process)
        }
    }

    fun onEvent(event: ProcessDeleteEvent) {
        when (event) {
            is ProcessDeleteEvent.Delete -> delete(event.process, event.relink, event.alternativeProcessId)
        }
    }
}
