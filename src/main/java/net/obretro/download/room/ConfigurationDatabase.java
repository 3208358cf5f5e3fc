/*
 * Room database whose only accessor is the configuration DAO.
 */
package net.obretro.download.room;

import androidx.room.RoomDatabase;

public abstract class ConfigurationDatabase extends RoomDatabase {
    public abstract ConfigurationDao configurationDao();
}
