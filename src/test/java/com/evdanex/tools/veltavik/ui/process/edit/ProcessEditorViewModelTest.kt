/*
 * Tests the create, edit and delete view models against an in-memory repository and the real
 * preferences store. The view models write in their own coroutines, so each test polls the
 * database through awaitStored until the expected rows appear. The create test checks that
 * preference defaults reach the new process and that the given process is saved. The edit test
 * applies every edit event in turn, each built from the latest stored row, and checks the
 * accumulated result. The delete test checks relinking of a chained process, and tearDown restores
 * the default process time it changed.
 */
package com.evdanex.tools.veltavik.ui.process.edit

import androidx.room.Room
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.DEFAULT_PROCESS
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateEvent
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateUIState
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateViewModel
import com.evdanex.tools.veltavik.ui.settings.UserEditableSettings
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProcessEditorViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, VeltaVikProcessRoomDatabase::class.java).build()
    private val repository = VeltaVikRepository(database.processDAO())
    /**
     * Shares the app's preference store across tests, which is why tearDown restores the changed
     * default.
     */
    private val manager = VeltaVikPreferencesManager(context)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        // the preferences store outlives the test, so the changed default goes back
        runBlocking { manager.setDefaultProcessTime(UserEditableSettings().defaultProcessTime) }
        database.close()
        Dispatchers.resetMain()
    }

    // the view models write in their own coroutines, so the test waits for the stored rows
    private fun awaitStored(check: (List<VeltaVikProcess>) -> Boolean): List<VeltaVikProcess> = runBlocking {
        // Polls every 10 ms for up to 5 s and returns the first snapshot that passes the check.
        withTimeout(5000) {
            var stored = repository.getAllProcesses()
            while (!check(stored)) { Thread.sleep(10); stored = repository.getAllProcesses() }
            stored
        }
    }

    private fun insert(vararg processes: VeltaVikProcess): List<VeltaVikProcess> {
        runBlocking { processes.forEach { repository.insert(it) } }
        // The wait ends only once every given process is stored, and the rows are returned in
        // stored order.
        return awaitStored { it.size == processes.size }
    }

    @Test
    fun createStartsFromPreferenceDefaultsAndSavesTheGivenProcess() {
        // Set before the view model is built, because the view model reads its defaults when it
        // starts.
        runBlocking { manager.setDefaultProcessTime(90.seconds) }
        val viewModel = ProcessCreateViewModel(manager, repository)
        val state = runBlocking {
            withTimeout(5000) { viewModel.processCreateUIState.first { it is ProcessCreateUIState.SUCCESS } }
        } as ProcessCreateUIState.SUCCESS
        // The 90 s preference becomes the new process's duration, and no chain target is set.
        assertEquals(90.seconds, state.newProcess.processDuration)
        assertEquals(null, state.newProcess.gotoId)
        // an empty name is stored as it is
        val process = state.newProcess.copy(name = "", intervalDuration = 7.seconds, hasLeadIn = true)
        viewModel.onEvent(ProcessCreateEvent.CreateProcess(process))
        val stored = awaitStored { it.isNotEmpty() }.single()
        // Every field given is stored unchanged; only the generated uid differs.
        assertEquals(process.copy(uid = stored.uid), stored)
    }

    @Test
    fun everyEditEventChangesTheStoredProcess() {
        // Destructuring expects the rows back in insertion order; the edited row starts with
        // pause-before-chain false so that setting it true is a real change.
        val (target, edited) = insert(DEFAULT_PROCESS.copy(name = "Target", uid = 0, gotoId = null),
            DEFAULT_PROCESS.copy(uid = 0, hasPauseBeforeChain = false, gotoId = null))
        val viewModel = ProcessEditViewModel(edited.uid, manager, repository)
        val state = runBlocking {
            withTimeout(5000) { viewModel.processEditUIState.first { it is ProcessEditUIState.SUCCESS } }
        } as ProcessEditUIState.SUCCESS
        // The view model loads exactly the stored row.
        assertEquals(edited, state.process)
        // The list of processes to choose a goto target from holds both rows, the edited one
        // included.
        assertEquals(2, state.processes.size)
        // Every event must change its field from its current value, or the wait below never sees a
        // difference and times out.
        val events = listOf<(VeltaVikProcess) -> ProcessEditEvent>(
            { ProcessEditEvent.SetName(it, "Renamed") },
            { ProcessEditEvent.SetProcessDuration(it, 61.seconds) },
            { ProcessEditEvent.SetHasLeadIn(it, true) },
            { ProcessEditEvent.SetLeadInDuration(it, 9.seconds) },
            { ProcessEditEvent.SetHasSoundLeadIn(it, true) },
            { ProcessEditEvent.SetHasAutoChain(it, true) },
            { ProcessEditEvent.SetGotoId(it, target.uid) },
            { ProcessEditEvent.SetHasPauseBeforeChain(it, true) },
            { ProcessEditEvent.SetPauseDuration(it, 12.seconds) },
            { ProcessEditEvent.SetHasSoundStart(it, false) },
            { ProcessEditEvent.SetHasSoundEnd(it, false) },
            { ProcessEditEvent.SetHasSoundInterval(it, false) },
            { ProcessEditEvent.SetHasSoundMetronome(it, true) },
            { ProcessEditEvent.SetHasPreBeeps(it, true) },
        )
        var current = edited
        for (event in events) {
            val before = current
            // Each event is built from the latest stored row, so it carries all earlier edits.
            viewModel.onEvent(event(before))
            // Waits until the edited row differs from its previous state, then takes that row as
            // the base for the next event.
            current = awaitStored { stored -> stored.single { it.uid == edited.uid } != before }.single { it.uid == edited.uid }
        }
        // All fourteen changes must be present together, with no edit undoing an earlier one.
        assertEquals(edited.copy(name = "Renamed", processDuration = 61.seconds, hasLeadIn = true, leadInDuration = 9.seconds,
            hasLeadInSound = true, hasAutoChain = true, gotoId = target.uid, hasPauseBeforeChain = true,
            pauseDuration = 12.seconds, hasSoundStart = false, hasSoundEnd = false, hasSoundInterval = false,
            hasSoundMetronome = true, hasPreBeeps = true), current)
        // No row has id -5, so the edit view model ends in ERROR.
        assertTrue(ProcessEditViewModel(-5, manager, repository).processEditUIState.let { flow ->
            runBlocking { withTimeout(5000) { flow.first { it != ProcessEditUIState.LOADING } } } is ProcessEditUIState.ERROR
        })
    }

    @Test
    fun deleteRelinksChainedProcessesToTheAlternativeOrLeavesThem() {
        val (deleted, alternative) = insert(DEFAULT_PROCESS.copy(name = "Deleted", uid = 0, gotoId = null),
            DEFAULT_PROCESS.copy(name = "Alternative", uid = 0, gotoId = null))
        // Chains to the process about to be deleted; the wait below confirms all three rows are
        // stored.
        runBlocking { repository.insert(DEFAULT_PROCESS.copy(name = "Chained", uid = 0, hasAutoChain = true, gotoId = deleted.uid)) }
        awaitStored { it.size == 3 }
        // Relink is on with the alternative as target, so "Chained" should be repointed before
        // "Deleted" is removed.
        ProcessDeleteViewModel(deleted.uid, repository).onEvent(ProcessDeleteEvent.Delete(deleted, true, alternative.uid))
        val afterRelink = awaitStored { it.size == 2 }
        assertEquals(alternative.uid, afterRelink.single { it.name == "Chained" }.gotoId)
        // without relink, or with None (-1) chosen, the chained process keeps its goto id
        ProcessDeleteViewModel(alternative.uid, repository).onEvent(ProcessDeleteEvent.Delete(alternative, true, -1L))
        // With -1 as the target, only the delete happens, and gotoId still holds the removed
        // alternative's uid.
        assertEquals(alternative.uid, awaitStored { it.size == 1 }.single().gotoId)
    }
}
