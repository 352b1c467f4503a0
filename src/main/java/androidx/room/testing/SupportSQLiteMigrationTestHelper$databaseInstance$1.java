/*
 * Supplies a bare RoomDatabase whose schema hooks return nothing: there are no auto-migrations,
 * and the invalidation tracker watches no tables.
 */
package androidx.room.testing;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;

public final class SupportSQLiteMigrationTestHelper$databaseInstance$1 extends RoomDatabase {
    @Override // androidx.room.RoomDatabase
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // The spec map is ignored. An empty list leaves Room with no auto-migrations to run.
        return EmptyList.INSTANCE;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // With both maps empty and a zero-length table array, the tracker has no tables to
        // observe.
        return new InvalidationTracker(this, EmptyMap.INSTANCE, EmptyMap.INSTANCE, new String[0]);
    }
}
