/*
 * Room database implementation for a single table, VeltaVikProcess, at schema version 7.
 * createOpenDelegate builds the callbacks Room uses over a database's life. They create and drop
 * the table and record the identity hash. On open they set up the invalidation tracker's
 * modification log, and before migration they drop FTS content sync triggers. They also check the
 * on-disk schema against the expected columns, foreign keys and indices. The other overrides
 * register VeltaVikProcess with the invalidation tracker, declare no auto-migrations, and hand
 * out one lazily built DAO.
 */
package com.evdanex.tools.veltavik.data.persistence

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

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
                override fun createAllTables(connection: SQLiteConnection) {
                    // NOT NULL flags and the uid AUTOINCREMENT primary key must match the notNull
                    // and primary key position values in onValidateSchema, or validation reports a
                    // mismatch.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `VeltaVikProcess` (`name` TEXT NOT NULL, `process_duration` TEXT NOT NULL, `interval_duration` TEXT NOT NULL, `has_sound_start` INTEGER NOT NULL, `sound_start_id` INTEGER, `has_sound_end` INTEGER NOT NULL, `sound_end_id` INTEGER, `has_sound_interval` INTEGER NOT NULL, `sound_interval_id` INTEGER, `has_sound_metronome` INTEGER NOT NULL, `has_lead_in` INTEGER NOT NULL, `lead_in_duration` TEXT, `has_auto_chain` INTEGER NOT NULL, `has_pause_before_chain` INTEGER, `pause_duration` TEXT, `goto_id` INTEGER, `has_pre_beeps` INTEGER NOT NULL, `has_lead_in_sound` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row,
                    // even if this runs again.
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '15845b758f362d7310295e9f9bafefba')")
                }

                override fun dropAllTables(connection: SQLiteConnection) {
                    // Only the entity table is dropped. room_master_table stays and is overwritten
                    // by the next createAllTables.
                    connection.execSQL("DROP TABLE IF EXISTS `VeltaVikProcess`")
                }

                override fun onOpen(connection: SQLiteConnection) {
                    // Sets up the invalidation tracker's modification log on writable connections.
                    internalInitInvalidationTracker(connection)
                }

                // Nothing extra is needed after creation, because createAllTables already builds
                // the full schema.
                override fun onCreate(connection: SQLiteConnection) {
                }

                override fun onPreMigrate(connection: SQLiteConnection) {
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
                override fun onPostMigrate(connection: SQLiteConnection) {
                }

                override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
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
                        "VeltaVikProcess",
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
                            val nameIndex = getColumnIndex(statement, "name")
                            val typeIndex = getColumnIndex(statement, "type")
                            val notNullIndex = getColumnIndex(statement, "notnull")
                            val primaryKeyIndex = getColumnIndex(statement, "pk")
                            val defaultValueIndex = getColumnIndex(statement, "dflt_value")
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

                    // Foreign keys and indices as found in the database.
                    val existingTableInfo: TableInfo = TableInfo.read(connection, "VeltaVikProcess")
                    val existingForeignKeys: Set<TableInfo.ForeignKey> = existingTableInfo.foreignKeys
                    val existingIndices: Set<TableInfo.Index>? = existingTableInfo.indices

                    val _existingVeltaVikProcess: TableInfo =
                        TableInfo("VeltaVikProcess", existingColumns, existingForeignKeys, existingIndices)
                    // The message names the table and entity class and prints both TableInfo
                    // values, which makes the differing part easy to spot.
                    if (!_infoVeltaVikProcess.equals(_existingVeltaVikProcess)) {
                        return ValidationResult(
                            false,
                            "VeltaVikProcess(com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess).\n" +
                                " Expected:\n" + _infoVeltaVikProcess + "\n" +
                                " Found:\n" + _existingVeltaVikProcess,
                        )
                    }
                    // Only reached when all three parts match.
                    return ValidationResult(true, null)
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

    public override fun clearAllTables() {
        super.performClear(false, "VeltaVikProcess")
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
