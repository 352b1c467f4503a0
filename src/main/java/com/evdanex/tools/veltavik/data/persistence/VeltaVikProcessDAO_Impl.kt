/*
 * Implements VeltaVikProcessDAO on a Room database, turning VeltaVikProcess objects into rows of
 * the VeltaVikProcess table and back. Three statement adapters are built once in init. Each holds
 * its insert, update or delete SQL and a bind routine that copies the entity's fields into
 * positional parameters. The suspending write methods pass the entity to one of these adapters
 * inside a read-write transaction. The queries read rows, by uid or all of them, once or as flows
 * that the table's changes renew, and rebuild each entity in the companion's converter, and both directions must agree that durations are ISO-8601 text and
 * booleans are 1 or 0.
 */
package com.evdanex.tools.veltavik.data.persistence

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import kotlin.time.Duration

import kotlinx.coroutines.flow.Flow

/**
 * Routes every DAO call through the shared RoomDatabase using performSuspending. Each write goes
 * through a prebuilt adapter whose SQL text is created once and reused. The read builds its
 * statement per call and closes it in a finally block.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
public class VeltaVikProcessDAO_Impl(
  __db: RoomDatabase,
) : VeltaVikProcessDAO {
  /**
   * Every method passes this database to performSuspending, which supplies the connection its
   * block runs on.
   */
  private val __db: RoomDatabase

  /**
   * Holds the INSERT statement and binds all nineteen columns, uid included, in the order of the
   * column list.
   */
  private val __insertAdapterOfVeltaVikProcess: EntityInsertAdapter<VeltaVikProcess>

  /**
   * Deletes by primary key only, so only the entity's uid matters to this adapter.
   */
  private val __deleteAdapterOfVeltaVikProcess: EntityDeleteOrUpdateAdapter<VeltaVikProcess>

  /**
   * Rewrites every column of the row whose uid matches the entity's uid.
   */
  private val __updateAdapterOfVeltaVikProcess: EntityDeleteOrUpdateAdapter<VeltaVikProcess>

  init {
    this.__db = __db
    this.__insertAdapterOfVeltaVikProcess = object : EntityInsertAdapter<VeltaVikProcess>() {
      // OR ABORT makes a constraint conflict fail this statement with an error instead of
      // replacing or skipping the row. The nullif on the last parameter stores a uid of 0 as NULL
      // rather than 0, while a nonzero uid is inserted as given.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `VeltaVikProcess` (`name`,`process_duration`,`interval_duration`,`has_sound_start`,`sound_start_id`,`has_sound_end`,`sound_end_id`,`has_sound_interval`,`sound_interval_id`,`has_sound_metronome`,`has_lead_in`,`lead_in_duration`,`has_auto_chain`,`has_pause_before_chain`,`pause_duration`,`goto_id`,`has_pre_beeps`,`has_lead_in_sound`,`uid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))"

      // Parameter indexes are 1-based and follow the column list exactly, so adding or reordering
      // a column means changing the SQL and these indexes together.
      protected override fun bind(statement: SQLiteStatement, entity: VeltaVikProcess) {
        statement.bindText(1, entity.name)
        // Durations are stored as ISO-8601 text, so 90 seconds binds as "PT1M30S"; the converter
        // reads it back with Duration.parse.
        statement.bindText(2, entity.processDuration.toIsoString())
        statement.bindText(3, entity.intervalDuration.toIsoString())
        // Booleans are stored as integers: true binds 1 and false binds 0.
        val _tmp: Int = if (entity.hasSoundStart) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // Nullable ids bind SQL NULL when absent, so a missing id is never stored as 0.
        val _tmpSoundStartId: Long? = entity.soundStartId
        if (_tmpSoundStartId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpSoundStartId)
        }
        val _tmp_1: Int = if (entity.hasSoundEnd) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmpSoundEndId: Long? = entity.soundEndId
        if (_tmpSoundEndId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSoundEndId)
        }
        val _tmp_2: Int = if (entity.hasSoundInterval) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmpSoundIntervalId: Long? = entity.soundIntervalId
        if (_tmpSoundIntervalId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpSoundIntervalId)
        }
        val _tmp_3: Int = if (entity.hasSoundMetronome) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.hasLeadIn) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        // An absent lead-in duration binds NULL rather than an empty ISO string, and the converter
        // maps that NULL back to null.
        val _tmpLeadinDuration: String? = entity.leadInDuration?.toIsoString()
        if (_tmpLeadinDuration == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLeadinDuration)
        }
        val _tmp_5: Int = if (entity.hasAutoChain) 1 else 0
        statement.bindLong(13, _tmp_5.toLong())
        // This is the only nullable flag, so it has three stored states: NULL, 1 or 0. The
        // converter keeps NULL distinct from false.
        val _tmp_6: Int? = entity.hasPauseBeforeChain?.let { if (it) 1 else 0 }
        if (_tmp_6 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_6.toLong())
        }
        val _tmpPauseDuration: String? = entity.pauseDuration?.toIsoString()
        if (_tmpPauseDuration == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPauseDuration)
        }
        val _tmpGotoId: Long? = entity.gotoId
        if (_tmpGotoId == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpGotoId)
        }
        val _tmp_7: Int = if (entity.hasPreBeeps) 1 else 0
        statement.bindLong(17, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.hasLeadInSound) 1 else 0
        statement.bindLong(18, _tmp_8.toLong())
        // The uid goes in last and passes through nullif in the SQL, so 0 reaches the table as
        // NULL.
        statement.bindLong(19, entity.uid)
      }
    }
    this.__deleteAdapterOfVeltaVikProcess = object : EntityDeleteOrUpdateAdapter<VeltaVikProcess>() {
      // A row is deleted only when its uid equals the bound value; when nothing matches, no row
      // changes.
      protected override fun createQuery(): String = "DELETE FROM `VeltaVikProcess` WHERE `uid` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VeltaVikProcess) {
        statement.bindLong(1, entity.uid)
      }
    }
    this.__updateAdapterOfVeltaVikProcess = object : EntityDeleteOrUpdateAdapter<VeltaVikProcess>() {
      // Both the SET list and the WHERE clause use uid, and both get the same value, so the key
      // itself never changes on update.
      protected override fun createQuery(): String = "UPDATE OR ABORT `VeltaVikProcess` SET `name` = ?,`process_duration` = ?,`interval_duration` = ?,`has_sound_start` = ?,`sound_start_id` = ?,`has_sound_end` = ?,`sound_end_id` = ?,`has_sound_interval` = ?,`sound_interval_id` = ?,`has_sound_metronome` = ?,`has_lead_in` = ?,`lead_in_duration` = ?,`has_auto_chain` = ?,`has_pause_before_chain` = ?,`pause_duration` = ?,`goto_id` = ?,`has_pre_beeps` = ?,`has_lead_in_sound` = ?,`uid` = ? WHERE `uid` = ?"

      // Positions 1 to 18 are bound exactly as in the insert adapter, so any change to one bind
      // routine must be mirrored in the other.
      protected override fun bind(statement: SQLiteStatement, entity: VeltaVikProcess) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.processDuration.toIsoString())
        statement.bindText(3, entity.intervalDuration.toIsoString())
        val _tmp: Int = if (entity.hasSoundStart) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmpSoundStartId: Long? = entity.soundStartId
        if (_tmpSoundStartId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpSoundStartId)
        }
        val _tmp_1: Int = if (entity.hasSoundEnd) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
        val _tmpSoundEndId: Long? = entity.soundEndId
        if (_tmpSoundEndId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpSoundEndId)
        }
        val _tmp_2: Int = if (entity.hasSoundInterval) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmpSoundIntervalId: Long? = entity.soundIntervalId
        if (_tmpSoundIntervalId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpSoundIntervalId)
        }
        val _tmp_3: Int = if (entity.hasSoundMetronome) 1 else 0
        statement.bindLong(10, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.hasLeadIn) 1 else 0
        statement.bindLong(11, _tmp_4.toLong())
        val _tmpLeadinDuration: String? = entity.leadInDuration?.toIsoString()
        if (_tmpLeadinDuration == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpLeadinDuration)
        }
        val _tmp_5: Int = if (entity.hasAutoChain) 1 else 0
        statement.bindLong(13, _tmp_5.toLong())
        val _tmp_6: Int? = entity.hasPauseBeforeChain?.let { if (it) 1 else 0 }
        if (_tmp_6 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_6.toLong())
        }
        val _tmpPauseDuration: String? = entity.pauseDuration?.toIsoString()
        if (_tmpPauseDuration == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPauseDuration)
        }
        val _tmpGotoId: Long? = entity.gotoId
        if (_tmpGotoId == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpGotoId)
        }
        val _tmp_7: Int = if (entity.hasPreBeeps) 1 else 0
        statement.bindLong(17, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.hasLeadInSound) 1 else 0
        statement.bindLong(18, _tmp_8.toLong())
        // Position 19 is the SET value for uid.
        statement.bindLong(19, entity.uid)
        // Position 20 is the WHERE key. Because it equals position 19, the row keeps its uid.
        statement.bindLong(20, entity.uid)
      }
    }
  }

  /**
   * Runs in a read-write transaction, so a failed insert (for example an ABORT conflict) changes
   * nothing.
   */
  public override suspend fun insert(veltaVikProcess: VeltaVikProcess): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVeltaVikProcess.insert(_connection, veltaVikProcess)
  }

  /**
   * Updates the stored row matching the entity's uid inside a read-write transaction.
   */
  public override suspend fun update(veltaVikProcess: VeltaVikProcess): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfVeltaVikProcess.handle(_connection, veltaVikProcess)
  }

  /**
   * Deletes the stored row matching the entity's uid inside a read-write transaction.
   */
  public override suspend fun delete(veltaVikProcess: VeltaVikProcess): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfVeltaVikProcess.handle(_connection, veltaVikProcess)
  }

  /**
   * Looks up a process by uid on a read-only connection without a transaction. It returns null
   * when no row has that uid.
   */
  public override suspend fun getVeltaVikProcess(id: Long): VeltaVikProcess? {
    val _sql: String = "SELECT * FROM VeltaVikProcess WHERE uid = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: VeltaVikProcess?
        if (_stmt.step()) {
          _result = __entityStatementConverter_comEvdanexToolsVeltavikDataPersistenceVeltaVikProcess(_stmt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllProcesses(): List<VeltaVikProcess> = performSuspending(__db, true, false) { _connection ->
    readAll(_connection)
  }

  public override suspend fun deleteAllProcesses(): Unit = performSuspending(__db, false, true) { _connection ->
    _connection.prepare("DELETE FROM VeltaVikProcess").use { it.step() }
  }

  /**
   * Emits the process with this uid, or null, and again after every change of the table.
   */
  public override fun observeProcess(id: Long): Flow<VeltaVikProcess?> = createFlow(__db, false, arrayOf("VeltaVikProcess")) { _connection ->
    _connection.prepare("SELECT * FROM VeltaVikProcess WHERE uid = ?").use { _stmt ->
      _stmt.bindLong(1, id)
      if (_stmt.step()) __entityStatementConverter_comEvdanexToolsVeltavikDataPersistenceVeltaVikProcess(_stmt) else null
    }
  }

  /**
   * Emits every process, ordered by uid, and again after every change of the table.
   */
  public override fun observeAllProcesses(): Flow<List<VeltaVikProcess>> = createFlow(__db, false, arrayOf("VeltaVikProcess")) { _connection ->
    readAll(_connection)
  }

  public companion object {
    private fun readAll(connection: SQLiteConnection): List<VeltaVikProcess> =
      connection.prepare("SELECT * FROM VeltaVikProcess ORDER BY uid").use { _stmt ->
        buildList {
          while (_stmt.step()) {
            add(__entityStatementConverter_comEvdanexToolsVeltavikDataPersistenceVeltaVikProcess(_stmt))
          }
        }
      }


    /**
     * Rebuilds one entity from the statement's current row. Columns are looked up by name, so the
     * order of SELECT * does not matter. Required columns that are missing or NULL raise an error,
     * optional columns fall back to defaults, and nullable ones become null.
     */
    private fun __entityStatementConverter_comEvdanexToolsVeltavikDataPersistenceVeltaVikProcess(statement: SQLiteStatement): VeltaVikProcess {
      // getColumnIndex returns -1 for a column absent from the result, and each field below tests
      // for that first.
      val _columnIndexOfName: Int = getColumnIndex(statement, "name")
      val _columnIndexOfProcessDuration: Int = getColumnIndex(statement, "process_duration")
      val _columnIndexOfIntervalDuration: Int = getColumnIndex(statement, "interval_duration")
      val _columnIndexOfHasSoundStart: Int = getColumnIndex(statement, "has_sound_start")
      val _columnIndexOfSoundStartId: Int = getColumnIndex(statement, "sound_start_id")
      val _columnIndexOfHasSoundEnd: Int = getColumnIndex(statement, "has_sound_end")
      val _columnIndexOfSoundEndId: Int = getColumnIndex(statement, "sound_end_id")
      val _columnIndexOfHasSoundInterval: Int = getColumnIndex(statement, "has_sound_interval")
      val _columnIndexOfSoundIntervalId: Int = getColumnIndex(statement, "sound_interval_id")
      val _columnIndexOfHasSoundMetronome: Int = getColumnIndex(statement, "has_sound_metronome")
      val _columnIndexOfHasLeadIn: Int = getColumnIndex(statement, "has_lead_in")
      val _columnIndexOfLeadinDuration: Int = getColumnIndex(statement, "lead_in_duration")
      val _columnIndexOfHasAutoChain: Int = getColumnIndex(statement, "has_auto_chain")
      val _columnIndexOfHasPauseBeforeChain: Int = getColumnIndex(statement, "has_pause_before_chain")
      val _columnIndexOfPauseDuration: Int = getColumnIndex(statement, "pause_duration")
      val _columnIndexOfGotoId: Int = getColumnIndex(statement, "goto_id")
      val _columnIndexOfHasPreBeeps: Int = getColumnIndex(statement, "has_pre_beeps")
      val _columnIndexOfHasLeadInSound: Int = getColumnIndex(statement, "has_lead_in_sound")
      val _columnIndexOfUid: Int = getColumnIndex(statement, "uid")
      val _result: VeltaVikProcess
      val _tmpName: String
      // name is required, so a missing column ends the read with an error instead of a default.
      if (_columnIndexOfName == -1) {
        error("Missing column 'name' for a NON-NULL value, column not found in result.")
      } else {
        _tmpName = statement.getText(_columnIndexOfName)
      }
      val _tmpProcessDuration: Duration
      if (_columnIndexOfProcessDuration == -1) {
        error("Missing column 'process_duration' for a NON-NULL value, column not found in result.")
      } else {
        val _tmpProcessDurationText: String?
        if (statement.isNull(_columnIndexOfProcessDuration)) {
          _tmpProcessDurationText = null
        } else {
          _tmpProcessDurationText = statement.getText(_columnIndexOfProcessDuration)
        }
        // Duration.parse accepts the ISO text written on insert, so "PT1M30S" gives 90 seconds.
        // Text it cannot parse throws an IllegalArgumentException rather than returning null.
        val _tmpParsedProcessDuration: Duration? = _tmpProcessDurationText?.let { Duration.parse(it) }
        if (_tmpParsedProcessDuration == null) {
          error("Expected NON-NULL 'kotlin.time.Duration', but it was NULL.")
        } else {
          _tmpProcessDuration = _tmpParsedProcessDuration
        }
      }
      val _tmpIntervalDuration: Duration
      if (_columnIndexOfIntervalDuration == -1) {
        error("Missing column 'interval_duration' for a NON-NULL value, column not found in result.")
      } else {
        val _tmpIntervalDurationText: String?
        if (statement.isNull(_columnIndexOfIntervalDuration)) {
          _tmpIntervalDurationText = null
        } else {
          _tmpIntervalDurationText = statement.getText(_columnIndexOfIntervalDuration)
        }
        val _tmpParsedIntervalDuration: Duration? = _tmpIntervalDurationText?.let { Duration.parse(it) }
        if (_tmpParsedIntervalDuration == null) {
          error("Expected NON-NULL 'kotlin.time.Duration', but it was NULL.")
        } else {
          _tmpIntervalDuration = _tmpParsedIntervalDuration
        }
      }
      val _tmpHasSoundStart: Boolean
      // A missing flag column reads as false. Otherwise any nonzero stored value, not just 1,
      // reads as true.
      if (_columnIndexOfHasSoundStart == -1) {
        _tmpHasSoundStart = false
      } else {
        val _tmp: Int
        _tmp = statement.getLong(_columnIndexOfHasSoundStart).toInt()
        _tmpHasSoundStart = _tmp != 0
      }
      val _tmpSoundStartId: Long?
      if (_columnIndexOfSoundStartId == -1 || statement.isNull(_columnIndexOfSoundStartId)) {
        _tmpSoundStartId = null
      } else {
        _tmpSoundStartId = statement.getLong(_columnIndexOfSoundStartId)
      }
      val _tmpHasSoundEnd: Boolean
      if (_columnIndexOfHasSoundEnd == -1) {
        _tmpHasSoundEnd = false
      } else {
        val _tmp_1: Int
        _tmp_1 = statement.getLong(_columnIndexOfHasSoundEnd).toInt()
        _tmpHasSoundEnd = _tmp_1 != 0
      }
      val _tmpSoundEndId: Long?
      if (_columnIndexOfSoundEndId == -1 || statement.isNull(_columnIndexOfSoundEndId)) {
        _tmpSoundEndId = null
      } else {
        _tmpSoundEndId = statement.getLong(_columnIndexOfSoundEndId)
      }
      val _tmpHasSoundInterval: Boolean
      if (_columnIndexOfHasSoundInterval == -1) {
        _tmpHasSoundInterval = false
      } else {
        val _tmp_2: Int
        _tmp_2 = statement.getLong(_columnIndexOfHasSoundInterval).toInt()
        _tmpHasSoundInterval = _tmp_2 != 0
      }
      val _tmpSoundIntervalId: Long?
      if (_columnIndexOfSoundIntervalId == -1 || statement.isNull(_columnIndexOfSoundIntervalId)) {
        _tmpSoundIntervalId = null
      } else {
        _tmpSoundIntervalId = statement.getLong(_columnIndexOfSoundIntervalId)
      }
      val _tmpHasSoundMetronome: Boolean
      if (_columnIndexOfHasSoundMetronome == -1) {
        _tmpHasSoundMetronome = false
      } else {
        val _tmp_3: Int
        _tmp_3 = statement.getLong(_columnIndexOfHasSoundMetronome).toInt()
        _tmpHasSoundMetronome = _tmp_3 != 0
      }
      val _tmpHasLeadIn: Boolean
      if (_columnIndexOfHasLeadIn == -1) {
        _tmpHasLeadIn = false
      } else {
        val _tmp_4: Int
        _tmp_4 = statement.getLong(_columnIndexOfHasLeadIn).toInt()
        _tmpHasLeadIn = _tmp_4 != 0
      }
      val _tmpLeadinDuration: Duration?
      if (_columnIndexOfLeadinDuration == -1 || statement.isNull(_columnIndexOfLeadinDuration)) {
        _tmpLeadinDuration = null
      } else {
        // Only non-NULL text is parsed, so NULL and a missing column both give a null lead-in
        // duration.
        _tmpLeadinDuration = Duration.parse(statement.getText(_columnIndexOfLeadinDuration))
      }
      val _tmpHasAutoChain: Boolean
      if (_columnIndexOfHasAutoChain == -1) {
        _tmpHasAutoChain = false
      } else {
        val _tmp_5: Int
        _tmp_5 = statement.getLong(_columnIndexOfHasAutoChain).toInt()
        _tmpHasAutoChain = _tmp_5 != 0
      }
      val _tmpHasPauseBeforeChain: Boolean?
      if (_columnIndexOfHasPauseBeforeChain == -1) {
        _tmpHasPauseBeforeChain = null
      } else {
        val _tmp_6: Int?
        if (statement.isNull(_columnIndexOfHasPauseBeforeChain)) {
          _tmp_6 = null
        } else {
          _tmp_6 = statement.getLong(_columnIndexOfHasPauseBeforeChain).toInt()
        }
        _tmpHasPauseBeforeChain = _tmp_6?.let { it != 0 }
      }
      val _tmpPauseDuration: Duration?
      if (_columnIndexOfPauseDuration == -1 || statement.isNull(_columnIndexOfPauseDuration)) {
        _tmpPauseDuration = null
      } else {
        // Parsed like the lead-in duration: NULL or a missing column leaves pauseDuration null.
        _tmpPauseDuration = Duration.parse(statement.getText(_columnIndexOfPauseDuration))
      }
      val _tmpGotoId: Long?
      if (_columnIndexOfGotoId == -1 || statement.isNull(_columnIndexOfGotoId)) {
        _tmpGotoId = null
      } else {
        _tmpGotoId = statement.getLong(_columnIndexOfGotoId)
      }
      val _tmpHasPreBeeps: Boolean
      if (_columnIndexOfHasPreBeeps == -1) {
        _tmpHasPreBeeps = false
      } else {
        val _tmp_7: Int
        _tmp_7 = statement.getLong(_columnIndexOfHasPreBeeps).toInt()
        _tmpHasPreBeeps = _tmp_7 != 0
      }
      val _tmpHasLeadInSound: Boolean
      if (_columnIndexOfHasLeadInSound == -1) {
        _tmpHasLeadInSound = false
      } else {
        val _tmp_8: Int
        _tmp_8 = statement.getLong(_columnIndexOfHasLeadInSound).toInt()
        _tmpHasLeadInSound = _tmp_8 != 0
      }
      val _tmpUid: Long
      // A missing uid column reads as 0, the same value the insert adapter turns into NULL.
      if (_columnIndexOfUid == -1) {
        _tmpUid = 0
      } else {
        _tmpUid = statement.getLong(_columnIndexOfUid)
      }
      // Arguments are passed by position, so their order must match the VeltaVikProcess
      // constructor parameter list.
      _result = VeltaVikProcess(_tmpName,_tmpProcessDuration,_tmpIntervalDuration,_tmpHasSoundStart,_tmpSoundStartId,_tmpHasSoundEnd,_tmpSoundEndId,_tmpHasSoundInterval,_tmpSoundIntervalId,_tmpHasSoundMetronome,_tmpHasLeadIn,_tmpLeadinDuration,_tmpHasAutoChain,_tmpHasPauseBeforeChain,_tmpPauseDuration,_tmpGotoId,_tmpHasPreBeeps,_tmpHasLeadInSound,_tmpUid)
      return _result
    }
  }
}
