/*
 * Holds the three statement helpers that VeltaVikProcess writes share, plus the database they run
 * against. An insert is wrapped in a ProcessWriteAction block and handed to TransactionRunner,
 * which gets the database and the caller's continuation. The constructor builds the delete binder
 * as type 0 and the update binder as type 1, which is the pairing ProcessStatementBinder's switch
 * expects.
 */
package veltavik.persistence;

import adapters.ProcessInsertAdapter;

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess;

import continuations.SuspendFrame;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function1;

import transactions.TransactionRunner;

/**
 * Data access for VeltaVikProcess rows; each write runs through the shared database handle.
 */
public final class ProcessDao {

    public final ProcessInsertAdapter insertAdapter;
    public final ProcessStatementBinder updateAdapter;
    public final ProcessStatementBinder deleteAdapter;

    public final RoomDatabase database;

    public ProcessDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ProcessInsertAdapter();
        this.deleteAdapter = new ProcessStatementBinder(0);
        this.updateAdapter = new ProcessStatementBinder(1);
    }

    public final Object insert(VeltaVikProcess process, SuspendFrame continuation) {
        Function1 block = new ProcessWriteAction(this, process, 0);
        Object result = TransactionRunner.runSuspending(continuation, block, this.database, false, true);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends and resumes later;
        // any other outcome becomes Unit, because an insert yields no value.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        else return Unit.INSTANCE;
    }
}
