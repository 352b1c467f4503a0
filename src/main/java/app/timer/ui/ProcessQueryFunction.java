/*
 * Binds a long key to one of five behaviours chosen by kind and exposed through Function1.invoke.
 * Kinds 0, 1 and 2 turn a step factory into a pause, sound or timer step that carries the key and
 * a repository. Kind 3 lists the processes that point to the key, and every other kind loads the
 * single process whose uid is the key. The argument's type must match the kind, since each branch
 * casts it without checking, and a mismatch ends in ClassCastException. The database branches
 * prepare, run and close their own statement on the given SQLiteConnection.
 */
package app.timer.ui;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.importdata.ProcessPauseStep;
import app.importdata.ProcessSoundStep;
import app.importdata.ProcessTimerStep;
import app.timer.factory.PauseStepFactory;
import app.timer.factory.SoundStepFactory;
import app.timer.factory.TimerStepFactory;
import app.timer.util.DbUtils;
import com.evdanex.tools.veltavik.data.persistence.VeltaVikProcess;
import com.evdanex.tools.veltavik.data.persistence.VeltaVikRepository;
import veltavik.persistence.NamedKey;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

// One of several lambda bodies, chosen by kind, all bound to the same key.
public final class ProcessQueryFunction implements Function1 {
    public final int kind;
    public final long key;

    public ProcessQueryFunction(int kind, long key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Each factory branch asks the factory's component provider for a repository on every
            // call and hands it, with the key, to the new step object.
            case 0: {
                PauseStepFactory factory = (PauseStepFactory) obj;
                VeltaVikRepository repository = factory.component.repositoryProvider.get();
                return new ProcessPauseStep(this.key, repository);
            }
            case 1: {
                SoundStepFactory factory = (SoundStepFactory) obj;
                VeltaVikRepository repository = factory.component.repositoryProvider.get();
                return new ProcessSoundStep(this.key, repository);
            }
            case 2: {
                TimerStepFactory factory = (TimerStepFactory) obj;
                VeltaVikRepository repository = factory.component.repositoryProvider.get();
                return new ProcessTimerStep(this.key, repository);
            }
            case 3: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Returns the uid and name of every row whose goto_id equals the key; for example,
                // key 7 gives the processes whose goto_id is 7. Rows with a NULL goto_id never
                // match, and with no COLLATE clause SQLite sorts names in binary order, so
                // uppercase letters come before lowercase.
                SQLiteStatement _stmt = _connection.prepare("SELECT uid, name FROM fototimerprocess WHERE goto_id=? ORDER BY name ASC");
                try {
                    _stmt.bindLong(1, this.key);
                    ArrayList<NamedKey> result = new ArrayList<>();
                    // Each step advances one row. When no row matches, the loop never runs and an
                    // empty list is returned rather than null.
                    while (_stmt.step()) {
                        long uid = _stmt.getLong(0);
                        String name = _stmt.getText(1);
                        result.add(new NamedKey(uid, name));
                    }
                    return result;
                } finally {
                    // Runs whether the loop finishes or a read throws, so the statement is closed
                    // on both paths.
                    _stmt.close();
                }
            }
            default: {
                SQLiteConnection _connection = (SQLiteConnection) obj;
                // Selects every column for the uid, then looks up column positions by name, so the
                // mapping below does not rely on the table's column order.
                SQLiteStatement _stmt = _connection.prepare("SELECT * FROM fototimerprocess WHERE uid=?");
                try {
                    SQLiteStatement dbCursor = _stmt;
                    dbCursor.bindLong(1, this.key);
                    int index_name = DbUtils.getColumnIndex(dbCursor, "name");
                    int index_process_time = DbUtils.getColumnIndex(dbCursor, "process_time");
                    int index_interval_time = DbUtils.getColumnIndex(dbCursor, "interval_time");
                    int index_has_sound_start = DbUtils.getColumnIndex(dbCursor, "has_sound_start");
                    int index_sound_start_id = DbUtils.getColumnIndex(dbCursor, "sound_start_id");
                    int index_has_sound_end = DbUtils.getColumnIndex(dbCursor, "has_sound_end");
                    int index_sound_end_id = DbUtils.getColumnIndex(dbCursor, "sound_end_id");
                    int index_has_sound_interval = DbUtils.getColumnIndex(dbCursor, "has_sound_interval");
                    int index_sound_interval_id = DbUtils.getColumnIndex(dbCursor, "sound_interval_id");
                    int index_has_sound_metronome = DbUtils.getColumnIndex(dbCursor, "has_sound_metronome");
                    int index_has_lead_in = DbUtils.getColumnIndex(dbCursor, "has_lead_in");
                    int index_lead_in_seconds = DbUtils.getColumnIndex(dbCursor, "lead_in_seconds");
                    int index_has_auto_chain = DbUtils.getColumnIndex(dbCursor, "has_auto_chain");
                    int index_has_pause_before_chain = DbUtils.getColumnIndex(dbCursor, "has_pause_before_chain");
                    int index_pause_time = DbUtils.getColumnIndex(dbCursor, "pause_time");
                    int index_goto_id = DbUtils.getColumnIndex(dbCursor, "goto_id");
                    int index_has_pre_beeps = DbUtils.getColumnIndex(dbCursor, "has_pre_beeps");
                    int index_has_lead_in_sound = DbUtils.getColumnIndex(dbCursor, "has_lead_in_sound");
                    int index_uid = DbUtils.getColumnIndex(dbCursor, "uid");
                    // Only the first row is read, and if step finds none the result is null.
                    // Integer flag columns become true for any nonzero value, and the (int) casts
                    // keep only the low 32 bits of each stored long. Sound ids, lead_in_seconds,
                    // has_pause_before_chain, pause_time and goto_id become null when their column
                    // is NULL, so has_pause_before_chain can be null, true or false.
                    return dbCursor.step() ? new VeltaVikProcess(dbCursor.getText(index_name), (int) dbCursor.getLong(index_process_time), (int) dbCursor.getLong(index_interval_time), ((int) dbCursor.getLong(index_has_sound_start)) != 0, dbCursor.isNull(index_sound_start_id) ? null : Long.valueOf(dbCursor.getLong(index_sound_start_id)), ((int) dbCursor.getLong(index_has_sound_end)) != 0, dbCursor.isNull(index_sound_end_id) ? null : Long.valueOf(dbCursor.getLong(index_sound_end_id)), ((int) dbCursor.getLong(index_has_sound_interval)) != 0, dbCursor.isNull(index_sound_interval_id) ? null : Long.valueOf(dbCursor.getLong(index_sound_interval_id)), ((int) dbCursor.getLong(index_has_sound_metronome)) != 0, ((int) dbCursor.getLong(index_has_lead_in)) != 0, dbCursor.isNull(index_lead_in_seconds) ? null : Integer.valueOf((int) dbCursor.getLong(index_lead_in_seconds)), ((int) dbCursor.getLong(index_has_auto_chain)) != 0, dbCursor.isNull(index_has_pause_before_chain) ? null : Boolean.valueOf(((int) dbCursor.getLong(index_has_pause_before_chain)) != 0), dbCursor.isNull(index_pause_time) ? null : Integer.valueOf((int) dbCursor.getLong(index_pause_time)), dbCursor.isNull(index_goto_id) ? null : Long.valueOf(dbCursor.getLong(index_goto_id)), ((int) dbCursor.getLong(index_has_pre_beeps)) != 0, ((int) dbCursor.getLong(index_has_lead_in_sound)) != 0, dbCursor.getLong(index_uid)) : null;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
