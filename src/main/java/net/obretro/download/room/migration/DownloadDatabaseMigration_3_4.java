/*
 * Upgrades from version 3 to 4: videos gain a duration column, and existing episode durations are
 * rescaled from seconds to milliseconds.
 */
package net.obretro.download.room.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DownloadDatabaseMigration_3_4 extends Migration {

    private static int START_VERSION = 3;
    private static int END_VERSION = 4;

    public DownloadDatabaseMigration_3_4() {
        super(START_VERSION, END_VERSION);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        alterVideosTable(database);
        alterEpisodesTable(database);
    }

    private void alterVideosTable(SupportSQLiteDatabase database) {
        // The NOT NULL column needs a default, so existing videos read duration 0.
        database.execSQL("ALTER TABLE `videos` ADD COLUMN `duration` INTEGER NOT NULL DEFAULT 0");
    }

    /**
     * Scales every episode row in place. For example, a duration of 1500 becomes 1500000; a 0
     * duration stays 0.
     */
    private void alterEpisodesTable(SupportSQLiteDatabase database) {
        // convert episode durations from seconds to milliseconds
        database.execSQL("UPDATE `episodes` SET `duration` = `duration` * 1000");
    }

    private static final String TAG = "Migration_3_4";
    private static final boolean DEBUG = false;
}
