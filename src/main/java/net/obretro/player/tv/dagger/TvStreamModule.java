/*
 * Declares the bindings that turn a default StreamProvider into per-channel stream sources. It
 * makes one TvStreamProvider for live channels and one for VOD channels, and the VOD one also
 * draws on the program provider named "default-program-provider". Both are fed into a
 * DefaultTvChannelPlayableProvider. The two TvStreamProvider bindings share a type and are told
 * apart only by their @Named strings.
 */
package net.obretro.player.tv.dagger;

import dagger.Provides;

import javax.inject.Named;

import net.obretro.epg.ProgramProvider;
import net.obretro.player.PlayableConverter;
import net.obretro.player.StreamProvider;
import net.obretro.player.tv.playable.DefaultTvChannelPlayableProvider;
import net.obretro.player.tv.playable.LiveTvStreamProvider;
import net.obretro.player.tv.playable.TvChannelPlayableProvider;
import net.obretro.player.tv.playable.TvStreamProvider;
import net.obretro.player.tv.playable.VodTvStreamProvider;

@dagger.Module
public class TvStreamModule {

    @Provides
    @Named("live-tv-defaultStream-provider")
    TvStreamProvider liveTvStreamProvider(StreamProvider defaultProvider) {
        return new LiveTvStreamProvider(defaultProvider);
    }

    @Provides
    @Named("vod-tv-defaultStream-provider")
    TvStreamProvider vodTvStreamProvider(
            @Named("default-program-provider") ProgramProvider programProvider,
            StreamProvider defaultProvider
    ) {
        return new VodTvStreamProvider(programProvider, defaultProvider);
    }

    /**
     * Live is passed first and VOD second, matching DefaultTvChannelPlayableProvider's
     * constructor. Swapping them would send VOD channels to LiveTvStreamProvider, which throws
     * IllegalArgumentException for them.
     */
    @Provides
    TvChannelPlayableProvider tvChannelPlayableProvider(
            @Named("live-tv-defaultStream-provider") TvStreamProvider liveTvStreamProvider,
            @Named("vod-tv-defaultStream-provider") TvStreamProvider vodTvStreamProvider,
            PlayableConverter playableConverter
    ) {
        return new DefaultTvChannelPlayableProvider(liveTvStreamProvider, vodTvStreamProvider, playableConverter);
    }
}
