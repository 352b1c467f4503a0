/*
 * The application's database providers. ProcessDatabaseCallback is the callback that the
 * database build registers; when Room creates the database it stores the preset processes
 * (Defaults.kt) through the DAO provider. It resolves the DAO off the opening thread, once the
 * database exists; an existing or migrated database is not seeded again.
 */
package com.evdanex.tools.veltavik.data.di

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessDAO
import com.evdanex.tools.veltavik.data.persistence.tools.processes
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppComponent {
    class ProcessDatabaseCallback(val processDaoProvider: Provider<Any>) : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            CoroutineScope(Dispatchers.IO).launch {
                val processDao = processDaoProvider.get() as VeltaVikProcessDAO
                processes.forEach { processDao.insert(it) }
            }
        }
    }
}
