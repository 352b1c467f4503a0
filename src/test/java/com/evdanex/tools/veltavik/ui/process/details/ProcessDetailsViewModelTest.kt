/*
 * Tests that ProcessDetailsViewModel loads a stored process, resolves the name of the process it
 * chains to, and reports ERROR for an id with no row. A fresh in-memory database is built per test
 * instance, and Main is swapped for an unconfined test dispatcher so view model coroutines run at
 * once.
 */
package com.evdanex.tools.veltavik.ui.process.details

import androidx.room.Room
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.DEFAULT_PROCESS
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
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
class ProcessDetailsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In-memory, so each test instance starts with an empty table.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, VeltaVikProcessRoomDatabase::class.java).build()
    private val repository = VeltaVikRepository(database.processDAO())

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        database.close()
        Dispatchers.resetMain()
    }

    /**
     * Builds a view model for the id and waits up to 5 s for the first state past LOADING.
     */
    private fun loaded(id: Long) = runBlocking {
        val viewModel = ProcessDetailsViewModel(id, VeltaVikPreferencesManager(context), repository)
        withTimeout(5000) { viewModel.processDetailsUIState.first { it != ProcessDetailsUIState.LOADING } }
    }

    @Test
    fun loadsStoredProcessWithNextNameAndErrorsOnUnknownId() {
        val firstId = runBlocking {
            // "Next" is stored first, so its generated uid can be used as the goto target of
            // "First".
            repository.insert(DEFAULT_PROCESS.copy(uid = 0, name = "Next"))
            val nextId = repository.getAllProcesses().single().uid
            // Auto-chain on with gotoId set is the case where the details need the next process's
            // name.
            repository.insert(DEFAULT_PROCESS.copy(uid = 0, name = "First", hasAutoChain = true, gotoId = nextId))
            repository.getAllProcesses().single { it.name == "First" }.uid
        }
        val state = loaded(firstId) as ProcessDetailsUIState.SUCCESS
        assertEquals("First", state.process.name)
        // The name comes from looking up gotoId, not from the loaded row itself.
        assertEquals("Next", state.nameOfNextProcess)
        // No row has an id 100 above the largest one in this table, so loading it gives ERROR.
        assertTrue(loaded(firstId + 100) is ProcessDetailsUIState.ERROR)
    }
}
