package com.evdanex.tools.veltavik.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AboutScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun linkButtonsOpenHomePageAndManual() {
        rule.setContent { About(onBack = {}) }
        val application = shadowOf(RuntimeEnvironment.getApplication())
        for ((button, uri) in listOf(
            "Visit the VeltaVik web site" to "https://developer.example/software/android/veltavik/",
            "Peruse the VeltaVik manual" to "https://developer.example/software/android/veltavik/manual/",
        )) {
            rule.onNodeWithText(button).performClick()
            val intent = application.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(uri), intent.data)
        }
    }
}
