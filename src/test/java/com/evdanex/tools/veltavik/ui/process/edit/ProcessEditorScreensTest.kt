package com.evdanex.tools.veltavik.ui.process.edit

import android.content.ComponentName
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.room.Room
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.DEFAULT_PROCESS
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import com.evdanex.tools.veltavik.ui.process.create.ProcessCreateViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProcessEditorScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    // the test manifest's ComponentActivity is not merged into the app manifest here
    @get:Rule(order = 0)
    val activity = object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val rule = createComposeRule()
    private val database = Room.inMemoryDatabaseBuilder(context, VeltaVikProcessRoomDatabase::class.java).build()
    private val repository = VeltaVikRepository(database.processDAO())
    private val manager = VeltaVikPreferencesManager(context)

    @After
    fun close() = database.close()

    private fun stored(): List<VeltaVikProcess> = runBlocking { repository.getAllProcesses() }

    private fun awaitText(text: String) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun createScreenSavesTheEditedProcessAndGoesBack() {
        var back = false
        rule.setContent { ProcessCreate(onBack = { back = true }, viewModel = ProcessCreateViewModel(manager, repository)) }
        awaitText("Save")
        rule.onNodeWithTag("Process name").performTextReplacement("Stretch")
        rule.onNodeWithTag("Process time (total) seconds").performTextReplacement("45")
        rule.onNodeWithTag("Metronome").performScrollTo().performClick()
        rule.onNodeWithText("Save", useUnmergedTree = true).performClick()
        rule.waitUntil(5000) { stored().isNotEmpty() }
        val process = stored().single()
        assertEquals(listOf("Stretch", "45s", "true"), listOf(process.name, process.processDuration.toString(), process.hasSoundMetronome.toString()))
        assertTrue(back)
    }

    @Test
    fun editScreenStoresSwitchesAndHandsTheIdToDelete() {
        runBlocking { repository.insert(DEFAULT_PROCESS.copy(uid = 0, gotoId = null)) }
        val process = stored().single()
        var deleteId: Long? = null
        rule.setContent { ProcessEdit({}, { deleteId = it }, ProcessEditViewModel(process.uid, manager, repository)) }
        awaitText("Metronome")
        rule.onNodeWithTag("Metronome").performScrollTo().performClick()
        rule.waitUntil(5000) { stored().single().hasSoundMetronome }
        rule.onNodeWithText("Delete", useUnmergedTree = true).performClick()
        assertEquals(process.uid, deleteId)
    }

    @Test
    fun deleteScreenRelinksToTheChosenAlternative() {
        runBlocking {
            repository.insert(DEFAULT_PROCESS.copy(name = "Deleted", uid = 0, gotoId = null))
            repository.insert(DEFAULT_PROCESS.copy(name = "Alternative", uid = 0, gotoId = null))
        }
        val (deleted, alternative) = stored()
        runBlocking { repository.insert(DEFAULT_PROCESS.copy(name = "Chained", uid = 0, hasAutoChain = true, gotoId = deleted.uid)) }
        var back = false
        rule.setContent { ProcessDelete({ back = true }, ProcessDeleteViewModel(deleted.uid, repository)) }
        awaitText("Delete the process")
        rule.onNodeWithTag("Relink processes that go to this one").performClick()
        rule.onNodeWithText("Alternative process").performClick()
        rule.onNodeWithText("Alternative").performClick()
        rule.onNodeWithText("Delete", useUnmergedTree = true).performClick()
        assertTrue(back)
        // the view model reads the process list before it relinks; its flow resumes on the main looper
        rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); stored().size == 2 }
        assertEquals(alternative.uid, stored().single { it.name == "Chained" }.gotoId)
    }
}
