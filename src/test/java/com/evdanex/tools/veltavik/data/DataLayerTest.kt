/*
 * Tests the persistence layer on its own, using a Room database built right here and a preferences
 * manager. The repository is checked through a full insert, read, update and delete cycle. A
 * hand-written version 2 schema is opened through the migration chain to check that old rows
 * survive. The preferences manager is checked by writing user settings and reading them back. The
 * @After hook closes whichever database a test opened.
 */
package com.evdanex.tools.veltavik.data

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository
import com.evdanex.tools.veltavik.data.persistence.tools.DEFAULT_PROCESS
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager
import com.evdanex.tools.veltavik.ui.ThemeMode
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The plain Application: the test builds its own database, without the app's Hilt component.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Nullable because preferencesRoundTrip never opens a database, so close() must handle the
     * unset case.
     */
    private var database: VeltaVikProcessRoomDatabase? = null

    /**
     * Builds an on-disk database under the same name the migration test writes to, so Room opens
     * that file and upgrades it instead of creating a new one.
     */
    private fun open(): VeltaVikRepository {
        // Room needs a path of migrations from the file's version to the current one; if any step
        // from 2 to 7 were missing, opening a version 2 file would fail.
        val db = Room.databaseBuilder(context, VeltaVikProcessRoomDatabase::class.java, "processes.db")
            .addMigrations(MigrationsKt.MIGRATION_2_3, MigrationsKt.MIGRATION_3_4, MigrationsKt.MIGRATION_4_5,
                MigrationsKt.MIGRATION_5_6, MigrationsKt.MIGRATION_6_7)
            .build()
        // Kept so the @After hook can close the database after each test.
        database = db
        return VeltaVikRepository(db.processDAO())
    }

    @After
    fun close() {
        database?.close()
    }

    @Test
    fun databaseStoresReadsUpdatesAndDeletesProcesses() = runBlocking {
        val repository = open()
        // A fresh database holds no processes, so the first emission is an empty list.
        assertEquals(emptyList<Any>(), repository.allProcesses.first())
        // A uid of 0 lets the autoincrement key choose the id; the two nulls check that nullable
        // columns come back as null.
        repository.insert(DEFAULT_PROCESS.copy(uid = 0, hasPauseBeforeChain = null, leadInDuration = null))
        val stored = repository.getAllProcesses().single()
        // The expected value takes the uid the database assigned, because the test cannot know it
        // in advance.
        assertEquals(DEFAULT_PROCESS.copy(uid = stored.uid, hasPauseBeforeChain = null, leadInDuration = null), stored)
        repository.update(stored.copy(name = "Renamed", processDuration = 90.seconds))
        assertEquals("Renamed", repository.observeProcess(stored.uid).first()?.name)
        assertEquals(90.seconds, repository.allProcesses.first().single().processDuration)
        repository.delete(stored)
        // After the delete, the id lookup and the observed row must both report absence: false
        // here and null below.
        assertFalse(repository.doesProcessWithIdExist(stored.uid))
        assertNull(repository.observeProcess(stored.uid).first())
    }

    @Test
    fun version2DatabaseMigratesTo7() = runBlocking {
        // The database directory may not exist yet, so it is created before SQLite writes the
        // file.
        val file = context.getDatabasePath("processes.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `VeltaVikProcess` (`name` TEXT NOT NULL, `process_time` INTEGER NOT NULL, `interval_time` INTEGER NOT NULL, `has_sound_start` INTEGER NOT NULL, `sound_start_id` INTEGER, `has_sound_end` INTEGER NOT NULL, `sound_end_id` INTEGER, `has_sound_interval` INTEGER NOT NULL, `sound_interval_id` INTEGER, `has_sound_metronome` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            // Values follow the column order: name 'Old', process_time 90, interval_time 15, start
            // sound on with id 1, end sound off with NULL, interval sound on with id 3, metronome
            // off, uid 4.
            db.execSQL("INSERT INTO `VeltaVikProcess` VALUES ('Old', 90, 15, 1, 1, 0, NULL, 1, 3, 0, 4)")
            // Setting user_version to 2 makes Room run every migration from 2 onward when open()
            // is called.
            db.version = 2
        }
        val process = open().getAllProcesses().single()
        assertEquals("Old", process.name)
        assertEquals(90.seconds, process.processDuration)
        assertEquals(15.seconds, process.intervalDuration)
        // The old uid 4 must be kept, not renumbered.
        assertEquals(4L, process.uid)
        assertNull(process.soundEndId)
        // Columns added by the migrations must read as false or null for rows that existed before
        // them.
        assertFalse(process.hasLeadIn || process.hasAutoChain || process.hasPreBeeps || process.hasLeadInSound)
        assertNull(process.leadInDuration)
        assertNull(process.pauseDuration)
    }

    @Test
    fun preferencesRoundTrip() = runBlocking {
        val manager = VeltaVikPreferencesManager(context)
        // Before any write, the flow holds the defaults: Auto theme and 30 s process time.
        val defaults = manager.userEditablePreferences.first()
        assertEquals(ThemeMode.Auto, defaults.appTheme)
        assertEquals(30.seconds, defaults.defaultProcessTime)
        // Each setter finishes writing before the next line runs, so the later first() sees all
        // four values.
        manager.setExpertMode(true)
        manager.setNumberOfPreBeeps(5)
        manager.setDefaultLeadInTime(75.seconds)
        manager.setUseDynamicColours(false)
        val saved = manager.userEditablePreferences.first()
        assertTrue(saved.expertMode)
        assertEquals(5, saved.numberOfPreBeeps)
        assertEquals(75.seconds, saved.defaultLeadInTime)
        assertFalse(saved.useDynamicColours)
    }
}
