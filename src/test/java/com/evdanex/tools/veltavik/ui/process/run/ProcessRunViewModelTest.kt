/*
 * Tests ProcessRunViewModel's timing on virtual time. One StandardTestDispatcher serves as both
 * Main and runTest's scheduler, so advanceTimeBy drives the view model's delays. start() inserts
 * the processes, then waits in real time until the run steps are built from the database, because
 * that work happens outside the test dispatcher. after() moves the clock forward and returns the
 * state, which shown() reduces to a short text for comparison. The tests cover step order,
 * pausing, skipping ahead and an auto-chain loop.
 */
package com.evdanex.tools.veltavik.ui.process.run

import androidx.room.Room
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.DEFAULT_PROCESS
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import com.evdanex.tools.veltavik.steps.ProcessDisplayStepAction
import com.evdanex.tools.veltavik.steps.ProcessLeadInDisplayStepAction
import com.evdanex.tools.veltavik.steps.ProcessPauseDisplayStepAction
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProcessRunViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The same dispatcher is passed to setMain and to runTest, so the view model and the test
     * share one virtual clock.
     */
    private val dispatcher = StandardTestDispatcher()
    private val database = Room.inMemoryDatabaseBuilder(context, VeltaVikProcessRoomDatabase::class.java).build()
    private val repository = VeltaVikRepository(database.processDAO())

    // 2 s lead-in, 4 s in intervals of 2 s, no sounds, no chain.
    private val process = DEFAULT_PROCESS.copy(
        uid = 1, name = "A", hasLeadIn = true, leadInDuration = 2.seconds, processDuration = 4.seconds,
        intervalDuration = 2.seconds, hasSoundStart = false, hasSoundEnd = false, hasSoundInterval = false,
    )

    @Before
    fun setUp() = Dispatchers.setMain(dispatcher)

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        database.close()
    }

    // Starts the run and waits (in real time) until the steps are built from the database.
    private fun TestScope.start(vararg processes: VeltaVikProcess): ProcessRunViewModel {
        // The view model is always built for id 1, so the first process given must have uid 1.
        runBlocking { processes.forEach { repository.insert(it) } }
        val viewModel = ProcessRunViewModel(1, repository, VeltaVikPreferencesManager(context))
        // A collector in backgroundScope keeps the state flow subscribed for the whole test and is
        // cancelled when runTest ends.
        backgroundScope.launch { viewModel.processRunUIState.collect {} }
        // Waits until the state is SUCCESS with a non-zero step count, meaning the steps are
        // built.
        while ((viewModel.processRunUIState.value as? ProcessRunUIState.SUCCESS)?.numberOfSteps.let { it == null || it == 0 }) {
            Thread.sleep(5)
            // The sleep gives the database real time to answer, and runCurrent runs whatever it
            // queued on the test dispatcher.
            runCurrent()
        }
        return viewModel
    }

    private fun TestScope.after(viewModel: ProcessRunViewModel, millis: Long): ProcessRunUIState.SUCCESS {
        // Runs all tasks due up to the new time, including any scheduled exactly at it.
        advanceTimeBy(millis)
        runCurrent()
        return viewModel.processRunUIState.value as ProcessRunUIState.SUCCESS
    }

    /**
     * Reduces the current step to text: remaining lead-in or pause time, or process time over
     * interval time.
     */
    private fun ProcessRunUIState.SUCCESS.shown(): String = when (val action = displayAction) {
        is ProcessLeadInDisplayStepAction -> "lead-in ${action.currentLeadInTime}"
        is ProcessPauseDisplayStepAction -> "pause ${action.currentPauseTime}"
        is ProcessDisplayStepAction -> "${action.processName} ${action.currentProcessTime}/${action.currentIntervalTime}"
        else -> "-"
    }

    @Test
    fun runStepsThroughLeadInIntervalsAndEnd() = runTest(dispatcher) {
        val viewModel = start(process)
        // At 0 s, 1 s, up to 5 s: the 2 s lead-in counts 2 and 1, then the 4 s process counts 4 to
        // 1 while the 2 s interval counts 2, 1, 2, 1.
        val shown = (0 until 6).map { after(viewModel, if (it == 0) 0 else 1000).shown() }
        assertEquals(listOf("lead-in 2", "lead-in 1", "A 4/2", "A 3/1", "A 2/2", "A 1/1"), shown)
        // 5.5 s in, the 6 s run (2 s lead-in plus 4 s) is not over; at 6.1 s it is.
        assertFalse(after(viewModel, 500).isDone)
        assertTrue(after(viewModel, 600).isDone)
    }

    @Test
    fun pauseHoldsTheCountAndResumeContinuesIt() = runTest(dispatcher) {
        val viewModel = start(process)
        // The first second of lead-in has not passed yet when the run is paused.
        after(viewModel, 500)
        viewModel.pauseOrResume()
        val paused = after(viewModel, 5000)
        assertTrue(paused.isPaused)
        // 5 s of paused time leave the count unchanged.
        assertEquals("lead-in 2", paused.shown())
        viewModel.pauseOrResume()
        // After resuming, 500 ms plus 600 ms of running time crosses the 1 s mark, so the count
        // moves to 1.
        assertEquals("lead-in 1", after(viewModel, 600).shown())
    }

    @Test
    fun nextJumpsToTheNextPhase() = runTest(dispatcher) {
        val viewModel = start(process)
        // Skips the rest of the lead-in, so 100 ms later the process phase shows its full counts.
        viewModel.next()
        assertEquals("A 4/2", after(viewModel, 100).shown())
        viewModel.next() // no target after the last phase: the count goes on
        // The jump did nothing, so after 1 s the process counted on normally from 4/2 to 3/1.
        assertEquals("A 3/1", after(viewModel, 1000).shown())
    }

    @Test
    fun autoChainPausesRunsTheNextProcessAndLoopsBack() = runTest(dispatcher) {
        // A runs 1 s without lead-in, pauses 1 s, then chains to uid 2.
        val first = process.copy(hasLeadIn = false, processDuration = 1.seconds, hasAutoChain = true,
            hasPauseBeforeChain = true, pauseDuration = 1.seconds, gotoId = 2)
        // B has no pause and chains back to uid 1, which closes the loop.
        val viewModel = start(first, first.copy(uid = 2, name = "B", hasPauseBeforeChain = false, gotoId = 1))
        val shown = (0 until 4).map { after(viewModel, if (it == 0) 0 else 1000).shown() }
        // One second each: A, the pause before the chain, B, then A again.
        assertEquals(listOf("A 1/1", "pause 1", "B 1/1", "A 1/1"), shown)
        // Reaching A again marks the run as looping.
        assertTrue(after(viewModel, 0).hasLoop)
        viewModel.stop() // the loop runs on; runTest would follow it for ever
    }
}
