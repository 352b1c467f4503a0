/*
 * Runs one delete or one update of a VeltaVikProcess row over a SQLite connection; binderType
 * picks which. write chooses the SQL for the type, prepares it, lets bind fill the placeholders,
 * steps it once and closes it, then queries SQLite's changes(). bind must run on a freshly
 * prepared statement for the matching SQL, because each branch fills the placeholder positions of
 * only one of the two queries. The instance keeps no state besides binderType, so a single binder
 * can serve every call.
 */
package veltavik.persistence;

import kotlin.jvm.internal.Intrinsics;

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess;

import continuations.SuspendFrame;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import database.QueryExecutor;

import app.importdata.ProcessQueryFunction;

import kotlin.jdk7.AutoCloseableKt;

import androidx.sqlite.SQLiteConnection;

import sqlite.DbCursor;

/**
 * Binds a VeltaVikProcess to a prepared delete or update statement and runs it.
 */
public final class ProcessStatementBinder {

    /** 0 binds a delete by uid, anything else a full update. */
    public final int binderType;

    public ProcessStatementBinder(int binderType) {
        this.binderType = binderType;
    }

    /**
     * Passes sql and the caller's continuation to the executor; COROUTINE_SUSPENDED goes back as
     * is so the caller can suspend, and any other result becomes Unit.
     */
    public static final Object runInTransaction(QueryExecutor executor, String sql, SuspendFrame continuation) {
        Object result = executor.execute(sql, new ProcessQueryFunction(13), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Fills the placeholders of the prepared statement from entity; the delete form needs one
     * value and the update form needs twenty.
     */
    public final void bind(DbCursor dbCursor, Object entity) {
        switch (this.binderType) {
            case 0: {
                // An entity that is not a VeltaVikProcess throws ClassCastException here.
                VeltaVikProcess veltaVikProcess = (VeltaVikProcess) entity;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                // The delete SQL has a single placeholder, the uid in its WHERE clause.
                dbCursor.bindLong(1, veltaVikProcess.uid);
                return;
            }
            default: {
                VeltaVikProcess veltaVikProcess = (VeltaVikProcess) entity;
                Intrinsics.checkNotNullParameter(dbCursor, "statement");
                // name is bound through bindFirstText, and the numbered binds start at 2, so name
                // takes the first placeholder, matching `name` as the first column of the update.
                dbCursor.bindFirstText(veltaVikProcess.name);
                dbCursor.bindLong(2, veltaVikProcess.processTime);
                dbCursor.bindLong(3, veltaVikProcess.intervalTime);
                // Booleans are stored as integers: true binds 1 and false binds 0.
                dbCursor.bindLong(4, veltaVikProcess.hasSoundStart ? 1L : 0L);
                Long l = veltaVikProcess.soundStartId;
                // Nullable ids are bound as SQL NULL when absent, otherwise as their long value;
                // for example a null soundStartId leaves placeholder 5 NULL.
                if (l == null) {
                    dbCursor.bindNull(5);
                } else {
                    dbCursor.bindLong(5, l.longValue());
                }
                dbCursor.bindLong(6, veltaVikProcess.hasSoundEnd ? 1L : 0L);
                Long l2 = veltaVikProcess.soundEndId;
                if (l2 == null) {
                    dbCursor.bindNull(7);
                } else {
                    dbCursor.bindLong(7, l2.longValue());
                }
                dbCursor.bindLong(8, veltaVikProcess.hasSoundInterval ? 1L : 0L);
                Long l3 = veltaVikProcess.soundIntervalId;
                if (l3 == null) {
                    dbCursor.bindNull(9);
                } else {
                    dbCursor.bindLong(9, l3.longValue());
                }
                dbCursor.bindLong(10, veltaVikProcess.hasSoundMetronome ? 1L : 0L);
                dbCursor.bindLong(11, veltaVikProcess.hasLeadIn ? 1L : 0L);
                Integer num = veltaVikProcess.leadInSeconds;
                if (num == null) {
                    dbCursor.bindNull(12);
                } else {
                    dbCursor.bindLong(12, num.intValue());
                }
                dbCursor.bindLong(13, veltaVikProcess.hasAutoChain ? 1L : 0L);
                Boolean hasPauseBeforeChain = veltaVikProcess.hasPauseBeforeChain;
                // hasPauseBeforeChain is a nullable Boolean and becomes one of three states: null
                // binds NULL, true binds 1, false binds 0; for example false gives bindLong(14,
                // 0).
                Integer pauseBeforeChainFlag = hasPauseBeforeChain != null ? Integer.valueOf(hasPauseBeforeChain.booleanValue() ? 1 : 0) : null;
                if (pauseBeforeChainFlag == null) {
                    dbCursor.bindNull(14);
                } else {
                    dbCursor.bindLong(14, pauseBeforeChainFlag.intValue());
                }
                Integer num2 = veltaVikProcess.pauseTime;
                if (num2 == null) {
                    dbCursor.bindNull(15);
                } else {
                    dbCursor.bindLong(15, num2.intValue());
                }
                Long l4 = veltaVikProcess.gotoId;
                if (l4 == null) {
                    dbCursor.bindNull(16);
                } else {
                    dbCursor.bindLong(16, l4.longValue());
                }
                dbCursor.bindLong(17, veltaVikProcess.hasPreBeeps ? 1L : 0L);
                dbCursor.bindLong(18, veltaVikProcess.hasLeadInSound ? 1L : 0L);
                long uid = veltaVikProcess.uid;
                // uid is bound twice, at 19 for the SET `uid` = ? and at 20 for WHERE `uid` = ?,
                // so the row is found by its uid and keeps that uid.
                dbCursor.bindLong(19, uid);
                dbCursor.bindLong(20, uid);
                return;
            }
        }
    }

    /**
     * Throws on a null connection; any SQLite failure in prepare, step or the changes() query
     * propagates to the caller.
     */
    public void write(SQLiteConnection connection, Object entity) throws Exception {
        Intrinsics.checkNotNullParameter(connection, "connection");
        String query;
        switch (this.binderType) {
            case 0:
                query = "DELETE FROM `VeltaVikProcess` WHERE `uid` = ?";
                break;
            default:
                query = "UPDATE OR ABORT `VeltaVikProcess` SET `name` = ?,`process_time` = ?,`interval_time` = ?,`has_sound_start` = ?,`sound_start_id` = ?,`has_sound_end` = ?,`sound_end_id` = ?,`has_sound_interval` = ?,`sound_interval_id` = ?,`has_sound_metronome` = ?,`has_lead_in` = ?,`lead_in_seconds` = ?,`has_auto_chain` = ?,`has_pause_before_chain` = ?,`pause_time` = ?,`goto_id` = ?,`has_pre_beeps` = ?,`has_lead_in_sound` = ?,`uid` = ? WHERE `uid` = ?";
                break;
        }

        // The statement is prepared on every call, bound, and stepped exactly once.
        DbCursor dbCursor = connection.prepare(query);
        try {
            bind(dbCursor, entity);
            dbCursor.step();
        } catch (Throwable th) {
            // If binding or stepping throws, closeFinally closes the statement while the original
            // throwable is kept, and that throwable is rethrown.
            AutoCloseableKt.closeFinally(dbCursor, th);
            throw th;
        }
        dbCursor.close();
        // changes() reports how many rows the statement just stepped altered, so it has to run
        // after that step on the same connection.
        DbCursor changesCursor = connection.prepare("SELECT changes()");
        try {
            changesCursor.step();
            changesCursor.getLong(0);
        } catch (Throwable th) {
            AutoCloseableKt.closeFinally(changesCursor, th);
            throw th;
        }
        changesCursor.close();
    }
}
