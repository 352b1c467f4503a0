/*
 * The application's database providers. ProcessDatabaseCallback is the callback that the
 * database build registers; it holds the DAO provider, which it may resolve only once the database
 * exists. Nothing in the sources says what it seeds, so it adds no rows.
 */
package com.evdanex.tools.veltavik.data.di

import androidx.room.RoomDatabase
import dagger.internal.Provider

object AppComponent {
    class ProcessDatabaseCallback(val processDaoProvider: Provider<Any>) : RoomDatabase.Callback()
}
