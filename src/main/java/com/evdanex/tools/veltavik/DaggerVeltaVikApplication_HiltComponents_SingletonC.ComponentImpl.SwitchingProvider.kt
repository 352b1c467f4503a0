/*
 * Creates the three application-scoped objects on request, chosen by the id fixed at construction:
 * 0 yields the process DAO, 1 builds the Room process database and 2 yields the preferences
 * manager. The database is built by Room with the migrations and the seeding callback. Nothing is
 * cached here; the application component wraps each instance in DoubleCheck.
 */
package com.evdanex.tools.veltavik

import androidx.room.Room

import com.evdanex.tools.veltavik.data.MigrationsKt
import com.evdanex.tools.veltavik.data.di.AppComponent
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Provider

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl$SwitchingProvider`(
  @JvmField val componentImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl`,
  id: Int) : Provider<Any> {
  /**
   * Stored as a byte; the application component passes only 0, 1 and 2, which fit, and get widens
   * it back to Int to choose the case.
   */
  @JvmField val id: Byte = id.toByte()

  public override fun `get`(): Any {
    // Read once up front because both the database case and the preferences case need the
    // application context.
    val applicationContextModule = componentImpl.applicationContextModule
    when (id.toInt()) {
                0 -> {
                    // Goes through the memoized database provider, so every DAO request is served
                    // by the one database instance, which is built first if needed.
                    val database = componentImpl.provideAppDatabaseProvider.get() as VeltaVikProcessRoomDatabase
                    val impl = database.processDAO()
                    // A null DAO is turned into an immediate NullPointerException here instead of
                    // reaching the code that asked for it.
                    if (impl == null) {
                        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                    }
                    return impl
                }
                1 -> {
                    // The seeding callback gets the DAO provider, which can be resolved only after
                    // the database exists.
                    return Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                        VeltaVikProcessRoomDatabase::class.java, "foto_timer_process_database")
                        .addMigrations(MigrationsKt.MIGRATION_2_3, MigrationsKt.MIGRATION_3_4, MigrationsKt.MIGRATION_4_5,
                            MigrationsKt.MIGRATION_5_6, MigrationsKt.MIGRATION_6_7)
                        .addCallback(AppComponent.ProcessDatabaseCallback(componentImpl.provideDaoProvider))
                        .build()
                }
                2 -> {
                    // Each call constructs a new preferences manager from the application context;
                    // sharing comes only from the DoubleCheck wrapper in the application
                    // component.
                    return VeltaVikPreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))
                }
                else -> {
                    throw AssertionError(id)
                }
            }
  }
}
