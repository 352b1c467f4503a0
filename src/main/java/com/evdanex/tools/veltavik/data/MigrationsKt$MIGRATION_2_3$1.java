/*
 * Holds one migration step's start version, end version and id.
 */
package com.evdanex.tools.veltavik.data;

public final class MigrationsKt$MIGRATION_2_3$1 {
    public final byte $r8$classId;
    public final byte endVersion;
    public final byte startVersion;

    public MigrationsKt$MIGRATION_2_3$1(int startVersion, int endVersion, byte classId) {
        this.$r8$classId = classId;
        // Versions are narrowed to byte, so the values used here (2 to 7) fit unchanged.
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }
}
