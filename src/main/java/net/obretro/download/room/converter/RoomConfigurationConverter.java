/*
 * Converts the configuration between its domain and stored forms in both directions.
 * downloadEnabled is the only field copied, so no other configuration field survives a round trip
 * through storage.
 */
package net.obretro.download.room.converter;

import net.obretro.download.room.RoomConfiguration;
import net.obretro.model.Configuration;

public class RoomConfigurationConverter extends BaseReverseConverter<Configuration, RoomConfiguration> {

    @Override
    public RoomConfiguration convert(Configuration configuration) {
        RoomConfiguration roomConfiguration = new RoomConfiguration();
        roomConfiguration.downloadEnabled = configuration.downloadEnabled;
        return roomConfiguration;
    }

    @Override
    public Configuration reverseConvert(RoomConfiguration roomConfiguration) {
        Configuration configuration = new Configuration();
        configuration.downloadEnabled = roomConfiguration.downloadEnabled;
        return configuration;
    }
}
