/*
 * Room database holding only the positions entity at schema version 1, with an abstract accessor
 * for its DAO.
 */
package net.obretro.player.position.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {RoomPlaybackPosition.class}, version = 1)
public abstract class PlaybackPositionDatabase extends RoomDatabase {
    public abstract PlaybackPositionDao playbackPositionDao();
}
