/*
 * Tests export and import of processes end to end. A repository backed by an in-memory database is
 * exported through a save dialog that Robolectric answers with a temporary file. That file is then
 * analysed and imported into new repositories holding a clashing row and a non-clashing row, once
 * per import type. The results are checked in the database and in the view model's preview. Main
 * is replaced by an unconfined test dispatcher, so view model coroutines start at once on the
 * calling thread. A separate test checks that a non-JSON file ends in the ERROR state.
 */
package com.evdanex.tools.veltavik.ui.exportImport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.room.Room
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.RootData
import com.evdanex.tools.veltavik.data.persistence.tools.processes
import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.dialogs.init
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The plain Application until VeltaVikApplication joins the build.
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExportImportTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Every database opened by repository() is collected here and closed after the test; the
     * import loop opens one per import type.
     */
    private val databases = mutableListOf<VeltaVikProcessRoomDatabase>()

    @Before
    fun setMain() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun close() {
        databases.forEach { it.close() }
        Dispatchers.resetMain()
    }

    /**
     * Opens a new empty in-memory database and inserts the given processes before returning its
     * repository.
     */
    private fun repository(vararg stored: VeltaVikProcess): VeltaVikRepository {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VeltaVikProcessRoomDatabase::class.java).build()
        databases += db
        return VeltaVikRepository(db.processDAO()).also { runBlocking { stored.forEach { p -> it.insert(p) } } }
    }

    private fun export(repository: VeltaVikRepository): File {
        // FileKit needs a started activity whose result registry carries the save dialog.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        FileKit.init(activity)
        val exported = CompletableDeferred<Unit>()
        // The callback completes the deferred once the view model has finished writing the export.
        ExportDataViewModel(repository).onEvent(ExportDataEvent.CommitExport(activity) { exported.complete(Unit) })
        // the save dialog answers with a real file
        val file = folder.newFile("export.json")
        // The export started an activity for a result; replying to that intent with RESULT_OK and
        // the file's URI lets the export continue into the temporary file.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(file)))
        // Waits up to 5 s for the export callback.
        runBlocking { withTimeout(5000) { exported.await() } }
        return file
    }

    /**
     * Loads the file into the view model and returns the first state that ends the analysis,
     * whether success or error.
     */
    private fun analyse(viewModel: ImportDataViewModel, file: File): ImportDataUIState = runBlocking {
        viewModel.onEvent(ImportDataEvent.SetFile(PlatformFile(file)))
        withTimeout(5000) { viewModel.uiState.first { it is ImportDataUIState.FILE_ANALYSED || it is ImportDataUIState.ERROR } }
    }

    @Test
    fun exportedFileImportsByEachType() = runBlocking {
        val file = export(repository(*processes.toTypedArray()))
        // The exported JSON must decode back to exactly the processes that were stored.
        assertEquals(processes, Json.decodeFromString<RootData>(file.readText()).processes)

        // This row shares processes[0]'s uid but has another name, so it clashes on uid; "Other"
        // with uid 5 does not clash.
        val clashing = processes[0].copy(name = "Stored")
        val other = processes[1].copy(name = "Other", uid = 5L)
        for (type in ImportType.entries) {
            val repository = repository(clashing, other)
            val viewModel = ImportDataViewModel(repository)
            val analysed = analyse(viewModel, file) as ImportDataUIState.FILE_ANALYSED
            // Only the shared uid is reported as a clash, and the test expects it to be 1.
            assertEquals(listOf(1L), analysed.listOfClashingUids)
            // Both import types stay enabled even though one uid clashes.
            assertEquals(mapOf(ImportType.ADD_NEW to true, ImportType.REPLACE to true), analysed.importTypesEnabled)
            viewModel.onEvent(ImportDataEvent.SetImportType(type))
            // Read at once; the cast expects the state to still be FILE_ANALYSED after the type is
            // chosen.
            val chosen = viewModel.uiState.value as ImportDataUIState.FILE_ANALYSED
            val imported = CompletableDeferred<Unit>()
            viewModel.onEvent(ImportDataEvent.CommitImport(type, chosen.listOfProcessesToImport) { imported.complete(Unit) })
            withTimeout(5000) { imported.await() }
            // REPLACE leaves exactly the file's processes; otherwise the stored "Stored" row wins
            // its clash, processes[1] is added, and "Other" stays.
            val expected = if (type == ImportType.REPLACE) processes else listOf(clashing, processes[1], other)
            // The repository list is compared as returned, while the preview is sorted by uid
            // first, so both must come out in uid order.
            assertEquals(expected, repository.getAllProcesses())
            assertEquals(expected, chosen.listOfProcessesAfterImport.sortedBy { it.uid })
        }
    }

    @Test
    fun fileThatIsNotJsonEndsInError() {
        val file = folder.newFile("bad.json").apply { writeText("not json {") }
        val state = analyse(ImportDataViewModel(repository()), file)
        // Any parse failure must reach ERROR with a message the user can read.
        assertTrue((state as ImportDataUIState.ERROR).message.isNotBlank())
    }
}
