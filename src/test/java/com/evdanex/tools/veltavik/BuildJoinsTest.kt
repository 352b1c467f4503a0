package com.evdanex.tools.veltavik

import com.evdanex.tools.veltavik.json.serializers.DurationAsISO8601StringSerializer
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The plain Application until VeltaVikApplication joins the build (issue 5).
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuildJoinsTest {
    @Test
    fun appResourcesAndSerializerJoin() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("VeltaVik", context.getString(R.string.app_name))
        val json = Json.encodeToString(DurationAsISO8601StringSerializer, 90.seconds)
        assertEquals("\"PT1M30S\"", json)
        assertEquals(90.seconds, Json.decodeFromString(DurationAsISO8601StringSerializer, json))
    }
}
