/*
 * Contract for saving and reading the stored download configuration row.
 */
package net.obretro.download.room;

import io.reactivex.Single;

public abstract class ConfigurationDao {

    public abstract void saveConfiguration(RoomConfiguration item);

    public abstract Single<RoomConfiguration> getConfiguration();
}
