/*
 * Registers the TV playback providers with Dagger: a channel provider, a catchup provider, two
 * VOD-channel playlist providers and the ValidatingTvPlayableProvider that sits in front of them.
 * Each @Provides method builds its object from injected dependencies, and the validating provider
 * receives the other four, so anything that asks for TvPlayableProvider goes through it. The
 * current-program playlist provider wraps the raw one, which fetches the stream, program and
 * preview data. Named qualifiers choose which PreviewLinesProvider and ProgramProvider each
 * provider gets. None of these methods is scoped, so Dagger calls the method again for each
 * injection.
 */
package net.obretro.player.tv.dagger

import dagger.Module
import dagger.Provides
import javax.inject.Named
import net.obretro.api.ConfigurationManager
import net.obretro.epg.ProgramProvider
import net.obretro.parentalcontrol.TvParentalControlManager
import net.obretro.player.PlayableConverter
import net.obretro.player.PlayableMetadataConverter
import net.obretro.player.PlayableProvider
import net.obretro.player.SimplePlayableProvider
import net.obretro.player.StreamProvider
import net.obretro.player.previewline.PreviewLinesProvider
import net.obretro.player.tv.TvPlayableProvider
import net.obretro.player.tv.playable.CatchupPlayableProvider
import net.obretro.player.tv.playable.ValidatingTvPlayableProvider
import net.obretro.player.tv.playable.VodChannelCurrentProgramPlaylistProvider
import net.obretro.player.tv.playable.VodChannelCurrentProgramRawPlaylistProvider
import net.obretro.player.tv.playable.VodChannelProgramPlaylistProvider

@Module
internal class TvPlayableModule {

    /**
     * The plain SimplePlayableProvider bound here is the one handed to the validating provider as
     * channelPlayableProvider.
     */
    @Provides
    fun playableProvider(
            streamProvider: StreamProvider,
            playableConverter: PlayableConverter,
            playableMetadataConverter: PlayableMetadataConverter
    ) : PlayableProvider {
        return SimplePlayableProvider(streamProvider, playableConverter, playableMetadataConverter)
    }

    /**
     * Catchup takes the "catchup-previews-provider" previews, while both VOD playlist providers
     * below take the "vod-previews-provider" ones.
     */
    @Provides
    fun catchupPlayableProvider(
            streamProvider: StreamProvider,
            playableConverter: PlayableConverter,
            playableMetadataConverter: PlayableMetadataConverter,
            @Named("catchup-previews-provider") previewLinesProvider: PreviewLinesProvider
    ) : CatchupPlayableProvider {
        return CatchupPlayableProvider(streamProvider, playableConverter, playableMetadataConverter, previewLinesProvider)
    }

    /**
     * The raw provider takes no converters; the wrapper built in the next method turns its output
     * into playables.
     */
    @Provides
    fun vodChannelCurrentProgramRawPlaylistProvider(
            streamProvider: StreamProvider,
            @Named("default-program-provider") programProvider: ProgramProvider,
            @Named("vod-previews-provider") previewLinesProvider: PreviewLinesProvider
    ): VodChannelCurrentProgramRawPlaylistProvider {
        return VodChannelCurrentProgramRawPlaylistProvider(streamProvider, programProvider, previewLinesProvider)
    }

    /**
     * Dagger matches bindings by return type, so this method's name can differ from the type it
     * returns without any effect.
     */
    @Provides
    fun vodChannelCurrentPlaylistProvider(
            vodChannelCurrentProgramRawPlaylistProvider: VodChannelCurrentProgramRawPlaylistProvider,
            playableConverter: PlayableConverter,
            playableMetadataConverter: PlayableMetadataConverter
    ): VodChannelCurrentProgramPlaylistProvider {
        return VodChannelCurrentProgramPlaylistProvider(vodChannelCurrentProgramRawPlaylistProvider, playableConverter, playableMetadataConverter)
    }

    @Provides
    fun vodChannelProgramPlaylistProvider(
            streamProvider: StreamProvider,
            playableConverter: PlayableConverter,
            playableMetadataConverter: PlayableMetadataConverter,
            @Named("vod-previews-provider") previewLinesProvider: PreviewLinesProvider
    ): VodChannelProgramPlaylistProvider {
        return VodChannelProgramPlaylistProvider(streamProvider, playableConverter, playableMetadataConverter, previewLinesProvider)
    }

    /**
     * Binding TvPlayableProvider to the validating class is what puts the parental-control check
     * in front of every request made through this interface.
     */
    @Provides
    fun tvPlayableProvider(
            configurationManager: ConfigurationManager,
            parentalControlManager: TvParentalControlManager,
            channelPlayableProvider: PlayableProvider,
            catchupPlayableProvider: CatchupPlayableProvider,
            vodChannelCurrentPlaylistProvider: VodChannelCurrentProgramPlaylistProvider,
            vodChannelProgramPlaylistProvider: VodChannelProgramPlaylistProvider
    ): TvPlayableProvider {
        return ValidatingTvPlayableProvider(configurationManager, parentalControlManager,
                channelPlayableProvider, catchupPlayableProvider,
                vodChannelCurrentPlaylistProvider, vodChannelProgramPlaylistProvider)
    }
}
