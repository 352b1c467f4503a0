/*
 * Creates the three application-scoped objects on request, chosen by the id fixed at construction:
 * 0 yields the process DAO, 1 builds the Room process database and 2 yields the preferences
 * manager. The database build gathers migrations and the seeding callback into a
 * DatabaseConfiguration, then instantiates Room's implementation class by reflection. It attaches
 * a connection manager and invalidation tracker, checks auto migration specs and type converters
 * against what the database requires, and installs executors and a coroutine scope. Nothing is
 * cached here; the application component wraps each instance in DoubleCheck.
 */
package com.evdanex.tools.veltavik

import android.app.ActivityManager

import androidx.activity.EdgeToEdge
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.collection.`ObjectListKt$$ExternalSyntheticOutline0`
import androidx.compose.foundation.layout.`Arrangement$$ExternalSyntheticLambda0`
import androidx.room.DatabaseConfiguration
import androidx.room.DelegatingOpenHelper
import androidx.room.RoomConnectionManager
import androidx.room.RoomDatabase
import androidx.room.`RoomDatabase$$ExternalSyntheticLambda0`
import androidx.room.RoomDatabase.JournalMode
import androidx.room.`RoomDatabase$createConnectionManager$2`
import androidx.room.RoomOpenDelegate
import androidx.room.TransactionExecutor
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.support.PrePackagedCopyOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.evdanex.tools.veltavik.data.MIGRATION_2_3
import com.evdanex.tools.veltavik.data.MIGRATION_3_4
import com.evdanex.tools.veltavik.data.MIGRATION_4_5
import com.evdanex.tools.veltavik.data.MIGRATION_5_6
import com.evdanex.tools.veltavik.data.MIGRATION_6_7
import com.evdanex.tools.veltavik.data.di.AppComponent
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase
import com.evdanex.tools.veltavik.data.preferences.VeltaVikPreferencesManager

import dagger.internal.MapBuilder
import dagger.internal.Provider

import kotlin.NotImplementedError
import kotlin.math.`MathKt$$ExternalSyntheticBUOutline0`

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.SupervisorJob

import timber.log.Timber

