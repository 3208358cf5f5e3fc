/*
 * Upgrades the download database from schema version 1 to 2 for Room. Enum values in downloads and
 * purchases were stored as integer ordinals and become text: each column gets a staging text
 * column, filled by one UPDATE per constant of a nested Frozen enum. The Frozen enum's ordinal
 * matches the old stored number, and its internalRepresentation gives the new text. Each of the
 * five tables is then rebuilt in turn: create a new_ table, copy the rows, drop the old table and
 * index, rename, and recreate the index.
 */
package net.obretro.download.room.migration;

import android.content.Context;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;

import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadType;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.player.MediaType;
import net.obretro.model.player.StorageSpec;
import net.obretro.model.player.StorageType;

public class DownloadDatabaseMigration_1_2 extends Migration {

    private static int START_VERSION = 1;
    private static int END_VERSION = 2;

    /**
     * Storage location written into every migrated download row. It is built in the constructor
     * because migrate only receives the database, not a Context.
     */
    private final StorageSpec migrationStorageSpec;

    public DownloadDatabaseMigration_1_2(Context context) {
        // Room uses these two numbers to pick this migration when a version 1 database must be
        // opened as version 2.
        super(START_VERSION, END_VERSION);

        migrationStorageSpec = createMigrationStorageSpec(context);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        alterDownloadsTable(database);
        alterSeasonsTable(database);
        alterEpisodesTable(database);
        alterTracksTable(database);
        alterPurchasesTable(database);
    }

