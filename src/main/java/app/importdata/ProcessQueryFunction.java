/*
 * One Function1 class whose id, set at construction, selects one of twenty behaviours. These
 * include argument checks that return Unit, grid span and transition-effect factories, small
 * adapters over sequences, context elements and nulls, and database work on the fototimerprocess
 * table. The database branches take an SQLiteConnection, prepare one statement, step through it
 * and close it in a finally block. They map the rows to VeltaVikProcess objects or NamedKey pairs,
 * or delete them. All branches run inside one try, and anything thrown is rethrown unchanged
 * through sneakyThrow.
 */
package app.importdata;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import animation.EnterEffect;
import animation.ExitEffect;
import animation.TransitionScope;
import checks.NullChecks;
import collections.SetCollector;
import composables.ProvideKt;
import config.ConfigSource;
import config.Configuration;
import coroutines.ContextElement;
import database.DbUtils;
import dispatch.DispatcherElement;
import veltavik.persistence.NamedKey;
import grid.ItemSpan;
import grid.ItemSpanScope;
import helpers.ActionRunner;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navhost.NavHostBuilder;
import sequences.ItemSequence;
import ui.Element;

import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess;

import java.util.ArrayList;

public final class ProcessQueryFunction implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 18 have their own case, and any other value runs
     * the unordered full-table query.
     */
    public final int id;

    public ProcessQueryFunction(int id) {
        this.id = id;
    }

    // Built from a config source, this function always runs the "config" branch.
    public ProcessQueryFunction(ConfigSource configSource) {
        this.id = 12;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.id) {
                // Cases 0, 1 and 2 only check that the argument is not null and then return Unit.
                case 0: {
                    Element element = (Element) obj;
                    NullChecks.checkParameter(element, "it");
                    return Unit.INSTANCE;
                }
                case 1: {
                    NavHostBuilder navHostBuilder = (NavHostBuilder) obj;
                    NullChecks.checkParameter(navHostBuilder, "$this$DestinationsNavHost");
                    return Unit.INSTANCE;
                }
                case 2:
                    NullChecks.checkParameter((String) obj, "it");
                    return Unit.INSTANCE;
                // Cases 3 to 6 are identical: the scope argument is only null-checked, and the
                // span is computed from the shared ItemSpanScope.SCOPE rather than from that
                // argument, so these cases yield the same span.
                case 3: {
                    ItemSpanScope spanScope = (ItemSpanScope) obj;
                    NullChecks.checkParameter(spanScope, "$this$item");
                    long span = ActionRunner.lineSpan(ItemSpanScope.SCOPE);
                    return new ItemSpan(span);
                }
                case 4: {
                    ItemSpanScope spanScope = (ItemSpanScope) obj;
                    NullChecks.checkParameter(spanScope, "$this$item");
                    long span = ActionRunner.lineSpan(ItemSpanScope.SCOPE);
                    return new ItemSpan(span);
                }
                case 5: {
                    ItemSpanScope spanScope = (ItemSpanScope) obj;
                    NullChecks.checkParameter(spanScope, "$this$item");
                    long span = ActionRunner.lineSpan(ItemSpanScope.SCOPE);
                    return new ItemSpan(span);
                }
                case 6: {
                    ItemSpanScope spanScope = (ItemSpanScope) obj;
                    NullChecks.checkParameter(spanScope, "$this$item");
                    long span = ActionRunner.lineSpan(ItemSpanScope.SCOPE);
                    return new ItemSpan(span);
                }
                case 7: {
                    // Returns the sequence's own iterator, leaving the stepping to the caller.
                    ItemSequence sequence = (ItemSequence) obj;
                    NullChecks.checkParameter(sequence, "it");
                    return sequence.iterator();
                }
                // Identity: the argument is returned unchanged, null included.
                case 8:
                    return obj;
                // A null test as a boxed Boolean: null gives true and any object gives false.
                case 9:
                    return Boolean.valueOf(obj == null);
                // Cases 10 and 11 use the scope only for the null check and return the NONE enter
                // and exit effects.
                case 10:
                    NullChecks.checkParameter((TransitionScope) obj, "<this>");
                    return EnterEffect.NONE;
                case 11:
                    NullChecks.checkParameter((TransitionScope) obj, "<this>");
                    return ExitEffect.NONE;
                case 12: {
                    Configuration configuration = (Configuration) obj;
                    NullChecks.checkParameter(configuration, "config");
                    throw new NotImplementedError();
                }
                // Advances the statement by one row and returns whether a row was available, so
                // false means the rows are exhausted; this branch does not close the statement,
                // which stays with the caller.
                case 13: {
                    SQLiteStatement cursor = (SQLiteStatement) obj;
                    NullChecks.checkParameter(cursor, "it");
                    return Boolean.valueOf(cursor.step());
                }
                // Collects column 0 of every row as an int; the cast keeps the low 32 bits, so
                // 4294967297 becomes 1. The values go into a SetCollector, from which
                // ProvideKt.buildSet builds the result, and the statement is not closed here.
                case 14: {
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    NullChecks.checkParameter(statement, "statement");
                    SetCollector ids = new SetCollector();
                    while (statement.step()) {
                        ids.add(Integer.valueOf((int) statement.getLong(0)));
                    }
                    return ProvideKt.buildSet(ids);
                }
                // Returns the element only when it is a DispatcherElement and null otherwise; a
                // null argument also gives null, because instanceof is false for null.
                case 15: {
                    ContextElement element = (ContextElement) obj;
                    return element instanceof DispatcherElement ? (DispatcherElement) element : null;
                }
                // Deletes every row of the table in one step, and the statement is closed in
                // finally even when step throws.
                case 16: {
                    NullChecks.checkParameter((SQLiteConnection) obj, "_connection");
                    // The statement is a fixed string with no bound parameters.
                    SQLiteStatement cursor = ((SQLiteConnection) obj).prepare("DELETE FROM fototimerprocess;");
                    try {
                        cursor.step();
                        return Unit.INSTANCE;
                    } finally {
                        cursor.close();
                    }
                }
                // Loads every process row ordered by name, ascending, into VeltaVikProcess
                // objects.
                case 17: {
                    SQLiteConnection dbConnection = (SQLiteConnection) obj;
                    NullChecks.checkParameter(dbConnection, "_connection");
                    SQLiteStatement cursor = dbConnection.prepare("SELECT * FROM fototimerprocess ORDER BY name ASC");
                    try {
                        // Column positions are looked up by name once, before the loop, so the
                        // mapping does not depend on the table's column order.
                        int nameIndex = DbUtils.columnIndex(cursor, "name");
                        int processTimeIndex = DbUtils.columnIndex(cursor, "process_time");
                        int intervalTimeIndex = DbUtils.columnIndex(cursor, "interval_time");
                        int hasSoundStartIndex = DbUtils.columnIndex(cursor, "has_sound_start");
                        int soundStartIdIndex = DbUtils.columnIndex(cursor, "sound_start_id");
                        int hasSoundEndIndex = DbUtils.columnIndex(cursor, "has_sound_end");
                        int soundEndIdIndex = DbUtils.columnIndex(cursor, "sound_end_id");
                        int hasSoundIntervalIndex = DbUtils.columnIndex(cursor, "has_sound_interval");
                        int soundIntervalIdIndex = DbUtils.columnIndex(cursor, "sound_interval_id");
                        int hasSoundMetronomeIndex = DbUtils.columnIndex(cursor, "has_sound_metronome");
                        int hasLeadInIndex = DbUtils.columnIndex(cursor, "has_lead_in");
                        int leadInSecondsIndex = DbUtils.columnIndex(cursor, "lead_in_seconds");
                        int hasAutoChainIndex = DbUtils.columnIndex(cursor, "has_auto_chain");
                        int hasPauseBeforeChainIndex = DbUtils.columnIndex(cursor, "has_pause_before_chain");
                        int pauseTimeIndex = DbUtils.columnIndex(cursor, "pause_time");
                        int gotoIdIndex = DbUtils.columnIndex(cursor, "goto_id");
                        int hasPreBeepsIndex = DbUtils.columnIndex(cursor, "has_pre_beeps");
                        int hasLeadInSoundIndex = DbUtils.columnIndex(cursor, "has_lead_in_sound");
                        int uidIndex = DbUtils.columnIndex(cursor, "uid");
                        ArrayList processes = new ArrayList();
                        // Each step moves to the next row; an empty table returns an empty list.
                        while (cursor.step()) {
                            String name = cursor.getText(nameIndex);
                            // process_time and interval_time are read as longs and narrowed to
                            // int, so values outside the int range wrap.
                            int processTime = (int) cursor.getLong(processTimeIndex);
                            int intervalTime = (int) cursor.getLong(intervalTimeIndex);
                            // Flag columns become true for any non-zero value after narrowing to
                            // int, so 1 or 2 are true, while 0 and 4294967296, whose low 32 bits
                            // are zero, are false.
                            boolean hasSoundStart = ((int) cursor.getLong(hasSoundStartIndex)) != 0;
                            // Nullable id columns are checked with isNull first, so a NULL arrives
                            // as null rather than as a number read from an empty column.
                            Long soundStartId = cursor.isNull(soundStartIdIndex) ? null : Long.valueOf(cursor.getLong(soundStartIdIndex));
                            boolean hasSoundEnd = ((int) cursor.getLong(hasSoundEndIndex)) != 0;
                            Long soundEndId = cursor.isNull(soundEndIdIndex) ? null : Long.valueOf(cursor.getLong(soundEndIdIndex));
                            boolean hasSoundInterval = ((int) cursor.getLong(hasSoundIntervalIndex)) != 0;
                            Long soundIntervalId = cursor.isNull(soundIntervalIdIndex) ? null : Long.valueOf(cursor.getLong(soundIntervalIdIndex));
                            boolean hasSoundMetronome = ((int) cursor.getLong(hasSoundMetronomeIndex)) != 0;
                            boolean hasLeadIn = ((int) cursor.getLong(hasLeadInIndex)) != 0;
                            // lead_in_seconds and, below, pause_time are nullable Integers read
                            // with the same isNull guard.
                            Integer leadInSeconds = cursor.isNull(leadInSecondsIndex) ? null : Integer.valueOf((int) cursor.getLong(leadInSecondsIndex));
                            boolean hasAutoChain = ((int) cursor.getLong(hasAutoChainIndex)) != 0;
                            // has_pause_before_chain keeps three states: NULL gives null, 0 gives
                            // false and any other value gives true.
                            Number pauseBeforeChainValue = cursor.isNull(hasPauseBeforeChainIndex) ? null : Integer.valueOf((int) cursor.getLong(hasPauseBeforeChainIndex));
                            Boolean hasPauseBeforeChain = pauseBeforeChainValue != null ? Boolean.valueOf(pauseBeforeChainValue.intValue() != 0) : null;
                            Integer pauseTime = cursor.isNull(pauseTimeIndex) ? null : Integer.valueOf((int) cursor.getLong(pauseTimeIndex));
                            // Argument order must match the VeltaVikProcess constructor; goto_id
                            // stays nullable and uid is read last.
                            processes.add(new VeltaVikProcess(name, processTime, intervalTime, hasSoundStart, soundStartId, hasSoundEnd, soundEndId, hasSoundInterval, soundIntervalId, hasSoundMetronome, hasLeadIn, leadInSeconds, hasAutoChain, hasPauseBeforeChain, pauseTime, cursor.isNull(gotoIdIndex) ? null : Long.valueOf(cursor.getLong(gotoIdIndex)), ((int) cursor.getLong(hasPreBeepsIndex)) != 0, ((int) cursor.getLong(hasLeadInSoundIndex)) != 0, cursor.getLong(uidIndex)));
                        }
                        // Returned only after all rows are read; the finally block closes the
                        // cursor on both the normal and the exceptional path.
                        return processes;
                    } finally {
                        cursor.close();
                    }
                }
                // Reads only uid and name, by positions 0 and 1, which match the order of the
                // SELECT list; rows arrive in name order.
                case 18: {
                    NullChecks.checkParameter((SQLiteConnection) obj, "_connection");
                    SQLiteStatement cursor = ((SQLiteConnection) obj).prepare("SELECT uid, name FROM fototimerprocess ORDER BY name ASC");
                    try {
                        ArrayList keys = new ArrayList();
                        while (cursor.step()) {
                            keys.add(new NamedKey(cursor.getLong(0), cursor.getText(1)));
                        }
                        return keys;
                    } finally {
                        cursor.close();
                    }
                }
                // Any other id runs the same row mapping as case 17 but without ORDER BY, so the
                // list follows whatever order SQLite returns.
                default: {
                    SQLiteConnection dbConnection = (SQLiteConnection) obj;
                    NullChecks.checkParameter(dbConnection, "_connection");
                    SQLiteStatement cursor = dbConnection.prepare("SELECT * FROM fototimerprocess");
                    try {
                        int nameIndex = DbUtils.columnIndex(cursor, "name");
                        int processTimeIndex = DbUtils.columnIndex(cursor, "process_time");
                        int intervalTimeIndex = DbUtils.columnIndex(cursor, "interval_time");
                        int hasSoundStartIndex = DbUtils.columnIndex(cursor, "has_sound_start");
                        int soundStartIdIndex = DbUtils.columnIndex(cursor, "sound_start_id");
                        int hasSoundEndIndex = DbUtils.columnIndex(cursor, "has_sound_end");
                        int soundEndIdIndex = DbUtils.columnIndex(cursor, "sound_end_id");
                        int hasSoundIntervalIndex = DbUtils.columnIndex(cursor, "has_sound_interval");
                        int soundIntervalIdIndex = DbUtils.columnIndex(cursor, "sound_interval_id");
                        int hasSoundMetronomeIndex = DbUtils.columnIndex(cursor, "has_sound_metronome");
                        int hasLeadInIndex = DbUtils.columnIndex(cursor, "has_lead_in");
                        int leadInSecondsIndex = DbUtils.columnIndex(cursor, "lead_in_seconds");
                        int hasAutoChainIndex = DbUtils.columnIndex(cursor, "has_auto_chain");
                        int hasPauseBeforeChainIndex = DbUtils.columnIndex(cursor, "has_pause_before_chain");
                        int pauseTimeIndex = DbUtils.columnIndex(cursor, "pause_time");
                        int gotoIdIndex = DbUtils.columnIndex(cursor, "goto_id");
                        int hasPreBeepsIndex = DbUtils.columnIndex(cursor, "has_pre_beeps");
                        int hasLeadInSoundIndex = DbUtils.columnIndex(cursor, "has_lead_in_sound");
                        int uidIndex = DbUtils.columnIndex(cursor, "uid");
                        ArrayList processes = new ArrayList();
                        while (cursor.step()) {
                            String name = cursor.getText(nameIndex);
                            int processTime = (int) cursor.getLong(processTimeIndex);
                            int intervalTime = (int) cursor.getLong(intervalTimeIndex);
                            boolean hasSoundStart = ((int) cursor.getLong(hasSoundStartIndex)) != 0;
                            Long soundStartId = cursor.isNull(soundStartIdIndex) ? null : Long.valueOf(cursor.getLong(soundStartIdIndex));
                            boolean hasSoundEnd = ((int) cursor.getLong(hasSoundEndIndex)) != 0;
                            Long soundEndId = cursor.isNull(soundEndIdIndex) ? null : Long.valueOf(cursor.getLong(soundEndIdIndex));
                            boolean hasSoundInterval = ((int) cursor.getLong(hasSoundIntervalIndex)) != 0;
                            Long soundIntervalId = cursor.isNull(soundIntervalIdIndex) ? null : Long.valueOf(cursor.getLong(soundIntervalIdIndex));
                            boolean hasSoundMetronome = ((int) cursor.getLong(hasSoundMetronomeIndex)) != 0;
                            boolean hasLeadIn = ((int) cursor.getLong(hasLeadInIndex)) != 0;
                            Integer leadInSeconds = cursor.isNull(leadInSecondsIndex) ? null : Integer.valueOf((int) cursor.getLong(leadInSecondsIndex));
                            boolean hasAutoChain = ((int) cursor.getLong(hasAutoChainIndex)) != 0;
                            Number pauseBeforeChainValue = cursor.isNull(hasPauseBeforeChainIndex) ? null : Integer.valueOf((int) cursor.getLong(hasPauseBeforeChainIndex));
                            Boolean hasPauseBeforeChain = pauseBeforeChainValue != null ? Boolean.valueOf(pauseBeforeChainValue.intValue() != 0) : null;
                            Integer pauseTime = cursor.isNull(pauseTimeIndex) ? null : Integer.valueOf((int) cursor.getLong(pauseTimeIndex));
                            // Constructor arguments follow the same order as in case 17, so a
                            // change to the VeltaVikProcess parameters has to be made in both
                            // places.
                            processes.add(new VeltaVikProcess(name, processTime, intervalTime, hasSoundStart, soundStartId, hasSoundEnd, soundEndId, hasSoundInterval, soundIntervalId, hasSoundMetronome, hasLeadIn, leadInSeconds, hasAutoChain, hasPauseBeforeChain, pauseTime, cursor.isNull(gotoIdIndex) ? null : Long.valueOf(cursor.getLong(gotoIdIndex)), ((int) cursor.getLong(hasPreBeepsIndex)) != 0, ((int) cursor.getLong(hasLeadInSoundIndex)) != 0, cursor.getLong(uidIndex)));
                        }
                        return processes;
                    } finally {
                        cursor.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every branch shares this handler, and nothing is wrapped, so callers can catch the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a cursor) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