class `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl$SwitchingProvider`(
  @JvmField val componentImpl: `DaggerVeltaVikApplication_HiltComponents_SingletonC$ComponentImpl`,
  id: Int) : Provider<Any> {
  /**
   * Stored as a byte; the application component passes only 0, 1 and 2, which fit, and get widens
   * it back to Int to choose the case.
   */
  @JvmField val id: Byte = id.toByte()

  public override fun `get`(): Any? {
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
                    // Builds the process database with its migrations and the seeding callback
                    val applicationContext = applicationContextModule.applicationContext
                    // The callback gets the DAO provider rather than a DAO, because resolving the
                    // DAO here would ask for the database that is still being built.
                    val provideDaoProvider = componentImpl.provideDaoProvider
                    val appContext = applicationContext.applicationContext
                    if ("foto_timer_process_database".isBlank()) {
                        `MathKt$$ExternalSyntheticBUOutline0`.`m$1`("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                        return null
                    }
                    // Type converters and auto migration specs start empty and nothing adds to
                    // them, so the checks further down pass only when the database class requires
                    // none of either.
                    val callbacks = ArrayList<RoomDatabase.Callback>()
                    val typeConverterList = ArrayList<Any>()
                    val migrationContainer = MapBuilder<Any, Any>(2.toByte())
                    val migrationsNotRequiredFrom = LinkedHashSet<Int>()
                    val migrationVersions = LinkedHashSet<Int>()
                    val autoMigrationSpecList = ArrayList<Any>()
                    // Registered before the configuration is built, so the seeding callback is
                    // part of the configuration the database is opened with.
                    callbacks.add(AppComponent.ProcessDatabaseCallback(provideDaoProvider))
                    val migrations = arrayOf(MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7)
                    for (migration in migrations) {
                        // Collects the start and end version of every migration into one ordered
                        // set for the check below; a version that ends one migration and starts
                        // the next is kept once.
                        migrationVersions.add(migration.startVersion.toInt())
                        migrationVersions.add(migration.endVersion.toInt())
                    }
                    // The container files each migration under its start version and then its end
                    // version, so a migration from 3 to 4 sits at key 3, inner key 4.
                    for (migration in migrations) {
                        migrationContainer.addMigration(migration)
                    }
                    // no migration may start or end at a version that is excluded from migrating
                    for (version in migrationVersions) {
                        if (migrationsNotRequiredFrom.contains(version)) {
                            `MathKt$$ExternalSyntheticBUOutline0`.m(`ObjectListKt$$ExternalSyntheticOutline0`.m("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ",
                                version))
                            return null
                        }
                    }
                    val openHelperFactory = Timber.Forest(11.toByte())
                    // getSystemService can return null or another type, so the ActivityManager is
                    // kept only when the type check matches; otherwise it stays null.
                    val systemService = appContext.getSystemService("activity")
                    val activityManager = if (systemService is ActivityManager) systemService else null
                    val ioExecutor = ArchTaskExecutor.sIOThreadExecutor
                    // Write-ahead logging is chosen when an ActivityManager exists and the device
                    // is not low on RAM; TRUNCATE is chosen when the device reports low RAM or no
                    // ActivityManager is available. The IO executor serves as both query and
                    // transaction executor.
                    val configuration = DatabaseConfiguration(appContext, openHelperFactory, migrationContainer, callbacks,
                        if (activityManager != null && !activityManager.isLowRamDevice) JournalMode.WRITE_AHEAD_LOGGING else JournalMode.TRUNCATE,
                        ioExecutor, ioExecutor, migrationsNotRequiredFrom, typeConverterList, autoMigrationSpecList)

                    // the generated implementation lives next to the database class with an "_Impl" suffix
                    val jClass = VeltaVikProcessRoomDatabase::class.java
                    // A class in the default package has no package, which yields the empty name
                    // and leaves the class name without a prefix.
                    val packageName = jClass.getPackage()?.name ?: ""
                    val canonicalName = jClass.canonicalName
                    // For example, a nested class Outer.Db in package p gives Outer_Db_Impl,
                    // loaded as p.Outer_Db_Impl; a top-level class gives its simple name plus
                    // _Impl.
                    val implName = (if (packageName.length != 0) canonicalName.substring(packageName.length + 1) else canonicalName)
                        .replace('.', '_') + "_Impl"
                    // Each of the three caught reflective failures is rethrown as a
                    // RuntimeException naming the database class, with the original as its cause.
                    val instance = try {
                        Class.forName(if (packageName.length == 0) implName else packageName + "." + implName, true,
                            jClass.classLoader).getDeclaredConstructor().newInstance()
                    } catch (e: ClassNotFoundException) {
                        throw RuntimeException("Cannot find implementation for " + jClass.canonicalName + ". "
                            + implName + " does not exist. Is Room annotation processor correctly configured?", e)
                    } catch (e: IllegalAccessException) {
                        throw RuntimeException("Cannot access the constructor " + jClass.canonicalName, e)
                    } catch (e: InstantiationException) {
                        throw RuntimeException("Failed to create an instance of " + jClass.canonicalName, e)
                    }
                    val database = instance as RoomDatabase
                    database.useTempTrackingTable = true
                    // A NotImplementedError from createOpenDelegate is treated the same as having
                    // no delegate.
                    val delegate: RoomOpenDelegate? = try {
                        database.createOpenDelegate()
                    } catch (e: NotImplementedError) {
                        null
                    }
                    if (delegate == null) {
                        RoomConnectionManager(configuration, `RoomDatabase$$ExternalSyntheticLambda0`(database),
                            `RoomDatabase$createConnectionManager$2`(2, database, EdgeToEdge::class.java,
                                "compatTransactionCoroutineExecute",
                                "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                1, 0.toByte()))
                        throw NullPointerException()
                    }
                    // The connection manager combines the configuration with the open delegate; it
                    // must be in place before the helper walks below, since each walk starts from
                    // its supportOpenHelper.
                    database.connectionManager = RoomConnectionManager(configuration, delegate,
                        `RoomDatabase$createConnectionManager$2`(2, database, EdgeToEdge::class.java,
                            "compatTransactionCoroutineExecute",
                            "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            1, 3.toByte()))
                    database.internalTracker = database.createInvalidationTracker()

                    // every required auto migration spec must be supplied, and no other
                    val autoMigrationSpecMap = LinkedHashMap<Any, Any>()
                    val autoMigrationSpecs = configuration.autoMigrationSpecs
                    val size = autoMigrationSpecs.size
                    val usedSpecs = BooleanArray(size)
                    // For each required spec class, the supplied specs are searched from last to
                    // first, so with matching specs at indexes 0 and 1 the one at index 1 is
                    // chosen and marked used.
                    for (reference in database.getRequiredAutoMigrationSpecClasses()) {
                        var foundIndex = -1
                        for (index in autoMigrationSpecs.size - 1 downTo 0) {
                            if (reference.isInstance(autoMigrationSpecs[index])) {
                                usedSpecs[index] = true
                                foundIndex = index
                                break
                            }
                        }
                        if (foundIndex < 0) {
                            `Arrangement$$ExternalSyntheticLambda0`.m("A required auto migration spec (",
                                reference.qualifiedName, ") is missing in the database configuration.")
                            return null
                        }
                        autoMigrationSpecMap.put(reference, autoMigrationSpecs[foundIndex])
                    }
                    // Any supplied spec that no requirement matched is rejected; for example, with
                    // two supplied specs of which only index 0 was used, index 1 fails this check.
                    for (index in autoMigrationSpecs.size - 1 downTo 0) {
                        if (!(index < size && usedSpecs[index])) {
                            `MathKt$$ExternalSyntheticBUOutline0`.`m$1`("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                            return null
                        }
                    }
                    // auto migrations only fill gaps left by the manual migrations
                    for (migration in database.createAutoMigrations(autoMigrationSpecMap)) {
                        val startVersion = migration.startVersion
                        val endVersion = migration.endVersion
                        val container = configuration.migrationContainer
                        val contributions = container.contributions
                        // The container maps a start version to a map of end versions; an auto
                        // migration from 3 to 4 is skipped when key 3 already holds end version 4,
                        // and is added otherwise.
                        val containsKey = if (contributions.containsKey(startVersion.toInt())) {
                            val endVersions = contributions.get(startVersion.toInt()) as Map<*, *>? ?: emptyMap<Any, Any>()
                            endVersions.containsKey(endVersion.toInt())
                        } else {
                            false
                        }
                        if (!containsKey) {
                            container.addMigration(migration)
                        }
                    }

                    // every required type converter must be supplied, and no other
                    val typeConverters = configuration.typeConverters
                    val usedConverters = BooleanArray(typeConverters.size)
                    // Each entry pairs a class with the converter classes it needs; a converter
                    // class needed by several entries is put again under the same key in
                    // database.typeConverters, and each later put replaces the earlier one.
                    for ((key, references) in database.getRequiredTypeConverterClasses()) {
                        for (reference in references) {
                            var foundIndex = -1
                            // Searching from the end means the last supplied instance of a
                            // matching converter class wins, as with the specs above.
                            for (index in typeConverters.size - 1 downTo 0) {
                                if (reference.isInstance(typeConverters[index])) {
                                    usedConverters[index] = true
                                    foundIndex = index
                                    break
                                }
                            }
                            if (foundIndex < 0) {
                                `Arrangement$$ExternalSyntheticLambda0`.m("A required type converter (",
                                    reference.qualifiedName, ") for ", key.qualifiedName,
                                    " is missing in the database configuration.")
                                return null
                            }
                            database.typeConverters.put(reference, typeConverters[foundIndex])
                        }
                    }
                    // Any supplied converter left unmatched raises IllegalArgumentException naming
                    // that converter.
                    for (index in typeConverters.size - 1 downTo 0) {
                        if (!usedConverters[index]) {
                            throw IllegalArgumentException("Unexpected type converter " + typeConverters[index]
                                + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
                        }
                    }

                    // Queries run on the configuration's query executor, while transactions go
                    // through a TransactionExecutor wrapper that runs its tasks one after another.
                    database.internalQueryExecutor = configuration.queryExecutor
                    database.internalTransactionExecutor = TransactionExecutor(configuration.transactionExecutor)
                    // The SupervisorJob keeps one failed child coroutine from cancelling the scope
                    // or its other children.
                    val coroutineScope = CoroutineScope(ExecutorCoroutineDispatcherImpl(database.internalQueryExecutor) + SupervisorJob())
                    database.coroutineScope = coroutineScope
                    // Adding the transaction dispatcher after the scope's context replaces the
                    // query dispatcher, so the transaction context keeps the SupervisorJob but
                    // runs on the transaction executor.
                    database.transactionContext = coroutineScope.coroutineContext + ExecutorCoroutineDispatcherImpl(database.internalTransactionExecutor)

                    var prePackagedHelper: SupportSQLiteOpenHelper? = database.connectionManager.supportOpenHelper
                    // Follows DelegatingOpenHelper.delegate links until it meets a
                    // PrePackagedCopyOpenHelper; a helper that delegates to nothing further ends
                    // the walk with null.
                    while (prePackagedHelper != null && prePackagedHelper !is PrePackagedCopyOpenHelper) {
                        prePackagedHelper = if (prePackagedHelper is DelegatingOpenHelper) prePackagedHelper.delegate else null
                    }
                    val prePackagedCopyOpenHelper = prePackagedHelper as PrePackagedCopyOpenHelper?
                    var autoClosingHelper: SupportSQLiteOpenHelper? = database.connectionManager.supportOpenHelper
                    // This is the same walk as the one above, but it stops at an
                    // AutoClosingRoomOpenHelper.
                    while (autoClosingHelper != null && autoClosingHelper !is AutoClosingRoomOpenHelper) {
                        autoClosingHelper = if (autoClosingHelper is DelegatingOpenHelper) autoClosingHelper.delegate else null
                    }
                    val autoClosingRoomOpenHelper = autoClosingHelper as AutoClosingRoomOpenHelper?
                    return database as VeltaVikProcessRoomDatabase
                }
                2 -> {
                    // Each call constructs a new preferences manager from the application context;
                    // sharing comes only from the DoubleCheck wrapper in the application
                    // component.
                    return VeltaVikPreferencesManager(applicationContextModule.applicationContext)
                }
                else -> {
                    throw AssertionError(id)
                }
            }
  }
}
