/*
 * Dagger module that wires the position store: a Room database named "playback.db" built from the
 * app Context, its DAO, and the manager that wraps the DAO. Each binding is a singleton in its
 * component, so one database and one DAO back every injected manager.
 */
package net.obretro.player.position.dagger;

import android.content.Context;

import androidx.room.Room;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.api.PlaybackPositionManager;
import net.obretro.player.position.PlaybackPositionManagerImpl;
import net.obretro.player.position.room.PlaybackPositionDao;
import net.obretro.player.position.room.PlaybackPositionDatabase;

@Module
public class PlaybackPositionsModule {

    private static final String PLAYBACK_DATABASE_NAME = "playback.db";

    @Provides
    @Singleton
    PlaybackPositionDatabase playbackPositionDatabase(Context context) {
        // No migrations are added here; the schema version comes from the annotation on
        // PlaybackPositionDatabase.
        return Room.databaseBuilder(context, PlaybackPositionDatabase.class, PLAYBACK_DATABASE_NAME)
                .build();
    }

    @Provides
    @Singleton
    PlaybackPositionDao playbackPositionDao(PlaybackPositionDatabase database) {
        return database.playbackPositionDao();
    }

    @Provides
    @Singleton
    PlaybackPositionManager playbackPositionManager(PlaybackPositionDao playbackTimeDao) {
        return new PlaybackPositionManagerImpl(playbackTimeDao);
    }


}
