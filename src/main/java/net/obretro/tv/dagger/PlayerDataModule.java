/*
 * Supplies the data-scoped player wiring: three factory objects that build VOD, live TV and EPG
 * controllers on demand, a TvConfigProvider over the channels provider, and a date format with a
 * current-program info provider. Each controller factory captures its injected dependencies in an
 * anonymous class. As a result, every controller it creates shares those same instances, and only
 * the per-call arguments differ. The date format feeds currentProgramInfoRenderer, which also
 * needs the ProgramProvider bound under the default-program-provider name.
 */
package net.obretro.tv.dagger;

import android.content.Context;

import dagger.Provides;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Named;

import net.obretro.api.FavoriteManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.navigation.Navigation;
import net.obretro.model2.TvChannel;
import net.obretro.player2.TrackingVideoPlayer;
import net.obretro.player2.api.PlayableProvider;
import net.obretro.player2.api.tv.ChannelsProvider;
import net.obretro.player2.api.tv.epg.ProgramProvider;
import net.obretro.player2.api.tv.epg.ScheduleProvider;
import net.obretro.player2.tv.TvChannelPlayableProvider;
import net.obretro.tv.R;
import net.obretro.tv.player.PlaybackStateManager;
import net.obretro.tv.player.tv.TvConfigProvider;
import net.obretro.tv.player.tv.TvPlayerController;
import net.obretro.tv.player.tv.epg.EpgController;
import net.obretro.tv.player.utils.CurrentProgramInfoProvider;
import net.obretro.tv.player.vod.VodConfig;
import net.obretro.tv.player.vod.VodPlayerController;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.tv.utils.ErrorLogger;

@dagger.Module
public class PlayerDataModule {

    /**
     * The parameters are final so the anonymous factory can capture them; a VodConfig is the only
     * value that changes from one controller to the next.
     */
    @Provides @DataScope VodPlayerController.Factory vodPlayerControllerFactory(
            final UserManager userManager,
            final FavoriteManager favoriteManager,
            final PlaybackStateManager playbackStateManager,
            final PlayableProvider playableProvider,
            final TrackingVideoPlayer.Factory playerFactory,
            final ErrorLogger errorLogger,
            final AppDebugConfig debugConfig
    ) {
        return new VodPlayerController.Factory() {
            @Override
            public VodPlayerController createController(VodConfig config) {
                // Argument order must match the VodPlayerController constructor: config comes
                // before debugConfig, unlike the order of this method's parameters.
                return new VodPlayerController(userManager, favoriteManager, playbackStateManager,
                        playableProvider, playerFactory, errorLogger, config, debugConfig);
            }
        };
    }

    @Provides @DataScope TvPlayerController.Factory tvPlayerControllerFactory(
            final UserManager userManager,
            final FavoriteManager favoriteManager,
            final TvConfigProvider tvConfigProvider,
            final TvChannelPlayableProvider channelPlayableProvider,
            final PlayableProvider placeholderPlayableProvider,
            final TrackingVideoPlayer.Factory playerFactory,
            final ErrorLogger errorLogger,
            final AppDebugConfig debugConfig
    ) {
        return new TvPlayerController.Factory() {
            @Override
            public TvPlayerController createController(List<TvChannel> channels, TvChannel startChannel) {
                // The channel list and start channel from each call sit between errorLogger and
                // debugConfig, and both the channel playable provider and the plain
                // PlayableProvider are passed; all positions must match the constructor.
                return new TvPlayerController(userManager, favoriteManager, tvConfigProvider,
                        channelPlayableProvider, placeholderPlayableProvider, playerFactory,
                        errorLogger, channels, startChannel, debugConfig);
            }
        };
    }

    @Provides @DataScope EpgController.Factory epgControllerFactory(
            final ScheduleProvider provider, final Navigation navigation) {
        return new EpgController.Factory() {
            @Override
            public EpgController createController(TvChannel channel) {
                // Each call returns a new EpgController for one channel, sharing the captured
                // schedule provider and navigation.
                return new EpgController(provider, navigation, channel);
            }
        };
    }

    @Provides @DataScope TvConfigProvider tvConfigProvider(ChannelsProvider channelsProvider) {
        return new TvConfigProvider(channelsProvider);
    }

    @Provides @DataScope DateFormat programDateFormat(Context context) {
        // The pattern comes from a string resource, so it follows the Context's resource
        // configuration; with a pattern such as "HH:mm", a time of 14:05 would format as "14:05".
        String dateFormatPattern = context.getString(R.string.tv_program_date_format_pattern);
        // Locale.getDefault() is read once, when this provider runs, so a later change of default
        // locale does not alter this DateFormat.
        return new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
    }

    @Provides @DataScope CurrentProgramInfoProvider currentProgramInfoRenderer(
            @Named("default-program-provider") ProgramProvider programProvider,
            DateFormat programDateFormat) {
        return new CurrentProgramInfoProvider(programProvider, programDateFormat);
    }

}
