/*
 * Serves as the block that TransactionRunner calls with a SQLiteConnection, writing one
 * VeltaVikProcess. actionType picks the path: 0 prepares and steps the insert here, 1 hands off to
 * the DAO's update binder, and any other value to its delete binder. Every path returns Unit on
 * success, and any throwable propagates unchanged, including checked ones that invoke cannot
 * declare.
 */
package veltavik.persistence;

import adapters.ProcessInsertAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jdk7.AutoCloseableKt;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;

/**
 * A transaction block that receives a SQLiteConnection; actionType picks insert, update or delete
 * of entity.
 */
public final class ProcessWriteAction implements Function1 {

    final public ProcessDao dao;
    final public VeltaVikProcess entity;
    /** 0 inserts, 1 updates, anything else deletes. */
    final public int actionType;

    public ProcessWriteAction(ProcessDao dao, VeltaVikProcess entity, int actionType) {
        this.actionType = actionType;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object p) {
        // The argument must be a SQLiteConnection; any other object throws ClassCastException and
        // a null fails the not-null check.
        switch (actionType) {
            case 0:
                try {
                    SQLiteConnection _connection = (SQLiteConnection) p;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    ProcessInsertAdapter insertAdapter = dao.insertAdapter;
                    // A null entity skips the insert entirely and still returns Unit.
                    if (entity != null) {
                        // nullif(?, 0) stores a uid of 0 as NULL; for example uid 0 becomes NULL
                        // while uid 5 stays 5.
                        SQLiteStatement statement = _connection.prepare("INSERT OR ABORT INTO `VeltaVikProcess` (`name`,`process_time`,`interval_time`,`has_sound_start`,`sound_start_id`,`has_sound_end`,`sound_end_id`,`has_sound_interval`,`sound_interval_id`,`has_sound_metronome`,`has_lead_in`,`lead_in_seconds`,`has_auto_chain`,`has_pause_before_chain`,`pause_time`,`goto_id`,`has_pre_beeps`,`has_lead_in_sound`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))");
                        try {
                            ProcessInsertAdapter.bind(statement, entity);
                            statement.step();
                        } catch (Throwable th) {
                            AutoCloseableKt.closeFinally(statement, th);
                            throw th;
                        }
                        statement.close();
                    }
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    // rethrow itself throws, so this throw is never reached; it only lets the
                    // compiler see the branch end.
                    throw rethrow(e);
                }
            case 1:
                try {
                    SQLiteConnection _connection = (SQLiteConnection) p;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Delegates to the binder built with type 1, whose write runs the UPDATE by
                    // uid.
                    dao.updateAdapter.write(_connection, entity);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            default:
                try {
                    SQLiteConnection _connection = (SQLiteConnection) p;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Delegates to the binder built with type 0, whose write runs the DELETE by
                    // uid.
                    dao.deleteAdapter.write(_connection, entity);
                    return Unit.INSTANCE;
                } catch (Throwable e) {
                    throw rethrow(e);
                }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so th is thrown unwrapped even when it is a checked
        // exception.
        throw (T) th;
    }
}
