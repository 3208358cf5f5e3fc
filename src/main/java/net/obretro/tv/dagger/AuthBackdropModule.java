/*
 * Declares the binding for AuthBackdropProvider, which builds a looping HLS video backdrop paired
 * with a placeholder drawable. The provider is a lambda, so the stream URL lookup, storage search
 * and cache setup run each time a backdrop is requested, not when the binding is created.
 * Including PlayerDataSourceModule makes its bindings part of this module's graph.
 */
package net.obretro.tv.dagger;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;

import dagger.Provides;

import javax.inject.Named;

import net.obretro.auth.backdrop.AuthBackdrop;
import net.obretro.auth.backdrop.AuthBackdropProvider;
import net.obretro.download.storage.StorageFinder;
import net.obretro.model.player.StorageSpec;
import net.obretro.player.dagger.PlayerDataSourceModule;
import net.obretro.player.storage.PlayerCacheProvider;
import net.obretro.tv.R;

@dagger.Module(includes = PlayerDataSourceModule.class)
class AuthBackdropModule {

    @Provides
    AuthBackdropProvider authBackdropProvider(
            Context context,
            @Named("internal-storage-finder") StorageFinder storageFinder,
            PlayerCacheProvider cacheProvider,
            DataSource.Factory upstreamDataSourceFactory
    ) {
        return () -> {
            DataSource.Factory dataSourceFactory = upstreamDataSourceFactory;
            String streamUrl = context.getString(R.string.auth_background_video_url);

            // With no storage found, the upstream factory is used as is and the stream is read
            // without a disk cache. With storage found, reads go through a CacheDataSourceFactory
            // over that storage's cache.
            StorageSpec storage = storageFinder.findStorage();
            if (storage != null) {
                Cache cache = cacheProvider.getCache(storage);
                dataSourceFactory = new CacheDataSourceFactory(cache, dataSourceFactory);
            }

            HlsMediaSource hlsMediaSource = new HlsMediaSource
                    .Factory(dataSourceFactory)
                    .createMediaSource(Uri.parse(streamUrl));

            // LoopingMediaSource repeats the HLS source indefinitely, while the drawable serves as
            // the placeholder.
            return new AuthBackdrop(
                    new LoopingMediaSource(hlsMediaSource),
                    R.drawable.auth_backdrop__placeholder
            );
        };
    }
}
