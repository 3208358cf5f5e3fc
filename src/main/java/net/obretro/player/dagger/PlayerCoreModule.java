/*
 * Supplies the media-playback objects for a Dagger graph. Each @Provides method builds its result
 * with `new`, and no scope annotation is shown, so every injection point gets its own instance.
 * The methods chain through their parameters: an HttpDataSource.Factory feeds
 * DrmSessionManagerBuilder, which feeds MediaSourceConverter, which feeds VideoPlayerFactory
 * together with TrackSelectorBuilder. AudioFocusStateManager and BecomingNoisyNotifier likewise
 * feed SystemVolumeAdapter. Context, DeviceInfo, DataSource.Factory, HttpDataSource.Factory and
 * CachingDataSourceFactoryProvider must be bound elsewhere in the component.
 */
package net.obretro.player.dagger;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import dagger.Module;
import dagger.Provides;

import net.obretro.model.dagger.PlayerConvertersModule;
import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableMetadataConverter;
import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.VideoPlayerFactoryImpl;
import net.obretro.player.exo.DrmSessionManagerBuilder;
import net.obretro.player.exo.MediaSourceConverter;
import net.obretro.player.exo.TrackSelectorBuilder;
import net.obretro.player.storage.CachingDataSourceFactoryProvider;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.AudioFocusStateManagerImpl;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.BecomingNoisyNotifierImpl;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.SystemVolumeAdapter;
import net.obretro.vendor.DeviceInfo;

/**
 * Including PlayerConvertersModule installs its bindings wherever this module is installed, so a
 * component lists only this module.
 */
@Module( includes = PlayerConvertersModule.class )
public class PlayerCoreModule
{

    /**
     * The DRM builder gets the HTTP-specific factory rather than the general DataSource.Factory,
     * so its network requests go through that HTTP binding.
     */
    @Provides
    DrmSessionManagerBuilder drmSessionManagerBuilder( HttpDataSource.Factory httpDataSourceFactory )
    {
        return new DrmSessionManagerBuilder( httpDataSourceFactory );
    }

    /**
     * The converter receives both the plain DataSource.Factory and the caching provider, so it can
     * choose per source whether reads go through the cache.
     */
    @Provides
    MediaSourceConverter mediaSourceConverter( DeviceInfo deviceInfo,
                                               DataSource.Factory dataSourceFactory,
                                               CachingDataSourceFactoryProvider cachingDataSourceFactoryProvider,
                                               DrmSessionManagerBuilder drmSessionManagerBuilder )
    {
        return new MediaSourceConverter( deviceInfo, dataSourceFactory, cachingDataSourceFactoryProvider, drmSessionManagerBuilder );
    }

    @Provides
    TrackSelectorBuilder trackSelectorBuilder( Context context )
    {
        return new TrackSelectorBuilder( context );
    }

    /**
     * Callers depend on the VideoPlayerFactory interface, so swapping the implementation only
     * touches this return statement.
     */
    @Provides
    VideoPlayerFactory videoPlayerFactory( Context context, MediaSourceConverter mediaSourceConverter, TrackSelectorBuilder trackSelectorBuilder )
    {
        return new VideoPlayerFactoryImpl( context, mediaSourceConverter, trackSelectorBuilder );
    }

    /**
     * Binds the interface to its Context-based implementation. Each request constructs a new
     * notifier.
     */
    @Provides
    BecomingNoisyNotifier becomingNoisyNotifier( Context context )
    {
        return new BecomingNoisyNotifierImpl( context );
    }

    @Provides
    AudioFocusStateManager audioFocusStateManager( Context context )
    {
        return new AudioFocusStateManagerImpl( context );
    }

    @Provides
    MediaButtonsHandler mediaButtonsHandler()
    {
        return new MediaButtonsHandler();
    }

    @Provides
    PlayableConverter playableConverter()
    {
        return new PlayableConverter();
    }

    @Provides
    PlayableMetadataConverter playableMetadataConverter()
    {
        return new PlayableMetadataConverter();
    }

    /**
     * Because the two helper bindings are unscoped, the adapter receives its own fresh
     * AudioFocusStateManager and BecomingNoisyNotifier rather than ones shared with other
     * consumers.
     */
    @Provides
    SystemVolumeAdapter systemVolumeAdapter( Context context, AudioFocusStateManager audioFocusStateManager, BecomingNoisyNotifier becomingNoisyNotifier )
    {
        return new SystemVolumeAdapter( context, audioFocusStateManager, becomingNoisyNotifier );
    }
}