    /**
     * Rebuilds downloads with text enum columns, a parent_id column and storage columns. The
     * staging columns must be filled before the copy into new_downloads reads them.
     */
    private void alterDownloadsTable(SupportSQLiteDatabase database) {
        // add columns
        database.execSQL("ALTER TABLE `downloads` ADD COLUMN `parent_id` TEXT");

        // fill parent id for episodes
        database.execSQL("UPDATE `downloads` SET `parent_id` = " +
                "(SELECT seasons.video_id FROM seasons " +
                "INNER JOIN episodes ON seasons.season_id = episodes.season_id " +
                "WHERE episodes.episode_id = CAST(downloads.object_id AS INTEGER)) " +
                "WHERE `type` = " + FrozenDownloadType.EPISODE.ordinal());

        // SQLite's ALTER TABLE cannot change a column's type. So the text values are staged in
        // extra columns and later selected into the rebuilt table under the original names.
        database.execSQL("ALTER TABLE `downloads` ADD COLUMN `new_type` TEXT");
        database.execSQL("ALTER TABLE `downloads` ADD COLUMN `new_status` TEXT");
        database.execSQL("ALTER TABLE `downloads` ADD COLUMN `new_media_type` TEXT");

        // A constant's ordinal equals the integer version 1 stored, so EPISODE (ordinal 1) turns
        // rows with type = 1 into EPISODE's raw type string. A row whose integer matches no
        // constant keeps NULL in new_type and ends up with a NULL type.
        FrozenDownloadType[] downloadTypes = FrozenDownloadType.values();
        for (FrozenDownloadType downloadType : downloadTypes) {
            database.execSQL("UPDATE `downloads` SET `new_type` = '" +
                    downloadType.internalRepresentation() +
                    "' WHERE `type` = " +
                    downloadType.ordinal());
        }

        // Same ordinal-to-text mapping for status. For example, rows with status = 3 take
        // COMPLETE's raw status string.
        FrozenDownloadStatus[] downloadStatuses = FrozenDownloadStatus.values();
        for (FrozenDownloadStatus downloadStatus : downloadStatuses) {
            database.execSQL("UPDATE `downloads` SET `new_status` = '" +
                    downloadStatus.internalRepresentation() +
                    "' WHERE `status` = " +
                    downloadStatus.ordinal());
        }

        // Same mapping for media_type. Ordinals 0, 1 and 2 become the HLS, DASH and MP4 raw
        // strings.
        FrozenMediaType[] mediaTypes = FrozenMediaType.values();
        for (FrozenMediaType mediaType : mediaTypes) {
            database.execSQL("UPDATE `downloads` SET `new_media_type` = '" +
                    mediaType.internalRepresentation() +
                    "' WHERE `media_type` = " +
                    mediaType.ordinal());
        }

        // recreate table
        database.execSQL("CREATE TABLE `new_downloads` (" +
                "`download_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`object_id` TEXT, " +
                "`parent_id` TEXT, " +
                "`user_id` INTEGER NOT NULL, " +
                "`locale` TEXT, " +
                "`type` TEXT, " +
                "`status` TEXT, " +
                "`error` INTEGER, " +
                "`percent` INTEGER NOT NULL, " +
                "`size` INTEGER NOT NULL, " +
                "`added_timestamp` INTEGER NOT NULL, " +
                "`last_updated_timestamp` INTEGER NOT NULL, " +
                "`media` TEXT, " +
                "`media_type` TEXT, " +
                "`secure_type` TEXT, " +
                "`license_server` TEXT, " +
                "`license_offline_key` TEXT, " +
                "`storage_path` TEXT, " +
                "`storage_type` TEXT, " +
                "`storage_id` TEXT, " +
                "`prepared` INTEGER NOT NULL DEFAULT 0)");
        // download_id is copied as is, so the tracks copy, which keeps its old download_id values,
        // still points at the same downloads.
        database.execSQL("INSERT INTO `new_downloads` (" +
                "`download_id`, " +
                "`object_id`, " +
                "`parent_id`, " +
                "`user_id`, " +
                "`locale`, " +
                "`type`, " +
                "`status`, " +
                "`error`, " +
                "`percent`, " +
                "`size`, " +
                "`added_timestamp`, " +
                "`last_updated_timestamp`, " +
                "`media`, " +
                "`media_type`, " +
                "`secure_type`, " +
                "`license_server`, " +
                "`license_offline_key` )" +
                "SELECT " +
                "`download_id`, " +
                "`object_id`, " +
                "`parent_id`, " +
                "`user_id`, " +
                "`locale`, " +
                "`new_type`, " +
                "`new_status`, " +
                "`error`, " +
                "`percent`, " +
                "`size`, " +
                "`added_timestamp`, " +
                "`last_updated_timestamp`, " +
                "`media`, " +
                "`new_media_type`, " +
                "`secure_type`, " +
                "`license_server`, " +
                "`license_offline_key` FROM `downloads`");
        // Runs after the copy, so every migrated row gets the same storage_path and storage_type
        // from migrationStorageSpec and prepared = 1, while storage_id stays NULL. On an empty
        // table nothing changes.
        database.execSQL("UPDATE `new_downloads` SET " +
                "`storage_path` = '" + migrationStorageSpec.getPath() + "', " +
                "`storage_type` = '" + migrationStorageSpec.getStorageType().rawType() + "', " +
                "`prepared` = 1");

        // Dropping the index by name frees it. After the rename, index_downloads_object_id is then
        // created on the new table under the same name.
        database.execSQL("DROP INDEX IF EXISTS `index_downloads_object_id`");
        database.execSQL("DROP TABLE IF EXISTS `downloads`");
        database.execSQL("ALTER TABLE `new_downloads` RENAME TO `downloads`");
        database.execSQL("CREATE INDEX `index_downloads_object_id` ON `downloads` (`object_id`)");
    }

    /**
     * Rebuilds seasons with the same four columns and its video_id index. INSERT ... SELECT *
     * copies by position, so it needs the old table to have exactly these columns in this order.
     */
    private void alterSeasonsTable(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `new_seasons` " +
                "(`season_id` INTEGER PRIMARY KEY NOT NULL, " +
                "`video_id` INTEGER NOT NULL, " +
                "`season_order` INTEGER NOT NULL, " +
                "`title` TEXT )");

