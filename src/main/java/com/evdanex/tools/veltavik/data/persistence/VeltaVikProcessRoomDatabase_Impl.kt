/*
 * Room database implementation for a single table, VeltaVikProcess, at schema version 7.
 * createOpenDelegate builds the callbacks Room uses over a database's life. They create and drop
 * the table and record the identity hash. On open they set up the invalidation tracker's
 * modification log, and before migration they drop FTS content sync triggers. They also check the
 * on-disk schema against the expected columns, foreign keys and indices. The other overrides
 * register VeltaVikProcess with the invalidation tracker, declare no auto-migrations, and hand
 * out one lazily built DAO.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evdanex.tools.veltavik.data.persistence

import androidx.room.InvalidationTracker
import androidx.room.ObservedTableStates
import androidx.room.RoomOpenDelegate
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.ForeignKeyWithSequence
import androidx.room.util.TableInfo
import androidx.sqlite.SQLite
import androidx.sqlite.driver.SupportSQLiteConnection
import androidx.sqlite.execSQL
import androidx.tracing.Trace

import kotlin.concurrent.withLock
import kotlin.reflect.KClass

import kotlinx.serialization.json.internal.Composer

class VeltaVikProcessRoomDatabase_Impl : VeltaVikProcessRoomDatabase() {
    /**
     * SYNCHRONIZED means only one DAO is built, even when several threads call processDAO for the
     * first time together. The DAO keeps a reference to this database.
     */
    val _veltaVikProcessDAO: Lazy<VeltaVikProcessDAO_Impl> = lazy(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        initializer = initializer@ {
            return@initializer VeltaVikProcessDAO_Impl(this@VeltaVikProcessRoomDatabase_Impl)
        },
    )

    /**
     * The delegate carries the schema version and two identity hashes. The first hash is the same
     * one that createAllTables writes into room_master_table.
     */
    public override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate =
            object : RoomOpenDelegate(7, "15845b758f362d7310295e9f9bafefba", "9effc07ccba845996e9efce03f6e71d8") {
                override fun createAllTables(connection: SupportSQLiteConnection) {
                    // NOT NULL flags and the uid AUTOINCREMENT primary key must match the notNull
                    // and primary key position values in onValidateSchema, or validation reports a
                    // mismatch.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `VeltaVikProcess` (`name` TEXT NOT NULL, `process_duration` TEXT NOT NULL, `interval_duration` TEXT NOT NULL, `has_sound_start` INTEGER NOT NULL, `sound_start_id` INTEGER, `has_sound_end` INTEGER NOT NULL, `sound_end_id` INTEGER, `has_sound_interval` INTEGER NOT NULL, `sound_interval_id` INTEGER, `has_sound_metronome` INTEGER NOT NULL, `has_lead_in` INTEGER NOT NULL, `lead_in_duration` TEXT, `has_auto_chain` INTEGER NOT NULL, `has_pause_before_chain` INTEGER, `pause_duration` TEXT, `goto_id` INTEGER, `has_pre_beeps` INTEGER NOT NULL, `has_lead_in_sound` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row,
                    // even if this runs again.
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15845b758f362d7310295e9f9bafefba')")
                }

                override fun dropAllTables(connection: SupportSQLiteConnection) {
                    // Only the entity table is dropped. room_master_table stays and is overwritten
                    // by the next createAllTables.
                    connection.execSQL("DROP TABLE IF EXISTS `VeltaVikProcess`")
                }

                override fun onOpen(connection: SupportSQLiteConnection) {
                    val invalidationTracker: InvalidationTracker =
                        this@VeltaVikProcessRoomDatabase_Impl.invalidationTracker
                    val implementation: TriggerBasedInvalidationTracker = invalidationTracker.implementation
                    // The modification log is only set up on writable connections.
                    val isQueryOnly = connection.prepare("PRAGMA query_only").use { statement ->
                        statement.step()
                        statement.getBoolean()
                    }
                    if (!isQueryOnly) {
                        connection.execSQL("PRAGMA temp_store = MEMORY")
                        connection.execSQL("PRAGMA recursive_triggers = 1")
                        // Dropping first means each open starts with an empty log and no rows left
                        // over from an earlier connection.
                        connection.execSQL("DROP TABLE IF EXISTS room_table_modification_log")
                        // The same statement is used both ways. When useTempTable is false,
                        // removing "TEMP" turns it into a plain CREATE TABLE.
                        if (implementation.useTempTable) {
                            connection.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
                        } else {
                            connection.execSQL(
                                "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)"
                                    .replace("TEMP", ""),
                            )
                        }
                        val observedTableStates: ObservedTableStates = implementation.observedTableStates
                        observedTableStates.lock.withLock {
                            // Setting needsSync under the lock makes the tracker re-sync its
                            // observed tables on its next pass.
                            observedTableStates.needsSync = true
                        }
                    }
                    // Waits for any holder of the tracker lock before returning.
                    synchronized(invalidationTracker.trackerLock) {}
                }

                // Nothing extra is needed after creation, because createAllTables already builds
                // the full schema.
                override fun onCreate(connection: SupportSQLiteConnection) {
                }

                override fun onPreMigrate(connection: SupportSQLiteConnection) {
                    // Drops the FTS content sync triggers before migrating.
                    val triggerNames = buildList {
                        // Trigger names are first collected into a list. This way no DROP runs
                        // while the sqlite_master query is still open.
                        connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { statement ->
                            while (statement.step()) {
                                add(statement.getText(0))
                            }
                        }
                    }
                    for (triggerName in triggerNames) {
                        // Only triggers with the room_fts_content_sync_ prefix are dropped. Every
                        // other trigger is left in place.
                        if (triggerName.startsWith("room_fts_content_sync_")) {
                            connection.execSQL("DROP TRIGGER IF EXISTS " + triggerName)
                        }
                    }
                }

                // Nothing is done after migration. Any needed checks happen in onValidateSchema.
                override fun onPostMigrate(connection: SupportSQLiteConnection) {
                }

                override fun onValidateSchema(connection: SupportSQLiteConnection): Composer {
                    val _columnsVeltaVikProcess: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                    // The fourth argument is the column's position in the primary key, with 0
                    // meaning not part of it. So only uid carries 1.
                    _columnsVeltaVikProcess.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("process_duration", TableInfo.Column("process_duration", "TEXT", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("interval_duration", TableInfo.Column("interval_duration", "TEXT", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("has_sound_start", TableInfo.Column("has_sound_start", "INTEGER", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("sound_start_id", TableInfo.Column("sound_start_id", "INTEGER", false, 0, null, 1))
                    _columnsVeltaVikProcess.put("has_sound_end", TableInfo.Column("has_sound_end", "INTEGER", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("sound_end_id", TableInfo.Column("sound_end_id", "INTEGER", false, 0, null, 1))
                    _columnsVeltaVikProcess.put("has_sound_interval", TableInfo.Column("has_sound_interval", "INTEGER", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("sound_interval_id", TableInfo.Column("sound_interval_id", "INTEGER", false, 0, null, 1))
                    _columnsVeltaVikProcess.put("has_sound_metronome", TableInfo.Column("has_sound_metronome", "INTEGER", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("has_lead_in", TableInfo.Column("has_lead_in", "INTEGER", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("lead_in_duration", TableInfo.Column("lead_in_duration", "TEXT", false, 0, null, 1))
                    _columnsVeltaVikProcess.put("has_auto_chain", TableInfo.Column("has_auto_chain", "INTEGER", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("has_pause_before_chain", TableInfo.Column("has_pause_before_chain", "INTEGER", false, 0, null, 1))
                    _columnsVeltaVikProcess.put("pause_duration", TableInfo.Column("pause_duration", "TEXT", false, 0, null, 1))
                    _columnsVeltaVikProcess.put("goto_id", TableInfo.Column("goto_id", "INTEGER", false, 0, null, 1))
                    _columnsVeltaVikProcess.put("has_pre_beeps", TableInfo.Column("has_pre_beeps", "INTEGER", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("has_lead_in_sound", TableInfo.Column("has_lead_in_sound", "INTEGER", true, 0, null, 1))
                    _columnsVeltaVikProcess.put("uid", TableInfo.Column("uid", "INTEGER", true, 1, null, 1))
                    // The expected schema has no foreign keys and no indices. Any index or key
                    // found on disk therefore makes the comparison fail.
                    val _foreignKeysVeltaVikProcess: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                    val _indicesVeltaVikProcess: MutableSet<TableInfo.Index> = LinkedHashSet()
                    val _infoVeltaVikProcess: TableInfo = TableInfo(
                        _columnsVeltaVikProcess,
                        _foreignKeysVeltaVikProcess,
                        _indicesVeltaVikProcess,
                    )

                    // Columns as found in the database.
                    val existingColumns: Map<String, TableInfo.Column> =
                        connection.prepare("PRAGMA table_info(`VeltaVikProcess`)").use { statement ->
                            if (!statement.step()) {
                                // No rows means the table does not exist. The empty map then never
                                // equals the expected columns, so validation fails.
                                return@use emptyMap()
                            }
                            // Result columns are located by name rather than by fixed position.
                            val nameIndex = Trace.columnIndexOf(statement, "name")
                            val typeIndex = Trace.columnIndexOf(statement, "type")
                            val notNullIndex = Trace.columnIndexOf(statement, "notnull")
                            val primaryKeyIndex = Trace.columnIndexOf(statement, "pk")
                            val defaultValueIndex = Trace.columnIndexOf(statement, "dflt_value")
                            buildMap {
                                // do-while is used because the check above has already stepped
                                // onto the first row.
                                do {
                                    val name = statement.getText(nameIndex)
                                    val type = statement.getText(typeIndex)
                                    // notnull comes back as 0 or 1. Any nonzero value counts as
                                    // NOT NULL.
                                    val notNull = statement.getLong(notNullIndex) != 0L
                                    val primaryKeyPosition = statement.getLong(primaryKeyIndex).toInt()
                                    val defaultValue =
                                        if (statement.isNull(defaultValueIndex)) null else statement.getText(defaultValueIndex)
                                    put(name, TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                                } while (statement.step())
                            }
                        }

                    // Foreign keys as found in the database.
                    val existingForeignKeys: Set<TableInfo.ForeignKey> =
                        connection.prepare("PRAGMA foreign_key_list(`VeltaVikProcess`)").use { statement ->
                            val idIndex = Trace.columnIndexOf(statement, "id")
                            val sequenceIndex = Trace.columnIndexOf(statement, "seq")
                            val tableIndex = Trace.columnIndexOf(statement, "table")
                            val onDeleteIndex = Trace.columnIndexOf(statement, "on_delete")
                            val onUpdateIndex = Trace.columnIndexOf(statement, "on_update")
                            val fieldMappings: Iterable<ForeignKeyWithSequence> =
                                SQLite.readForeignKeyFieldMappings(statement)
                            statement.reset()
                            buildSet {
                                while (statement.step()) {
                                    // A key over several columns has one row per column, with seq
                                    // counting from 0. Only the seq 0 row creates a ForeignKey.
                                    // For example, key id 0 over two columns has rows seq 0 and
                                    // seq 1. The seq 0 row adds one key whose fromColumns and
                                    // toColumns hold both columns, taken from the mappings with id
                                    // 0.
                                    if (statement.getLong(sequenceIndex) != 0L) {
                                        continue
                                    }
                                    val id = statement.getLong(idIndex).toInt()
                                    val fromColumns = ArrayList<String>()
                                    val toColumns = ArrayList<String>()
                                    // fromColumns and toColumns keep the order of fieldMappings,
                                    // so their entries line up pair by pair.
                                    for (mapping in fieldMappings.filter { it.id == id }) {
                                        fromColumns.add(mapping.from)
                                        toColumns.add(mapping.to)
                                    }
                                    add(
                                        TableInfo.ForeignKey(
                                            statement.getText(tableIndex),
                                            statement.getText(onDeleteIndex),
                                            statement.getText(onUpdateIndex),
                                            fromColumns,
                                            toColumns,
                                        ),
                                    )
                                }
                            }
                        }

                    // Indices as found in the database; null when they can't be read.
                    val existingIndices: Set<TableInfo.Index>? =
                        connection.prepare("PRAGMA index_list(`VeltaVikProcess`)").use { statement ->
                            val nameIndex = Trace.columnIndexOf(statement, "name")
                            val originIndex = Trace.columnIndexOf(statement, "origin")
                            val uniqueIndex = Trace.columnIndexOf(statement, "unique")
                            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                                return@use null
                            }
                            buildSet {
                                while (statement.step()) {
                                    // In SQLite's index_list, origin "c" marks indices made by
                                    // CREATE INDEX. Indices created for UNIQUE or PRIMARY KEY
                                    // constraints are skipped.
                                    if ("c" != statement.getText(originIndex)) {
                                        continue
                                    }
                                    val index = SQLite.readIndex(
                                        connection,
                                        statement.getText(nameIndex),
                                        statement.getLong(uniqueIndex) == 1L,
                                    ) ?: return@use null
                                    add(index)
                                }
                            }
                        }

                    val _existingVeltaVikProcess: TableInfo =
                        TableInfo(existingColumns, existingForeignKeys, existingIndices)
                    // The message names the table and entity class and prints both TableInfo
                    // values, which makes the differing part easy to spot.
                    if (!_infoVeltaVikProcess.equals(_existingVeltaVikProcess)) {
                        return Composer(
                            "VeltaVikProcess(com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess).\n" +
                                " Expected:\n" + _infoVeltaVikProcess + "\n" +
                                " Found:\n" + _existingVeltaVikProcess,
                            false,
                        )
                    }
                    // Only reached when all three parts match.
                    return Composer(null, true)
                }
            }
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        // No shadow tables or views are mapped. VeltaVikProcess is the only observed table.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "VeltaVikProcess")
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // The DAO is registered with an empty list, so it needs no type converters.
        _typeConvertersMap.put(VeltaVikProcessDAO_Impl::class, emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // No auto-migration specs are required, so the set is always empty.
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    public override
    /**
     * No auto-migrations are generated, whatever specs are passed in.
     */
    fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Each call returns the same DAO instance, built the first time it is used.
     */
    public override fun processDAO(): VeltaVikProcessDAO_Impl = _veltaVikProcessDAO.value
}
