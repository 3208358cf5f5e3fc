/*
 * Dagger module that supplies the player's storage objects as singletons: an ExoDatabaseProvider
 * built from the Context, a PlayerCacheProvider that depends on that database provider, and a
 * PlaybackSettingsHolder.
 */
package net.obretro.player.dagger;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;

import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.storage.PlayerCacheProvider;

@dagger.Module
public class PlayerStorageModule {

    @Provides
    @Singleton
    DatabaseProvider databaseProvider(Context context) {
        return new ExoDatabaseProvider(context);
    }

    @Provides
    @Singleton
    PlayerCacheProvider cacheProvider(Context context, DatabaseProvider databaseProvider) {
        return new PlayerCacheProvider(context, databaseProvider);
    }

    @Provides
    @Singleton
    public PlaybackSettingsHolder playbackSettingsHolder() {
        return new PlaybackSettingsHolder();
    }
}
