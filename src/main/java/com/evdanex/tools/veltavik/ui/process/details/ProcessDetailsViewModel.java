/*
 * Builds the UI state for the details view of one process from three sources: that process
 * observed by id, the flow held in the repository's context field, and the user-editable
 * preferences. These flows and a mapping block are wrapped into one flow, which stateIn shares in
 * the view model's scope. The result is a StateFlow that starts at LOADING.
 */
package com.evdanex.tools.veltavik.ui.process.details;

import androidx.emoji2.text.EmojiProcessor;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import androidx.room.RoomRawQuery;

import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager;
import com.evdanex.tools.veltavik.ui.ProcessDetailsRoute;
import com.evdanex.tools.veltavik.ui.process.run.ProcessRunViewModel$processRunUIState$1;

import kotlin.time.Duration;
import kotlin.time.DurationUnit;
import kotlin.time.InstantKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.SharingConfig;
import kotlinx.coroutines.flow.StartedWhileSubscribed;
import kotlinx.coroutines.flow.StateFlowKt;

import timber.log.Timber$Forest;

public final class ProcessDetailsViewModel extends ViewModel {
    public final long processId;
    public final ReadonlyStateFlow processDetailsUIState;

    public ProcessDetailsViewModel(ProcessDetailsRoute processDetailsRoute, VeltaVikPreferencesManager veltaVikPreferencesManager, SharingConfig processRepositoryImpl) {
        // Fails at once with NullPointerException if no preferences manager is passed.
        veltaVikPreferencesManager.getClass();
        // The id is copied from the route and fixes which process observeProcess watches for the
        // view model's whole life.
        this.processId = processDetailsRoute.processId;
        EmojiProcessor observe = processRepositoryImpl.observeProcess(this.processId);
        EmojiProcessor contextFlow = (EmojiProcessor) processRepositoryImpl.context;
        RoomRawQuery userEditablePreferences = veltaVikPreferencesManager.getUserEditablePreferences();
        ProcessRunViewModel$processRunUIState$1 flowBlock = new ProcessRunViewModel$processRunUIState$1(this, null, (byte) 1);
        Flow[] flows = {observe, contextFlow, userEditablePreferences};
        SharingConfig combine = new SharingConfig(flows, flowBlock, (byte) 8);
        CloseableCoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        Timber$Forest durationCompanion = Duration.Companion;
        // keep the flow alive for five seconds after the last subscriber leaves
        long stopTimeoutMillis = Duration.getInWholeMilliseconds_impl(InstantKt.toDuration(5, DurationUnit.SECONDS));
        // Collectors see LOADING until the combined flow first emits; the upstream runs only while
        // subscribed, plus the timeout above.
        this.processDetailsUIState = StateFlowKt.stateIn(combine, viewModelScope, new StartedWhileSubscribed(stopTimeoutMillis), ProcessDetailsUIState$LOADING.INSTANCE);
    }
}
