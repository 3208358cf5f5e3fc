/*
 * Room database whose only accessor is the download DAO.
 */
package net.obretro.download.room;

import androidx.room.RoomDatabase;

public abstract class DownloadDatabase extends RoomDatabase {
    public abstract DownloadDao downloadDao();

}
