package veltavik.persistence;

import collections.EmptyMap;
import kotlin.collections.SetsKt;

import kotlin.collections.builders.ListBuilder;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

import schemareader.DpConverter;

import tablestates.ObservedTableStates;

import android.content.Intent;

import text.StringsKt;

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcessRoomDatabase_Impl;

import room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.RoomDatabase;
import room.TriggerBasedInvalidationTracker;

import androidx.room.RoomOpenDelegate;

import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import roomschema.ForeignKeyWithSequence;
import androidx.room.util.TableInfo.Index;
import roomschema.TableInfo;

import validation.ValidationResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import androidx.sqlite.SQLite;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jdk7.AutoCloseableKt;

import kotlin.collections.CollectionsKt;

/**
 * Creates, opens and validates the single VeltaVikProcess table, and keeps its stored identity
 * hash in step with this schema.
 */
public final class VeltaVikProcessOpenDelegate extends RoomOpenDelegate {
    /**
     * The owning database, whose invalidation tracker onOpen configures.
     */
    public final VeltaVikProcessRoomDatabase_Impl database;

    public VeltaVikProcessOpenDelegate(VeltaVikProcessRoomDatabase_Impl database) {
        // Passes version 6, the identity hash that createAllTables writes, and the legacy identity
        // hash Room accepts when opening an existing file.
        super(6, "9ee73979250a40ff09d63c8e6bf8b81b","a35d4cc3b13362bb94902583ea25ac52");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // IF NOT EXISTS makes repeated calls harmless. Columns declared without NOT NULL here must
        // match the false notNull flags in onValidateSchema, or validation fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VeltaVikProcess` (`name` TEXT NOT NULL, `process_time` INTEGER NOT NULL, `interval_time` INTEGER NOT NULL, `has_sound_start` INTEGER NOT NULL, `sound_start_id` INTEGER, `has_sound_end` INTEGER NOT NULL, `sound_end_id` INTEGER, `has_sound_interval` INTEGER NOT NULL, `sound_interval_id` INTEGER, `has_sound_metronome` INTEGER NOT NULL, `has_lead_in` INTEGER NOT NULL, `lead_in_seconds` INTEGER, `has_auto_chain` INTEGER NOT NULL, `has_pause_before_chain` INTEGER, `pause_time` INTEGER, `goto_id` INTEGER, `has_pre_beeps` INTEGER NOT NULL, `has_lead_in_sound` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row, so the stored hash is
        // overwritten rather than duplicated.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ee73979250a40ff09d63c8e6bf8b81b')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Only the data table is dropped; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VeltaVikProcess`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        try {
            Intrinsics.checkNotNullParameter(connection, "connection");
            RoomDatabase db = this.database;
            db.getClass();
            InvalidationTracker tracker = db.getInvalidationTracker();
            // The trigger-based implementation holds the temp-table flag and the observed table
            // states used below.
            TriggerBasedInvalidationTracker implementation = tracker.implementation;
            implementation.getClass();
            // query_only is read first because none of the setup statements below may run on a
            // connection that refuses writes; such a connection only starts the multi-instance
            // client.
            SQLiteStatement cursor = connection.prepare("PRAGMA query_only");
            boolean queryOnly;
            try {
                cursor.step();
                queryOnly = cursor.getLong(0) != 0L;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    AutoCloseableKt.closeFinally(cursor, e);
                }
            }
            // On the success path the statement is closed here; on failure closeFinally has
            // already closed it.
            cursor.close();
            if (!queryOnly) {
                SQLite.execSQL(connection, "PRAGMA temp_store = MEMORY");
                SQLite.execSQL(connection, "PRAGMA recursive_triggers = 1");
                // Dropping the log first discards rows from an earlier connection, so it is
                // recreated empty.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS room_table_modification_log");
                if (implementation.useTempTable) {
                    SQLite.execSQL(connection, "CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
                } else {
                    // Without temp tables, the same DDL runs with TEMP removed, so the log becomes
                    // an ordinary table.
                    SQLite.execSQL(connection, StringsKt.replace("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)", "TEMP", ""));
                }
                ObservedTableStates tableStates = implementation.observedTableStates;
                ReentrantLock reentrantLock = (ReentrantLock) tableStates.lock;
                // needsSync is set under the states' own lock, marking the tracked tables to be
                // synced again against the freshly created log.
                reentrantLock.lock();
                try {
                    tableStates.needsSync = true;
                } finally {
                    reentrantLock.unlock();
                }
            }

            // Under the tracker lock, a configured multi-instance client is started with its
            // intent. A client present without an intent throws IllegalStateException.
            synchronized(tracker.trackerLock) {
                MultiInstanceInvalidationClient client = tracker.multiInstanceInvalidationClient;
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
            // Checked exceptions pass out unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) throws Exception {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Names are collected and the statement closed before any DROP, so no trigger is dropped
        // while the sqlite_master scan is still open.
        ListBuilder triggerNames = CollectionsKt.createListBuilder();

        // Low-level query
        SQLiteStatement cursor = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.step()) {
                triggerNames.add(cursor.getText(0));
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(cursor, e);
            }
        }
        cursor.close();

