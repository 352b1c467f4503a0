/*
 * Builds the UI state for the details view of one process from three sources: that process
 * observed by id, the processes in the repository's context flow, and the user-editable
 * preferences. These flows and a mapping block are combined into one flow, which stateIn shares in
 * the view model's scope. The result is a StateFlow that starts at LOADING.
 */
package com.evdanex.tools.veltavik.ui.process.details;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess;
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository;
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager;
import com.evdanex.tools.veltavik.ui.settings.UserEditableSettings;

import java.util.List;
import java.util.concurrent.TimeUnit;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedFactory;
import dagger.assisted.AssistedInject;
import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

@HiltViewModel(assistedFactory = ProcessDetailsViewModel.Factory.class)
public final class ProcessDetailsViewModel extends ViewModel {
    public final long processId;
    public final StateFlow<ProcessDetailsUIState> processDetailsUIState;

    @AssistedFactory
    public interface Factory {
        ProcessDetailsViewModel create(long processId);
    }

    @AssistedInject
    public ProcessDetailsViewModel(@Assisted long processId, VeltaVikPreferencesManager veltaVikPreferencesManager, VeltaVikRepository processRepository) {
        // The id fixes which process observeProcess watches for the view model's whole life.
        this.processId = processId;
        Flow<VeltaVikProcess> observe = processRepository.observeProcess(this.processId);
        Flow<List<VeltaVikProcess>> contextFlow = processRepository.getContext();
        Flow<UserEditableSettings> userEditablePreferences = veltaVikPreferencesManager.getUserEditablePreferences();
        Flow<ProcessDetailsUIState> combine = FlowKt.combine(observe, contextFlow, userEditablePreferences,
                (process, processes, prefs, continuation) -> toUIState(process, processes, prefs));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        // keep the flow alive for five seconds after the last subscriber leaves
        long stopTimeoutMillis = TimeUnit.SECONDS.toMillis(5);
        // Collectors see LOADING until the combined flow first emits; the upstream runs only while
        // subscribed, plus the timeout above.
        this.processDetailsUIState = FlowKt.stateIn(combine, viewModelScope, SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, Long.MAX_VALUE), ProcessDetailsUIState.LOADING.INSTANCE);
    }

    // A missing process gives ERROR; a chained process is named when it exists.
    private ProcessDetailsUIState toUIState(VeltaVikProcess process, List<VeltaVikProcess> processes, UserEditableSettings prefs) {
        if (process == null) {
            return new ProcessDetailsUIState.ERROR("There is no process with the id " + processId);
        }
        String nameOfNextProcess = null;
        if (process.getHasAutoChain() && process.getGotoId() != null) {
            for (VeltaVikProcess next : processes) {
                if (next.getUid() == process.getGotoId()) {
                    nameOfNextProcess = next.getName();
                }
            }
        }
        return new ProcessDetailsUIState.SUCCESS(process, prefs.getExpertMode(), nameOfNextProcess);
    }
}
