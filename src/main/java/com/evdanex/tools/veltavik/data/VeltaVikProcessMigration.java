/*
 * Holds one migration step's start version, end version and id, and runs the step that the id
 * names. The columns that each step adds are inferred from the column order of the version 6
 * table; version 7 stores the durations as ISO-8601 text instead of whole seconds.
 */
package com.evdanex.tools.veltavik.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VeltaVikProcessMigration extends Migration {
    public final byte stepId;
    public final byte endVersion;
    public final byte startVersion;

    public VeltaVikProcessMigration(int startVersion, int endVersion, byte stepId) {
        super(startVersion, endVersion);
        this.stepId = stepId;
        // Versions are narrowed to byte, so the values used here (2 to 7) fit unchanged.
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        switch (stepId) {
            case 0:
                db.execSQL("ALTER TABLE `VeltaVikProcess` ADD COLUMN `has_lead_in` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `VeltaVikProcess` ADD COLUMN `lead_in_seconds` INTEGER");
                break;
            case 1:
                db.execSQL("ALTER TABLE `VeltaVikProcess` ADD COLUMN `has_auto_chain` INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE `VeltaVikProcess` ADD COLUMN `has_pause_before_chain` INTEGER");
                db.execSQL("ALTER TABLE `VeltaVikProcess` ADD COLUMN `pause_time` INTEGER");
                db.execSQL("ALTER TABLE `VeltaVikProcess` ADD COLUMN `goto_id` INTEGER");
                break;
            case 2:
                db.execSQL("ALTER TABLE `VeltaVikProcess` ADD COLUMN `has_pre_beeps` INTEGER NOT NULL DEFAULT 0");
                break;
            case 3:
                db.execSQL("ALTER TABLE `VeltaVikProcess` ADD COLUMN `has_lead_in_sound` INTEGER NOT NULL DEFAULT 0");
                break;
            default:
                // Seconds become ISO-8601 text: 90 becomes "PT90S", and NULL stays NULL.
                db.execSQL("CREATE TABLE `VeltaVikProcess_new` (`name` TEXT NOT NULL, `process_duration` TEXT NOT NULL, `interval_duration` TEXT NOT NULL, `has_sound_start` INTEGER NOT NULL, `sound_start_id` INTEGER, `has_sound_end` INTEGER NOT NULL, `sound_end_id` INTEGER, `has_sound_interval` INTEGER NOT NULL, `sound_interval_id` INTEGER, `has_sound_metronome` INTEGER NOT NULL, `has_lead_in` INTEGER NOT NULL, `lead_in_duration` TEXT, `has_auto_chain` INTEGER NOT NULL, `has_pause_before_chain` INTEGER, `pause_duration` TEXT, `goto_id` INTEGER, `has_pre_beeps` INTEGER NOT NULL, `has_lead_in_sound` INTEGER NOT NULL, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("INSERT INTO `VeltaVikProcess_new` SELECT `name`, 'PT' || `process_time` || 'S', 'PT' || `interval_time` || 'S', `has_sound_start`, `sound_start_id`, `has_sound_end`, `sound_end_id`, `has_sound_interval`, `sound_interval_id`, `has_sound_metronome`, `has_lead_in`, 'PT' || `lead_in_seconds` || 'S', `has_auto_chain`, `has_pause_before_chain`, 'PT' || `pause_time` || 'S', `goto_id`, `has_pre_beeps`, `has_lead_in_sound`, `uid` FROM `VeltaVikProcess`");
                db.execSQL("DROP TABLE `VeltaVikProcess`");
                db.execSQL("ALTER TABLE `VeltaVikProcess_new` RENAME TO `VeltaVikProcess`");
                break;
        }
    }
}
