package veltavik.persistence;

import collections.EmptyMap;
import collections.ProvideKt;

import collectionbuilders.ListBuilder;
import collectionbuilders.MapBuilder;
import collectionbuilders.SetBuilder;

import intrinsics.Intrinsics;

import dbutil.DbUtils;

import schemareader.DpConverter;

import tablestates.ObservedTableStates;

import android.content.Intent;

import text.StringsKt;

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase_Impl;

import room.InvalidationTracker;
import room.MultiInstanceInvalidationClient;
import room.RoomDatabase;
import room.TriggerBasedInvalidationTracker;

import roomdelegate.RoomOpenDelegate;

import roomschema.Column;
import roomschema.ForeignKey;
import roomschema.ForeignKeyWithSequence;
import roomschema.Index;
import roomschema.TableInfo;

import validation.ValidationResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import shared.CommonUtils;

import sqlite.DbConnection;
import sqlite.DbCursor;

import autoclose.Launcher;

import collectionutil.Dispatcher;

/**
 * Creates, opens and validates the single VeltaVikProcess table, and keeps its stored identity
 * hash in step with this schema.
 */
public final class VeltaVikProcessOpenDelegate extends RoomOpenDelegate {
    public final VeltaVikProcessRoomDatabase_Impl database;

    public VeltaVikProcessOpenDelegate(VeltaVikProcessRoomDatabase_Impl database) {
        // The first hash is the same text that createAllTables writes into room_master_table, so
        // change both together.
        super(6, "9ee73979250a40ff09d63c8e6bf8b81b","a3c610ca0010ce29570826edbece6447");
        this.database = database;
    }

