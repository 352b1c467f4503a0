/*
 * Declares five schema migration steps as constants. Each one raises the database by one version,
 * and together they cover versions 2 through 7.
 */
package com.evdanex.tools.veltavik.data;

public abstract class MigrationsKt {
    /**
     * The last argument gives each instance its own id, from 0 to 4, in step order.
     */
    public static final VeltaVikProcessMigration MIGRATION_2_3 = new VeltaVikProcessMigration(2, 3, (byte) 0);
    public static final VeltaVikProcessMigration MIGRATION_3_4 = new VeltaVikProcessMigration(3, 4, (byte) 1);
    public static final VeltaVikProcessMigration MIGRATION_4_5 = new VeltaVikProcessMigration(4, 5, (byte) 2);
    public static final VeltaVikProcessMigration MIGRATION_5_6 = new VeltaVikProcessMigration(5, 6, (byte) 3);
    public static final VeltaVikProcessMigration MIGRATION_6_7 = new VeltaVikProcessMigration(6, 7, (byte) 4);
}
