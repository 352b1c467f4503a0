/*
 * Robolectric UI tests that drive MainActivity by visible text, content description and test tag.
 * They check the outcome in the database and preferences, reached through the application's own
 * singleton component. The helpers wait up to five seconds while idling the main looper, as
 * database and preference work completes off the test thread. Most tests follow one order: wait
 * for the two seeded processes, delete them, store their own, act on screen, assert.
 */
package com.evdanex.tools.veltavik

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.core.view.WindowCompat
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessDAO
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.DEFAULT_PROCESS
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import com.evdanex.tools.veltavik.ui.ThemeMode
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import java.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Starts MainActivity with the app's own Hilt components, as the README's start command does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Casts the application's component to its implementation class so the test can read the DAO
     * and preferences providers directly.
     */
    private val component
        get() = (rule.activity.application as VeltaVikApplication).generatedComponent() as `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl`
    /**
     * A new repository over the app's own DAO on each access, so the test reads and writes the
     * same database as the screens.
     */
    private val repository get() = VeltaVikRepository(component.provideDaoProvider.get() as VeltaVikProcessDAO)
    private val preferences get() = component.veltaVikPreferencesManagerProvider.get() as VeltaVikPreferencesManager

    private fun stored() = runBlocking { repository.getAllProcesses() }
    private fun store(vararg processes: VeltaVikProcess) = runBlocking { processes.forEach { repository.insert(it) } }

    /** A first start seeds Process 1 and 2 (uids 1 and 2); tests with processes of their own remove them first. */
    private fun removeSeed() {
        // Waiting for the seed before deleting stops a late seed from appearing after the clear;
        // the names must match exactly and in this order.
        until { stored().map { it.name } == listOf("Process 1", "Process 2") }
        runBlocking { stored().forEach { repository.delete(it) } }
    }

    // Results that resume on the main looper need it idled while waiting.
    private fun until(condition: () -> Boolean) = rule.waitUntil(5000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /**
     * Matches text by substring, or a whole content description, in the unmerged tree, so texts
     * nested inside buttons are found too.
     */
    private fun await(text: String) = until {
        rule.onAllNodesWithText(text, substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() ||
            rule.onAllNodesWithContentDescription(text, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun click(text: String) {
        await(text)
        // Unlike await, this matches the whole text and fails when more than one node carries it.
        rule.onNodeWithText(text, useUnmergedTree = true).performClick()
    }

    private fun add() = rule.onNodeWithContentDescription("Add process").performClick()

    private fun menu(item: String) {
        rule.onNodeWithContentDescription("Menu").performClick()
        click(item)
    }

    /**
     * Back goes through the dispatcher on the UI thread, as the system back key would.
     */
    private fun back() = rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }

    /**
     * Depth first: the node's texts, then its content descriptions, then those of each child in
     * order.
     */
    private fun texts(node: SemanticsNode = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            node.children.flatMap { texts(it) }

    /** The start command: prints the texts on screen and writes a screenshot. */
    @Test
    fun start() {
        await("Process 2")
        println("Screen texts: " + texts())
        // A relative path, so the screenshot lands under the directory the tests run from.
        val file = File("target/screenshot.png")
        // The decor view is drawn on the UI thread; native graphics mode gives the bitmap real
        // pixels.
        rule.runOnUiThread {
            val view = rule.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: ${file.absolutePath}")
        assertTrue(file.length() > 0)
        assertTrue(texts().containsAll(listOf("Process 1", "Process 2")))
    }

    @Test
    fun secondStartOfTheSameDatabaseSeedsNothing() {
        removeSeed()
        // A second component on the same application opens the database again, as a second start
        // of the app would.
        val again = `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl`(ApplicationContextModule(rule.activity.application))
        val dao = again.provideDaoProvider.get() as VeltaVikProcessDAO
        // The reopened database starts from the store that removeSeed cleared.
        assertTrue(runBlocking { dao.getAllProcesses() }.isEmpty())
        // a seed would be stored in the background shortly after the database opens
        Thread.sleep(500)
        assertTrue(stored().isEmpty())
        (again.provideAppDatabaseProvider.get() as VeltaVikProcessRoomDatabase).close()
    }

    @Test
    fun listShowsStoredProcessesAndOpensEachScreen() {
        removeSeed()
        // Squats chains to uid 1, which its list row shows after "Next:".
        store(DEFAULT_PROCESS.copy(name = "Plank", uid = 1, hasAutoChain = false, gotoId = null),
            DEFAULT_PROCESS.copy(name = "Squats", uid = 2, processDuration = 60.seconds, hasAutoChain = true, gotoId = 1))
        await("Squats")
        assertTrue(texts().containsAll(listOf("Plank", "30s/5s", "Squats", "1m/5s. Next: 1")))
        // Each menu item is paired with a text that only its screen shows, and back must return to
        // the list every time.
        for ((open, shown) in listOf("Settings" to "Expert mode", "About" to "About VeltaVik",
            "Export data" to "Export", "Import data" to "Select file")) {
            menu(open)
            await(shown)
            back()
            await("Plank")
        }
        add()
        await("Save")
    }

    @Test
    fun newProcessIsSavedAndListed() {
        removeSeed()
        add()
        await("Save")
        rule.onNodeWithTag("Process name").performTextReplacement("Stretch")
        rule.onNodeWithTag("Process time (total) seconds").performTextReplacement("45")
        // The switch can lie below the visible area, so it is scrolled into view before the click.
        rule.onNodeWithTag("Metronome").performScrollTo().performClick()
        click("Save")
        await("Stretch")
        val process = stored().single()
        assertEquals(listOf("Stretch", 45.seconds, true), listOf(process.name, process.processDuration, process.hasSoundMetronome))
    }

    @Test
    fun newProcessInExpertModeKeepsTheDefaultLeadInAndPause() {
        removeSeed()
        runBlocking { preferences.setExpertMode(true) }
        try {
            add()
            await("Save")
            for (switch in listOf("Lead-in before process", "Next Process", "Pause before going to the next process")) {
                await(switch)
                rule.onNodeWithTag(switch).performScrollTo().performClick()
            }
            click("Save")
            until { stored().isNotEmpty() }
            val process = stored().single()
            // the millisecond fields start from the part below a second, so nothing is added
            assertEquals(listOf(5.seconds, 5.seconds), listOf(process.leadInDuration, process.pauseDuration))
        } finally {
            // the preferences outlast the test
            runBlocking { preferences.setExpertMode(false) }
        }
    }

    @Test
    fun leadInFieldOutlivesADurationTooLongForAnInt() {
        removeSeed()
        add()
        await("Save")
        rule.onNodeWithTag("Lead-in before process").performScrollTo().performClick()
        await("Lead-in (seconds)")
        // Eleven digits exceed Int.MAX_VALUE (2147483647). The field must take that entry and
        // still accept the next one, and only the last entry is saved.
        rule.onNodeWithTag("Lead-in (seconds) seconds").performTextReplacement("12345678901")
        rule.onNodeWithTag("Lead-in (seconds) seconds").performTextReplacement("7")
        click("Save")
        until { stored().isNotEmpty() }
        assertEquals(7.seconds, stored().single().leadInDuration)
    }

    @Test
    fun detailsShowTheProcessAndEditChangesIt() {
        removeSeed()
        store(DEFAULT_PROCESS.copy(name = "Plank", uid = 1, hasLeadIn = true, hasAutoChain = false, gotoId = null))
        click("Plank")
        await("Lead-in of 5 seconds")
        click("Edit")
        await("Delete")
        rule.onNodeWithTag("Process name").performTextReplacement("Side plank")
        // The edit screen stores each change without a save button, so the test waits for each
        // write to land.
        until { stored().single().name == "Side plank" }
        rule.onNodeWithTag("Metronome").performScrollTo().performClick()
        until { stored().single().hasSoundMetronome }
        // Back leaves the editor for the details screen, which shows the new name.
        back()
        await("Side plank")
        assertEquals("Side plank", stored().single().name)
    }

    @Test
    fun runFromDetailsPausesResumesAndFinishes() {
        removeSeed()
        store(DEFAULT_PROCESS.copy(name = "Plank", uid = 1, processDuration = 3.seconds, hasAutoChain = false, gotoId = null))
        click("Plank")
        click("Run")
        // Pause and Resume are one button whose label flips; after Resume it reads Pause again.
        click("Pause")
        click("Resume")
        await("Pause")
        // Advances the main looper clock by five seconds, past the three-second process, so the
        // run's delays complete and onFinish returns to the details screen with its Edit button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        await("Edit")
    }

    @Test
    fun deleteRelinksOrUnlinksTheChainedProcess() {
        removeSeed()
        for (relink in listOf(true, false)) {
            // Each pass starts from an empty store holding the same three processes.
            runBlocking { stored().forEach { repository.delete(it) } }
            store(DEFAULT_PROCESS.copy(name = "Gone", uid = 1, hasAutoChain = false, gotoId = null),
                DEFAULT_PROCESS.copy(name = "Other", uid = 2, hasAutoChain = false, gotoId = null),
                DEFAULT_PROCESS.copy(name = "Chained", uid = 3, hasAutoChain = true, gotoId = 1))
            click("Gone")
            click("Edit")
            click("Delete")
            await("Delete the process")
            if (relink) {
                // Relinking picks Other (uid 2) as the new target for Chained.
                rule.onNodeWithTag("Relink processes that go to this one").performClick()
                click("Alternative process")
                click("Other")
                // choosing a process closes the menu
                until { rule.onAllNodesWithText("None").fetchSemanticsNodes().isEmpty() }
            }
            click("Delete")
            // Two rows left means the delete of Gone has been written.
            until { stored().size == 2 }
            await("Chained")
            // without relinking the chained process keeps its now dangling target
            assertEquals(if (relink) 2L else 1L, stored().single { it.name == "Chained" }.gotoId)
        }
    }

    @Test
    fun settingsAreStoredAndDarkThemeApplies() {
        menu("Settings")
        click("Dark")
        // the theme write is waited for, so the expert mode write never overlaps it
        until { runBlocking { preferences.userEditablePreferences.first() }.appTheme == ThemeMode.Dark }
        click("Expert mode")
        // The text the settings screen shows in expert mode confirms the toggle took effect.
        await("Back to simple mode")
        // Recreating the activity checks that both values come back from storage rather than from
        // screen state.
        rule.activityRule.scenario.recreate()
        val settings = runBlocking { preferences.userEditablePreferences.first() }
        assertEquals(ThemeMode.Dark, settings.appTheme)
        assertTrue(settings.expertMode)
        rule.waitForIdle()
        rule.runOnUiThread {
            val window = rule.activity.window
            // With the dark theme applied, the light status bar appearance is off.
            assertFalse(WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars)
        }
    }

    @Test
    fun aboutLinksStartTheirIntents() {
        menu("About")
        for ((button, uri) in listOf(
            "Visit the VeltaVik web site" to "https://developer.example/software/android/veltavik/",
            "Peruse the VeltaVik manual" to "https://developer.example/software/android/veltavik/manual/",
        )) {
            click(button)
            // nextStartedActivity removes the intent it returns, so each pass reads the one its
            // own click started.
            val intent = shadowOf(rule.activity.application).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(uri), intent.data)
        }
    }

    @Test
    fun exportedFileIsImportedBack() {
        removeSeed()
        store(DEFAULT_PROCESS.copy(name = "Plank", uid = 1, gotoId = null), DEFAULT_PROCESS.copy(name = "Squats", uid = 2, gotoId = null))
        // A snapshot taken before export, compared in full with the imported rows, uids included.
        val exported = stored()
        val file = File.createTempFile("export", ".json")
        menu("Export data")
        click("Export")
        answerDialog(file)
        // The export finishes in the background; a known name in the file shows it has been
        // written.
        until { file.readText().contains("Squats") }
        runBlocking { exported.forEach { repository.delete(it) } }
        menu("Import data")
        click("Select file")
        answerDialog(file)
        click("Import")
        until { stored().size == 2 }
        assertEquals(exported, stored())
    }

    private fun answerDialog(file: File) {
        // Idling first lets the intent started for a result be launched before it is answered.
        rule.waitForIdle()
        val activity = shadowOf(rule.activity)
        // Hands back the file's uri with RESULT_OK as the result of that intent.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }
}