    @Override
    public final void createAllTables(DbConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Columns, types and NOT NULL flags here must match the expected entries in
        // onValidateSchema, or validation reports a mismatch.
        CommonUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VeltaVikProcess` (`name` TEXT NOT NULL, `process_time` INTEGER NOT NULL, `interval_time` INTEGER NOT NULL, `has_sound_start` INTEGER NOT NULL, `sound_start_id` INTEGER, `has_sound_end` INTEGER NOT NULL, `sound_end_id` INTEGER, `has_sound_interval` INTEGER NOT NULL, `sound_interval_id` INTEGER, `has_sound_metronome` INTEGER NOT NULL, `has_lead_in` INTEGER NOT NULL, `lead_in_seconds` INTEGER, `has_auto_chain` INTEGER NOT NULL, `has_pause_before_chain` INTEGER, `pause_time` INTEGER, `goto_id` INTEGER, `has_pre_beeps` INTEGER NOT NULL, `has_lead_in_sound` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        CommonUtils.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, so running creation
        // again overwrites it instead of adding a row.
        CommonUtils.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ee73979250a40ff09d63c8e6bf8b81b')");
    }

    @Override
    public final void dropAllTables(DbConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only the entity table is dropped; room_master_table is left in place.
        CommonUtils.execSQL(connection, "DROP TABLE IF EXISTS `VeltaVikProcess`");
    }

    @Override
    public final void onCreate(DbConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(DbConnection connection) {
        try {
            Intrinsics.checkNotNullParameter(connection, "connection");
            RoomDatabase db = this.database;
            db.getClass();
            InvalidationTracker tracker = db.getInvalidationTracker();
            TriggerBasedInvalidationTracker implementation = tracker.implementation;
            implementation.getClass();
            // The setup writes below run only when the connection is not query-only.
            DbCursor cursor = connection.prepare("PRAGMA query_only");
            boolean queryOnly;
            try {
                cursor.step();
                queryOnly = cursor.getLong(0) != 0L;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    Launcher.closeFinally(cursor, e);
                }
            }
            cursor.close();
            if (!queryOnly) {
                CommonUtils.execSQL(connection, "PRAGMA temp_store = MEMORY");
                CommonUtils.execSQL(connection, "PRAGMA recursive_triggers = 1");
                // Dropping first clears any modification log left from an earlier open before it
                // is created again.
                CommonUtils.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
                if (implementation.useTempTable) {
                    CommonUtils.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
                } else {
                    // Without a temp table, removing the one uppercase "TEMP" creates the log
                    // table in the main database. The lowercase table name is not touched.
                    CommonUtils.execSQL(connection, StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
                }
                ObservedTableStates tableStates = implementation.observedTableStates;
                ReentrantLock reentrantLock = (ReentrantLock) tableStates.lock;
                reentrantLock.lock();
                try {
                    // Set under the tables' lock so the tracker re-syncs its triggers against the
                    // fresh log table.
                    tableStates.needsSync = true;
                } finally {
                    reentrantLock.unlock();
                }
            }

            synchronized(tracker.trackerLock) {
                MultiInstanceInvalidationClient client = tracker.multiInstanceInvalidationClient;
                // A multi-instance client needs its intent; if the intent is null, the open fails
                // with IllegalStateException.
                if (client != null) {
                    Intent intent = tracker.multiInstanceInvalidationIntent;
                    if (intent != null) {
                        client.start(intent);
                    } else {
                        throw new IllegalStateException("Required value was null.");
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPostMigrate(DbConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onPreMigrate(DbConnection connection) throws Exception {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // All trigger names are read and the cursor is closed before any DROP runs, so
        // sqlite_master is not changed while it is being read.
        ListBuilder triggerNames = Dispatcher.createListBuilder();

        // Low-level query
        DbCursor cursor = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                triggerNames.add(cursor.getText(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Launcher.closeFinally(cursor, e);
            }
        }
        cursor.close();

        for (Object next : Dispatcher.build(triggerNames)) {
            String triggerName = (String)next;
            // Only triggers with this exact, case-sensitive prefix are dropped; all other triggers
            // are kept.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_")) {
                // Low-level execute
                CommonUtils.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override
    public final ValidationResult onValidateSchema(DbConnection connection) throws Exception {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // The expected shape is 19 columns, with uid as primary-key position 1 and the rest 0,
        // plus empty foreign-key and index sets.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("name", new Column("name", "TEXT", true, 0, null, 1));
        linkedHashMap.put("process_time", new Column("process_time", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("interval_time", new Column("interval_time", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("has_sound_start", new Column("has_sound_start", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("sound_start_id", new Column("sound_start_id", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("has_sound_end", new Column("has_sound_end", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("sound_end_id", new Column("sound_end_id", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("has_sound_interval", new Column("has_sound_interval", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("sound_interval_id", new Column("sound_interval_id", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("has_sound_metronome", new Column("has_sound_metronome", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("has_lead_in", new Column("has_lead_in", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("lead_in_seconds", new Column("lead_in_seconds", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("has_auto_chain", new Column("has_auto_chain", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("has_pause_before_chain", new Column("has_pause_before_chain", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("pause_time", new Column("pause_time", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("goto_id", new Column("goto_id", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("has_pre_beeps", new Column("has_pre_beeps", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("has_lead_in_sound", new Column("has_lead_in_sound", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("uid", new Column("uid", "INTEGER", true, 1, null, 1));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableInfo expected = new TableInfo(linkedHashMap, linkedHashSet, linkedHashSet2);

        // Low-level table info
        DbCursor cursor = connection.prepare("PRAGMA table_info(`VeltaVikProcess`)");
        Map map;
        try {
            // No rows means the table does not exist; the column map stays empty and the
            // comparison below fails.
            if (cursor.step()) {
                // columns
                int nameIdx = DbUtils.columnIndexOf(cursor, "name");
                int typeIdx = DbUtils.columnIndexOf(cursor, "type");
                int notNullIdx = DbUtils.columnIndexOf(cursor, "notnull");
                int pkIdx = DbUtils.columnIndexOf(cursor, "pk");
                int dfltIdx = DbUtils.columnIndexOf(cursor, "dflt_value");

                MapBuilder columns = new MapBuilder();
                do {
                    String columnName = cursor.getText(nameIdx);
                    String columnType = cursor.getText(typeIdx);
                    boolean column_is_required = cursor.getLong(notNullIdx) != 0L;
                    // SQLite reports pk as the column's 1-based position in the primary key, and 0
                    // for columns outside it.
                    int pkPosition = (int)cursor.getLong(pkIdx);
                    String _defValue = cursor.isNull(dfltIdx) ? null : cursor.getText(dfltIdx);
                    columns.put(columnName, new Column(columnName, columnType, column_is_required, pkPosition, _defValue, 2));
                } while (cursor.step());

                map = columns.build();
            } else {
                map = EmptyMap.INSTANCE;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Launcher.closeFinally(cursor, e);
            }
        }
        cursor.close();

        // Low-level foreign keys
        DbCursor cursor2 = connection.prepare("PRAGMA foreign_key_list(`VeltaVikProcess`)");
        SetBuilder foreignKeySet;
        try {
            int idIdx = DbUtils.columnIndexOf(cursor2, "id");
            int seqIdx = DbUtils.columnIndexOf(cursor2, "seq");
            int tableIdx = DbUtils.columnIndexOf(cursor2, "table");
            int onDeleteIdx = DbUtils.columnIndexOf(cursor2, "on_delete");
            int onUpdateIdx = DbUtils.columnIndexOf(cursor2, "on_update");

            // This makes one full pass to read all column mappings, then reset lets the same
            // cursor be walked again for the key headers.
            Iterable array = DpConverter.readForeignKeyFieldMappings(cursor2);
            cursor2.reset();
            SetBuilder context = new SetBuilder();
            while (cursor2.step()) {
                // Each foreign key has one row per column, and only its seq 0 row adds the key, so
                // a key with columns a and b is added once with both.
                if (cursor2.getLong(seqIdx) == 0L) {
                    int id = (int)cursor2.getLong(idIdx);
                    ArrayList<String> columnsList = new ArrayList<>();
                    ArrayList<String> referenceColumnList = new ArrayList<>();

                    // mappings belonging to this foreign key
                    ArrayList array2 = new ArrayList();
                    for (Object next : array) {
                        if (((ForeignKeyWithSequence)next).id == id) {
                            array2.add(next);
                        }
                    }

                    for (Object next2 : array2) {
                        columnsList.add(((ForeignKeyWithSequence)next2).from);
                        referenceColumnList.add(((ForeignKeyWithSequence)next2).to);
                    }

                    context.add(new ForeignKey(cursor2.getText(tableIdx), cursor2.getText(onDeleteIdx), cursor2.getText(onUpdateIdx), columnsList, referenceColumnList));
                }
            }
            foreignKeySet = ProvideKt.build(context);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Launcher.closeFinally(cursor2, e);
            }
        }
        cursor2.close();

        // Low-level indices
        DbCursor cursor3 = connection.prepare("PRAGMA index_list(`VeltaVikProcess`)");
        SetBuilder indexSet;
        try {
            int nameIdx = DbUtils.columnIndexOf(cursor3, "name");
            int originIdx = DbUtils.columnIndexOf(cursor3, "origin");
            int uniqueIdx = DbUtils.columnIndexOf(cursor3, "unique");

            // If index_list lacks any of these columns, the index set is left null rather than
            // empty.
            if (nameIdx == -1 || originIdx == -1 || uniqueIdx == -1) {
                indexSet = null;
            } else {
                SetBuilder context2 = new SetBuilder();
                boolean complete = true;
                while (cursor3.step()) {
                    // Only indices with origin "c" (from CREATE INDEX) are compared; those from
                    // UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(cursor3.getText(originIdx))) {
                        continue;
                    }

                    Index index = DpConverter.readIndex(connection, cursor3.getText(nameIdx), cursor3.getLong(uniqueIdx) == 1L);
                    if (index == null) {
                        // an unreadable index makes the whole index set unknown
                        complete = false;
                        break;
                    }

                    context2.add(index);
                }

                indexSet = complete ? ProvideKt.build(context2) : null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Launcher.closeFinally(cursor3, e);
            }
        }
        cursor3.close();

        TableInfo found = new TableInfo(map, foreignKeySet, indexSet);
        if (!expected.equals(found)) {
            // Both shapes are printed in full so the mismatch can be read from the message.
            return new ValidationResult("VeltaVikProcess(com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess).\n" + " Expected:\n" + expected + "\n" + " Found:\n" + found, false);
        }
        return new ValidationResult((String)null, true);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
