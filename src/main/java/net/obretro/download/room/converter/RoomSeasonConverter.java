/*
 * Maps a domain Season to a stored season row by copying id, title and order. Episodes are not
 * part of this row; VideoProvider reads them by season id.
 */
package net.obretro.download.room.converter;

import net.obretro.download.room.model.RoomSeason;
import net.obretro.model.Season;
import net.obretro.model.converters.BaseConverter;

public class RoomSeasonConverter extends BaseConverter<Season, RoomSeason> {

    @Override
    public RoomSeason convert(Season season) {
        RoomSeason roomSeason = new RoomSeason();
        roomSeason.id = season.id;
        roomSeason.title = season.title;
        roomSeason.order = season.order;

        return roomSeason;
    }
}
