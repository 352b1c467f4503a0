package com.evdanex.tools.veltavik.ui.process.run

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.DEFAULT_PROCESS
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProcessRunScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val composeRule = createComposeRule()

    // The test activity is in no merged manifest here: register it before the rule starts it.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
        }
    }).around(composeRule)
    private val database = Room.inMemoryDatabaseBuilder(context, VeltaVikProcessRoomDatabase::class.java).build()

    @After
    fun tearDown() {
        Dispatchers.resetMain()
        database.close()
    }

    @Test
    fun screenShowsTheRunPausesAndFinishes() {
        val scheduler = StandardTestDispatcher().also { Dispatchers.setMain(it) }.scheduler
        val repository = VeltaVikRepository(database.processDAO())
        runBlocking { repository.insert(DEFAULT_PROCESS.copy(uid = 1, name = "Plank", hasLeadIn = false, processDuration = 65.seconds)) }
        val viewModel = ProcessRunViewModel(1, repository, VeltaVikPreferencesManager(context))
        var finished = false
        composeRule.setContent { ProcessRun(onFinish = { finished = true }, viewModel = viewModel) }
        while ((viewModel.processRunUIState.value as? ProcessRunUIState.SUCCESS)?.numberOfSteps.let { it == null || it == 0 }) {
            Thread.sleep(5)
            scheduler.runCurrent()
        }
        composeRule.onNodeWithText("Plank").assertExists()
        composeRule.onNodeWithText("1:05").assertExists()
        composeRule.onNodeWithText("Next").assertIsNotEnabled()
        composeRule.onNodeWithText("Pause").performClick()
        scheduler.runCurrent()
        composeRule.onNodeWithText("Resume").assertExists()
        composeRule.onNodeWithContentDescription("Paused").performClick()
        scheduler.advanceTimeBy(66_000)
        scheduler.runCurrent()
        composeRule.waitForIdle()
        assertTrue(finished)
    }
}
