/*
 * Supplies the Android TV VOD player's bindings. A stream provider whose DRM type is chosen from
 * the device's capabilities feeds the playable provider, which also takes adverts, VOD preview
 * lines and converters. The playable provider in turn feeds the VOD player config provider. Two
 * preview-line providers share one type and are told apart by @Named strings, and so are the
 * playable and config providers. Injection points must use exactly these strings.
 */
package net.obretro.player.atv.vod.dagger;

import android.content.Context;

import dagger.Provides;

import java.util.EnumSet;

import javax.inject.Named;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ExternalApiService;
import net.obretro.api.ObretroApiService;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.model.advert.AdvertType;
import net.obretro.model.player.SecureType;
import net.obretro.model.player.converter.DefaultStreamConverter;
import net.obretro.model.player.converter.VirtualStreamConverter;
import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableMetadataConverter;
import net.obretro.player.PlayableProvider;
import net.obretro.player.StreamProvider;
import net.obretro.player.StreamProviderImpl;
import net.obretro.player.advert.AdlistProvider;
import net.obretro.player.atv.vod.AtvVodObjectTitleRenderer;
import net.obretro.player.previewline.CatchupPreviewLinesProvider;
import net.obretro.player.previewline.PreviewLinesProvider;
import net.obretro.player.previewline.PreviewLinesProviderImpl;
import net.obretro.player.utils.PlaybackSettingsConverter;
import net.obretro.player.utils.VodObjectTitleRenderer;
import net.obretro.player.vod.AdvertisingPlayableProvider;
import net.obretro.player.vod.DefaultVodPlayerConfigProvider;
import net.obretro.player.vod.VodPlayerConfigProvider;
import net.obretro.vendor.DeviceInfo;

@dagger.Module
public class AtvVodPlayerModule {

    /**
     * Always returns the same static set, so every consumer shares one instance.
     */
    @Provides
    EnumSet<AdvertType> supportedAdvertInternalTypes() {
        return ATV_SUPPORTED_ADVERT_INTERNAL_TYPES;
    }

    /**
     * Builds a new StreamProviderImpl on each call, with the secure type decided below.
     */
    @Provides
    StreamProvider streamProvider(ObretroApiService apiService, DeviceInfo deviceInfo,
                                  DefaultStreamConverter streamConverter,
                                  VirtualStreamConverter virtualStreamConverter) {
        // Widevine modular is checked first and wins when both DRM systems are supported; a device
        // with neither passes a null secure type to StreamProviderImpl.
        SecureType secureType = null;
        if (deviceInfo.isWidevineModularDrmSupported()) {
            secureType = SecureType.WIDEVINE_MODULAR;
        } else if (deviceInfo.isPlayreadyDrmSupported()) {
            secureType = SecureType.PLAYREADY;
        }
        return new StreamProviderImpl(apiService, streamConverter, virtualStreamConverter, secureType);
    }

    /**
     * Both preview-line bindings have the type PreviewLinesProvider, so an unqualified injection
     * of that type cannot be resolved; the qualifier string is the only way to choose between
     * them.
     */
    @Provides
    @Named("vod-previews-provider")
    PreviewLinesProvider vodPreviewLinesProvider(ExternalApiService apiService) {
        return new PreviewLinesProviderImpl(apiService);
    }

    /**
     * Same type as the VOD preview provider but backed by CatchupPreviewLinesProvider; only code
     * that asks for "catchup-previews-provider" receives it.
     */
    @Provides
    @Named("catchup-previews-provider")
    PreviewLinesProvider catchupPreviewLinesProvider(ExternalApiService apiService) {
        return new CatchupPreviewLinesProvider(apiService);
    }

    /**
     * Wires the VOD preview-line provider, not the catchup one, into the advertising playable
     * provider, together with the stream provider above and the advert list provider.
     */
    @Provides
    @Named("vod-playable-provider")
    PlayableProvider playableProvider(StreamProvider streamProvider, AdlistProvider adlistProvider,
                                            @Named("vod-previews-provider") PreviewLinesProvider previewLinesProvider,
                                            PlayableConverter playableConverter,
                                            PlayableMetadataConverter metadataConverter) {
        return new AdvertisingPlayableProvider(streamProvider, adlistProvider, previewLinesProvider, playableConverter, metadataConverter);
    }

    /**
     * Depends on the "vod-playable-provider" binding, which gives the chain stream provider →
     * playable provider → config provider.
     */
    @Provides
    @Named("vod-player-config-provider")
    VodPlayerConfigProvider vodPlayerConfigProvider(ObretroApiService apiService,
                                                           ConfigurationManager configurationManager,
                                                           @Named("vod-playable-provider") PlayableProvider playableProvider,
                                                           SeriesProvider seriesProvider) {
        return new DefaultVodPlayerConfigProvider(apiService, configurationManager, playableProvider, seriesProvider);
    }

    /**
     * Binds the base VodObjectTitleRenderer type to the Android TV renderer, so consumers of the
     * base type receive the TV variant.
     */
    @Provides
    VodObjectTitleRenderer titleRenderer(Context context) {
        return new AtvVodObjectTitleRenderer(context);
    }

    @Provides
    PlaybackSettingsConverter playbackSettingsConverter(Context context) {
        return new PlaybackSettingsConverter(context, true);
    }

    /**
     * Pre-, mid-, post- and pause-roll are the four advert types offered here; EnumSet is mutable,
     * so a change made by any consumer is seen by all the others.
     */
    private static final EnumSet<AdvertType> ATV_SUPPORTED_ADVERT_INTERNAL_TYPES = EnumSet.of(
            AdvertType.PRE_ROLL, AdvertType.MID_ROLL, AdvertType.POST_ROLL, AdvertType.PAUSE_ROLL
    );
}
