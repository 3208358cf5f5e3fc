/*
 * Upgrades the download database from version 2 to 3 by adding a predicted_size column to
 * downloads.
 */
package net.obretro.download.room.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DownloadDatabaseMigration_2_3 extends Migration {

    private static int START_VERSION = 2;
    private static int END_VERSION = 3;

    public DownloadDatabaseMigration_2_3() {
        super(START_VERSION, END_VERSION);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        alterDownloadsTable(database);
    }

    /**
     * A NOT NULL column added by ALTER TABLE needs a default, so every existing download gets
     * predicted_size 0.
     */
    private void alterDownloadsTable(SupportSQLiteDatabase database) {
        // add columns
        database.execSQL("ALTER TABLE `downloads` ADD COLUMN `predicted_size` INTEGER NOT NULL DEFAULT 0");
    }

    private static final String TAG = "Migration_2_3";
    private static final boolean DEBUG = false;
}