        for (Object next : CollectionsKt.build(triggerNames)) {
            String triggerName = (String)next;
            // Only triggers with the room_fts_content_sync_ prefix are dropped; every other
            // trigger is kept.
            if (StringsKt.startsWith(triggerName, "room_fts_content_sync_")) {
                // Low-level execute
                SQLite.execSQL(connection, "DROP TRIGGER IF EXISTS ".concat(triggerName));
            }
        }
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) throws Exception {
        Intrinsics.checkNotNullParameter(connection, "connection");
        // Expected columns go in declaration order. The fourth argument is the primary-key
        // position, so only uid has 1. The last argument is 1 here and 2 for the columns read back
        // below.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("name", new Column("name", "TEXT", true, 0, null, 1));
        linkedHashMap.put("process_time", new Column("process_time", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("interval_time", new Column("interval_time", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("has_sound_start", new Column("has_sound_start", "INTEGER", true, 0, null, 1));
        // Nullable columns pass false for notNull, matching the columns created without NOT NULL.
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
        // The expected foreign key and index sets are both empty.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        TableInfo expected = new TableInfo(linkedHashMap, linkedHashSet, linkedHashSet2);

        // Low-level table info
        SQLiteStatement cursor = connection.prepare("PRAGMA table_info(`VeltaVikProcess`)");
        Map map;
        try {
            // table_info yields one row per column. A missing table yields no rows and an empty
            // map, which never equals the expected columns.
            if (cursor.step()) {
                // columns
                int nameIdx = SQLiteStatementUtil.columnIndexOf(cursor, "name");
                int typeIdx = SQLiteStatementUtil.columnIndexOf(cursor, "type");
                int notNullIdx = SQLiteStatementUtil.columnIndexOf(cursor, "notnull");
                int pkIdx = SQLiteStatementUtil.columnIndexOf(cursor, "pk");
                int dfltIdx = SQLiteStatementUtil.columnIndexOf(cursor, "dflt_value");

                MapBuilder columns = new MapBuilder();
                do {
                    String columnName = cursor.getText(nameIdx);
                    String columnType = cursor.getText(typeIdx);
                    boolean notNull = cursor.getLong(notNullIdx) != 0L;
                    // pk is 0 for columns outside the key and the 1-based key position otherwise;
                    // for uid it reads 1.
                    int pkPosition = (int)cursor.getLong(pkIdx);
                    // A NULL default becomes Java null instead of text.
                    String defaultValue = cursor.isNull(dfltIdx) ? null : cursor.getText(dfltIdx);
                    columns.put(columnName, new Column(columnName, columnType, notNull, pkPosition, defaultValue, 2));
                } while (cursor.step());

                map = columns.build();
            } else {
                map = EmptyMap.INSTANCE;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(cursor, e);
            }
        }
        cursor.close();

        // Low-level foreign keys
        SQLiteStatement cursor2 = connection.prepare("PRAGMA foreign_key_list(`VeltaVikProcess`)");
        SetBuilder foreignKeySet;
        try {
            int idIdx = SQLiteStatementUtil.columnIndexOf(cursor2, "id");
            int seqIdx = SQLiteStatementUtil.columnIndexOf(cursor2, "seq");
            int tableIdx = SQLiteStatementUtil.columnIndexOf(cursor2, "table");
            int onDeleteIdx = SQLiteStatementUtil.columnIndexOf(cursor2, "on_delete");
            int onUpdateIdx = SQLiteStatementUtil.columnIndexOf(cursor2, "on_update");

            Iterable fieldMappings = DpConverter.readForeignKeyFieldMappings(cursor2);
            cursor2.reset();
            SetBuilder foreignKeys = new SetBuilder();
            while (cursor2.step()) {
                // A composite key spans rows with seq 0, 1 and so on, and acting only on seq 0
                // adds each key once. For example, rows id 0 seq 0 and id 0 seq 1 give one
                // ForeignKey with two column pairs.
                if (cursor2.getLong(seqIdx) == 0L) {
                    int id = (int)cursor2.getLong(idIdx);
                    ArrayList<String> columnsList = new ArrayList<>();
                    ArrayList<String> referenceColumnList = new ArrayList<>();

                    // mappings belonging to this foreign key
                    ArrayList keyMappings = new ArrayList();
                    // Keeps the mappings whose id matches this key; their from and to columns fill
                    // the two lists in mapping order.
                    for (Object next : fieldMappings) {
                        if (((ForeignKeyWithSequence)next).id == id) {
                            keyMappings.add(next);
                        }
                    }

                    for (Object next2 : keyMappings) {
                        columnsList.add(((ForeignKeyWithSequence)next2).from);
                        referenceColumnList.add(((ForeignKeyWithSequence)next2).to);
                    }

                    foreignKeys.add(new ForeignKey(cursor2.getText(tableIdx), cursor2.getText(onDeleteIdx), cursor2.getText(onUpdateIdx), columnsList, referenceColumnList));
                }
            }
            foreignKeySet = SetsKt.build(foreignKeys);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(cursor2, e);
            }
        }
        cursor2.close();

        // Low-level indices
        SQLiteStatement cursor3 = connection.prepare("PRAGMA index_list(`VeltaVikProcess`)");
        SetBuilder indexSet;
        try {
            int nameIdx = SQLiteStatementUtil.columnIndexOf(cursor3, "name");
            int originIdx = SQLiteStatementUtil.columnIndexOf(cursor3, "origin");
            int uniqueIdx = SQLiteStatementUtil.columnIndexOf(cursor3, "unique");

            if (nameIdx == -1 || originIdx == -1 || uniqueIdx == -1) {
                indexSet = null;
            } else {
                SetBuilder indices = new SetBuilder();
                boolean complete = true;
                while (cursor3.step()) {
                    // Only origin c indexes, which come from CREATE INDEX, are compared; indexes
                    // behind UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(cursor3.getText(originIdx))) {
                        continue;
                    }

                    // A unique value of exactly 1 marks the index as unique.
                    Index index = DpConverter.readIndex(connection, cursor3.getText(nameIdx), cursor3.getLong(uniqueIdx) == 1L);
                    if (index == null) {
                        // an unreadable index makes the whole index set unknown
                        complete = false;
                        break;
                    }

                    indices.add(index);
                }

                // A single unreadable index leaves the set null, even if earlier indexes were
                // read.
                indexSet = complete ? SetsKt.build(indices) : null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(cursor3, e);
            }
        }
        cursor3.close();

        // Both layouts are compared as a whole, and the mismatch message prints each one so the
        // differing columns, keys or indexes can be read off.
        TableInfo found = new TableInfo(map, foreignKeySet, indexSet);
        if (!expected.equals(found)) {
            return new ValidationResult("VeltaVikProcess(com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess).\n" + " Expected:\n" + expected + "\n" + " Found:\n" + found, false);
        }
        // A passing result carries no message.
        return new ValidationResult((String)null, true);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
