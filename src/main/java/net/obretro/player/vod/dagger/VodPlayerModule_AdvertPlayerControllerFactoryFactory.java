/*
 * Adapts the module's advertPlayerControllerFactory method to Dagger's Factory interface. The
 * constructor and create only store the module and five Providers, and nothing is resolved until
 * get(). get() asks each Provider for its value in argument order and passes the results to the
 * static helper. The helper calls the module method and runs the result through
 * Preconditions.checkNotNull, so a null return surfaces as a NullPointerException carrying the
 * message shown instead of reaching a consumer.
 */
package net.obretro.player.vod.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.VideoPlayerFactory;
import net.obretro.player.advert.AdvertPlaybackEventTracker;
import net.obretro.player.advert.VastPlaybackController;
import net.obretro.player.utils.AudioFocusStateManager;
import net.obretro.player.utils.BecomingNoisyNotifier;
import net.obretro.player.utils.MediaButtonsHandler;

/**
 * Every get() calls the module method again, so it hands out a new VastPlaybackController.Factory
 * each time; no instance is cached here.
 */
public final class VodPlayerModule_AdvertPlayerControllerFactoryFactory implements Factory<VastPlaybackController.Factory> {
    private final VodPlayerModule module;

    private final Provider<VideoPlayerFactory> videoPlayerFactoryProvider;

    private final Provider<AdvertPlaybackEventTracker.Factory> adPlaybackEventTrackerFactoryProvider;

    private final Provider<AudioFocusStateManager> audioFocusStateManagerProvider;

    private final Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider;

    private final Provider<MediaButtonsHandler> mediaButtonsHandlerProvider;

    /**
     * Providers are kept rather than their values, so building this object does not build the
     * video player factory or the audio helpers.
     */
    public VodPlayerModule_AdvertPlayerControllerFactoryFactory(VodPlayerModule module, Provider<VideoPlayerFactory> videoPlayerFactoryProvider, Provider<AdvertPlaybackEventTracker.Factory> adPlaybackEventTrackerFactoryProvider, Provider<AudioFocusStateManager> audioFocusStateManagerProvider, Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider, Provider<MediaButtonsHandler> mediaButtonsHandlerProvider) {  
        this.module = module;
        this.videoPlayerFactoryProvider = videoPlayerFactoryProvider;
        this.adPlaybackEventTrackerFactoryProvider = adPlaybackEventTrackerFactoryProvider;
        this.audioFocusStateManagerProvider = audioFocusStateManagerProvider;
        this.becomingNoisyNotifierProvider = becomingNoisyNotifierProvider;
        this.mediaButtonsHandlerProvider = mediaButtonsHandlerProvider;
    }

    @Override
    public VastPlaybackController.Factory get() {  
        return advertPlayerControllerFactory(module, videoPlayerFactoryProvider.get(), adPlaybackEventTrackerFactoryProvider.get(), audioFocusStateManagerProvider.get(), becomingNoisyNotifierProvider.get(), mediaButtonsHandlerProvider.get());
    }

    public static VodPlayerModule_AdvertPlayerControllerFactoryFactory create(VodPlayerModule module, Provider<VideoPlayerFactory> videoPlayerFactoryProvider, Provider<AdvertPlaybackEventTracker.Factory> adPlaybackEventTrackerFactoryProvider, Provider<AudioFocusStateManager> audioFocusStateManagerProvider, Provider<BecomingNoisyNotifier> becomingNoisyNotifierProvider, Provider<MediaButtonsHandler> mediaButtonsHandlerProvider) {  
        return new VodPlayerModule_AdvertPlayerControllerFactoryFactory(module, videoPlayerFactoryProvider, adPlaybackEventTrackerFactoryProvider, audioFocusStateManagerProvider, becomingNoisyNotifierProvider, mediaButtonsHandlerProvider);
    }

    /**
     * Static, taking the module as its first argument, so a caller holding plain values rather
     * than Providers can reuse the same null check.
     */
    public static VastPlaybackController.Factory advertPlayerControllerFactory(VodPlayerModule instance, VideoPlayerFactory videoPlayerFactory, AdvertPlaybackEventTracker.Factory adPlaybackEventTrackerFactory, AudioFocusStateManager audioFocusStateManager, BecomingNoisyNotifier becomingNoisyNotifier, MediaButtonsHandler mediaButtonsHandler) {  
        return Preconditions.checkNotNull(instance.advertPlayerControllerFactory(videoPlayerFactory, adPlaybackEventTrackerFactory, audioFocusStateManager, becomingNoisyNotifier, mediaButtonsHandler), "Cannot return null from a non-@Nullable @Provides method");
    }
}
