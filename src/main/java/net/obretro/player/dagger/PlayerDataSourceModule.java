/*
 * Builds ExoPlayer data-source objects in a chain. A user-agent string yields an
 * HttpDataSource.Factory. That factory plus a Context yields a DefaultDataSourceFactory, which
 * uses the HTTP factory for network URIs. That DataSource.Factory plus a PlayerCacheProvider
 * yields a CachingDataSourceFactoryProvider. Each method constructs a new object per request.
 */
package net.obretro.player.dagger;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import net.obretro.player.storage.CachingDataSourceFactoryProvider;
import net.obretro.player.storage.PlayerCacheProvider;

@Module
public class PlayerDataSourceModule
{
    @Provides
    DataSource.Factory dataSourceFactory( Context context, HttpDataSource.Factory httpDataSourceFactory )
    {
        return new DefaultDataSourceFactory( context, httpDataSourceFactory );
    }

    @Provides
    CachingDataSourceFactoryProvider cachingDataSourceFactoryProvider( DataSource.Factory dataSourceFactory,
                                                                       PlayerCacheProvider cacheProvider )
    {
        return new CachingDataSourceFactoryProvider( dataSourceFactory, cacheProvider );
    }

    @Provides
    HttpDataSource.Factory buildHttpDataSourceFactory( @Named( "user-agent" ) String userAgent )
    {
        return new DefaultHttpDataSourceFactory( userAgent );
    }
}
