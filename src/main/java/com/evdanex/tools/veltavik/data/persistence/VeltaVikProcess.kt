/*
 * One stored process: a row of the VeltaVikProcess table (schema version 7) and the element of an
 * exported RootData. Durations are ISO-8601 text in both the table and the JSON.
 */
package com.evdanex.tools.veltavik.data.persistence

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.evdanex.tools.veltavik.json.serializers.DurationAsISO8601StringSerializer
import kotlin.time.Duration
import kotlinx.serialization.Serializable

/**
 * Each sound pairs a has-flag with a nullable id, and lead-in and pause pair their flags with
 * nullable durations, so a row can hold an id or a duration whose flag is off. hasPauseBeforeChain
 * is itself nullable, unlike the other flags. uid is the only field with a default. Its default of
 * 0 is what Room's autoGenerate treats as unset, so inserting a process with uid 0 gets a fresh
 * key, while a process that already carries a non-zero uid is inserted under that key. Every other
 * field must be given when a process is built.
 */
@Serializable
@Entity(tableName = "VeltaVikProcess")
data class VeltaVikProcess(
    @ColumnInfo(name = "name") val name: String,
    @Serializable(with = DurationAsISO8601StringSerializer::class)
    @ColumnInfo(name = "process_duration") val processDuration: Duration,
    @Serializable(with = DurationAsISO8601StringSerializer::class)
    @ColumnInfo(name = "interval_duration") val intervalDuration: Duration,
    @ColumnInfo(name = "has_sound_start") val hasSoundStart: Boolean,
    @ColumnInfo(name = "sound_start_id") val soundStartId: Long?,
    @ColumnInfo(name = "has_sound_end") val hasSoundEnd: Boolean,
    @ColumnInfo(name = "sound_end_id") val soundEndId: Long?,
    @ColumnInfo(name = "has_sound_interval") val hasSoundInterval: Boolean,
    @ColumnInfo(name = "sound_interval_id") val soundIntervalId: Long?,
    @ColumnInfo(name = "has_sound_metronome") val hasSoundMetronome: Boolean,
    @ColumnInfo(name = "has_lead_in") val hasLeadIn: Boolean,
    @Serializable(with = DurationAsISO8601StringSerializer::class)
    @ColumnInfo(name = "lead_in_duration") val leadInDuration: Duration?,
    @ColumnInfo(name = "has_auto_chain") val hasAutoChain: Boolean,
    @ColumnInfo(name = "has_pause_before_chain") val hasPauseBeforeChain: Boolean?,
    @Serializable(with = DurationAsISO8601StringSerializer::class)
    @ColumnInfo(name = "pause_duration") val pauseDuration: Duration?,
    @ColumnInfo(name = "goto_id") val gotoId: Long?,
    @ColumnInfo(name = "has_pre_beeps") val hasPreBeeps: Boolean,
    @ColumnInfo(name = "has_lead_in_sound") val hasLeadInSound: Boolean,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "uid") val uid: Long = 0,
)
