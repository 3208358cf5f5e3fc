/*
 * Upgrades from version 4 to 5 by adding release_date_timestamp to episodes.
 */
package net.obretro.download.room.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DownloadDatabaseMigration_4_5 extends Migration {

    private static int START_VERSION = 4;
    private static int END_VERSION = 5;

    public DownloadDatabaseMigration_4_5() {
        super(START_VERSION, END_VERSION);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        alterEpisodesTable(database);
    }

    private void alterEpisodesTable(SupportSQLiteDatabase database) {
        // A NOT NULL column added by ALTER TABLE needs a non-null default, so all existing
        // episodes get 0 here.
        database.execSQL("ALTER TABLE `episodes` ADD COLUMN `release_date_timestamp` INTEGER NOT NULL DEFAULT 0");
    }

    private static final String TAG = "Migration_4_5";
    private static final boolean DEBUG = false;
}