        database.execSQL("INSERT INTO `new_seasons` SELECT * FROM `seasons`");
        database.execSQL("DROP INDEX IF EXISTS `index_seasons_video_id`");
        database.execSQL("DROP TABLE IF EXISTS `seasons`");
        database.execSQL("ALTER TABLE `new_seasons` RENAME TO `seasons`");
        database.execSQL("CREATE  INDEX `index_seasons_video_id` ON `seasons` (`video_id`)");
    }

    private void alterEpisodesTable(SupportSQLiteDatabase database) {
        // Six columns, ending with season_id. The SELECT * below copies by position, so the old
        // episodes table must list its columns in this same order.
        database.execSQL("CREATE TABLE IF NOT EXISTS `new_episodes` " +
                "(`episode_id` INTEGER PRIMARY KEY NOT NULL, " +
                "`episode_order` INTEGER NOT NULL, " +
                "`title` TEXT, " +
                "`image` TEXT, " +
                "`duration` INTEGER NOT NULL, " +
                "`season_id` INTEGER NOT NULL )");

        database.execSQL("INSERT INTO `new_episodes` SELECT * FROM `episodes`");
        database.execSQL("DROP INDEX IF EXISTS `index_episodes_season_id`");
        database.execSQL("DROP TABLE IF EXISTS `episodes`");
        database.execSQL("ALTER TABLE `new_episodes` RENAME TO `episodes`");
        database.execSQL("CREATE INDEX `index_episodes_season_id` ON `episodes` (`season_id`)");
    }

    private void alterTracksTable(SupportSQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `new_tracks` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`download_id` INTEGER NOT NULL, " +
                "`type` TEXT, " +
                "`title` TEXT, " +
                "`tag` TEXT, " +
                "`value` TEXT, " +
                "`period_index` INTEGER NOT NULL, " +
                "`group_index` INTEGER NOT NULL, " +
                "`track_index` INTEGER NOT NULL )");

        // id is left out of the copy, so AUTOINCREMENT gives tracks fresh ids. download_id is
        // copied unchanged and still matches the download ids kept by alterDownloadsTable.
        database.execSQL("INSERT INTO `new_tracks` (" +
                "`download_id`, " +
                "`type`, " +
                "`title`, " +
                "`tag`, " +
                "`value`, " +
                "`period_index`, " +
                "`group_index`, " +
                "`track_index` ) SELECT " +
                "`download_id`, " +
                "`type`, " +
                "`title`, " +
                "`tag`, " +
                "`value`, " +
                "`period_index`, " +
                "`group_index`, " +
                "`track_index` FROM `tracks`");

        database.execSQL("DROP INDEX IF EXISTS `index_tracks_download_id`");
        database.execSQL("DROP TABLE IF EXISTS `tracks`");
        database.execSQL("ALTER TABLE `new_tracks` RENAME TO `tracks`");
        database.execSQL("CREATE INDEX `index_tracks_download_id` ON `tracks` (`download_id`)");
    }

    /**
     * Rebuilds purchases so delivery_type holds text instead of an ordinal, using the same
     * staging-column approach as downloads.
     */
    private void alterPurchasesTable(SupportSQLiteDatabase database) {
        // add columns
        database.execSQL("ALTER TABLE `purchases` ADD COLUMN `new_delivery_type` TEXT");

        // For example, a row with delivery_type = 2 gets SVOD's raw type. A number beyond the six
        // constants leaves new_delivery_type NULL.
        FrozenDeliveryType[] deliveryTypes = FrozenDeliveryType.values();
        for (FrozenDeliveryType type : deliveryTypes) {
            database.execSQL(
                    "UPDATE `purchases` SET `new_delivery_type` = '" +
                            type.internalRepresentation() +
                            "' WHERE `delivery_type` = " +
                            type.ordinal());
        }

        // recreate table
        database.execSQL("CREATE TABLE `new_purchases` (" +

                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`video_id` INTEGER NOT NULL, " +
                "`delivery_type` TEXT, " +
                "`subscription_id` INTEGER NOT NULL, " +
                "`period` INTEGER NOT NULL, " +
                "`expires` INTEGER NOT NULL )");

        // id is not copied, so purchases are renumbered from 1 by AUTOINCREMENT. The rest of each
        // row is kept, with delivery_type taken from the staged text.
        database.execSQL("INSERT INTO `new_purchases` (" +
                "`video_id`, " +
                "`delivery_type`, " +
                "`subscription_id`, " +
                "`period`, " +
                "`expires` ) SELECT " +
                "`video_id`, " +
                "`new_delivery_type`, " +
                "`subscription_id`, " +
                "`period`, " +
                "`expires` FROM `purchases`");

        database.execSQL("DROP INDEX IF EXISTS `index_purchases_video_id`");
        database.execSQL("DROP TABLE IF EXISTS `purchases`");
        database.execSQL("ALTER TABLE `new_purchases` RENAME TO `purchases`");
        database.execSQL("CREATE INDEX `index_purchases_video_id` ON `purchases` (`video_id`)");
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable. In that case the app's
     * internal files directory is used with StorageType.INTERNAL instead of EXTERNAL_EMULATED.
     */
    private static StorageSpec createMigrationStorageSpec(Context context) {
        File mediaDir = context.getExternalFilesDir(null);

        return (mediaDir != null)
                ? StorageSpec.internalStorageSpec(mediaDir.getPath(), StorageType.EXTERNAL_EMULATED)
                : StorageSpec.internalStorageSpec(context.getFilesDir().getPath(), StorageType.INTERNAL);
    }

    /**
     * Fixed list of statuses in version 1 order, because each constant's ordinal is the integer
     * stored there. Reordering, inserting or removing constants would map old rows to the wrong
     * text.
     */
    public enum FrozenDownloadStatus {
        PENDING(DownloadStatus.PENDING),
        ACTIVE(DownloadStatus.ACTIVE),
        PAUSED(DownloadStatus.PAUSED),
        COMPLETE(DownloadStatus.COMPLETE),
        REMOVED(DownloadStatus.REMOVED);

        private final DownloadStatus match;

        FrozenDownloadStatus(DownloadStatus match) {
            this.match = match;
        }

        public String internalRepresentation() {
            return match.rawStatus();
        }
    }

    /**
     * Ordinals 0 to 2 stand for the type integers version 1 stored. EPISODE's ordinal also selects
     * the rows whose parent_id is filled.
     */
    public enum FrozenDownloadType {
        VIDEO(DownloadType.VIDEO),
        EPISODE(DownloadType.EPISODE),
        CATCHUP(DownloadType.CATCHUP);

        private final DownloadType match;

        FrozenDownloadType(DownloadType match) {
            this.match = match;
        }

        public String internalRepresentation() {
            return match.rawType();
        }
    }

    /**
     * Ordinals 0 to 2 stand for the media_type integers version 1 stored.
     */
    public enum FrozenMediaType {
        HLS(MediaType.HLS),
        DASH(MediaType.DASH),
        MP4(MediaType.MP4);

        private final MediaType match;

        FrozenMediaType(MediaType match) {
            this.match = match;
        }

        public String internalRepresentation() {
            return match.getRawType();
        }
    }

    /**
     * Six delivery types in version 1 order, ordinals 0 to 5. internalRepresentation gives the
     * current DeliveryType raw string.
     */
    public enum FrozenDeliveryType {
        TVOD(DeliveryType.TVOD),
        DTO(DeliveryType.DTO),
        SVOD(DeliveryType.SVOD),
        ADVOD(DeliveryType.ADVOD),
        FVOD(DeliveryType.FVOD),
        DTR(DeliveryType.DTR);

        private final DeliveryType match;

        FrozenDeliveryType(DeliveryType match) {
            this.match = match;
        }

        public String internalRepresentation() {
            return match.rawType();
        }
    }

    private static final String TAG = "Migration_1_2";
    private static final boolean DEBUG = false;
}
