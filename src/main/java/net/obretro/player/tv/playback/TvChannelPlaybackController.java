/*
 * Base for TV playback controllers that holds the channel, the current program, the navigation
 * config and the remembered track choices, and turns previous/next requests into listener calls.
 * Adjacent-program availability is evaluated against the current clock on every call, and the
 * view's previous/next controls are refreshed whenever the config is set, invalidated or cleared.
 * Track choices made during playback are stored as tags, and before playback each new playable
 * gets them applied, falling back to the saved playback settings. Media button navigation reaches
 * this controller only between start and stop. The nested Factory builds catchup, VOD, DVR and
 * linear variants from one set of shared dependencies.
 */
package net.obretro.player.tv.playback;

import android.view.KeyEvent;

import java.util.List;

import net.obretro.commons.controllers.RxController;
import net.obretro.epg.CurrentProgramProvider;
import net.obretro.model.TvChannel;
import net.obretro.model.player.TrackType;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.DvrPlaybackController;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableTrackInfo;
import net.obretro.player.PlaybackController;
import net.obretro.player.PlaybackSettingsHolder;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.PlaybackUtils;
import net.obretro.player.PlayerErrorInfoConverter;
import net.obretro.player.TrackPlayable;
import net.obretro.player.VideoScalingMode;
import net.obretro.player.event.PlayerAction;
import net.obretro.player.event.PlayerEventTracker;
import net.obretro.player.interactive.InteractiveTiming;
import net.obretro.player.track.SelectableSubtitles;
import net.obretro.player.tv.TvChannelHolder;
import net.obretro.player.tv.TvNavigationConfig;
import net.obretro.player.tv.TvNavigationConfigProvider;
import net.obretro.player.tv.TvPlayableProvider;
import net.obretro.player.tv.TvPlaybackView;
import net.obretro.player.utils.MediaButtonsHandler;
import net.obretro.player.utils.PlaybackSettingsViewRenderer;
import net.obretro.utils.LangUtils;

/**
 * Only responsible for TV Program playback internals.
 */
public abstract class TvChannelPlaybackController extends RxController<TvPlaybackView> implements MediaButtonsHandler.MediaNavigationListener {

    /**
     * Registered with this controller as navigation listener in start and cleared in stop, so
     * previous/next keys only act while started.
     */
    private final MediaButtonsHandler mediaButtonsHandler;
    private final PlaybackSettingsHolder playbackSettingsHolder;
    private final TvChannelHolder channel;

    /**
     * Null until a subclass sets it; while null, both previous and next are reported as
     * unavailable.
     */
    private TvNavigationConfig navigationConfig;
    private EpgProgram currentProgram;

    /**
     * Protected so subclasses can notify it; it may be null, so every call site checks it first.
     */
    protected Listener listener;

    /**
     * most recently selected video track
     */
    private String preferredVideoTrackTag;
    /**
     * most recently selected audio track
     */
    private String preferredAudioTrackTag;
    /**
     * most recently selected subtitle track
     */
    private String preferredTextTrackTag;

    protected final PlaybackSettingsViewRenderer settingsViewRenderer;
    protected final PlayerEventTracker eventTracker;

    TvChannelPlaybackController(MediaButtonsHandler mediaButtonsHandler,
                                PlaybackSettingsHolder playbackSettingsHolder,
                                TvChannelHolder channel,
                                EpgProgram currentProgram,
                                PlaybackSettingsViewRenderer settingsViewRenderer,
                                PlayerEventTracker eventTracker) {
        this.mediaButtonsHandler = mediaButtonsHandler;
        this.playbackSettingsHolder = playbackSettingsHolder;
        this.channel = channel;
        this.currentProgram = currentProgram;
        this.settingsViewRenderer = settingsViewRenderer;
        this.eventTracker = eventTracker;
    }

    public abstract void retry();
    public abstract void maybeRetry();
    public abstract InteractiveTiming getInteractiveTiming();
    public abstract long getPosition();
    public abstract boolean supportsStateCaching();

    @Override
    public void bindView(TvPlaybackView view) {
        super.bindView(view);
        // The channel holder is handed to the view on every bind, before subclasses add their own
        // program state.
        view.setChannel(channel);
    }

    @Override
    public void start() {
        super.start();
        // From here on, media previous/next keys call onMediaPreviousKeyPressed and
        // onMediaNextKeyPressed.
        mediaButtonsHandler.setMediaNavigationListener(this);
    }

    @Override
    public void stop() {
        super.stop();
        mediaButtonsHandler.setMediaNavigationListener(null);
    }

    public TvChannel getChannel() {
        return channel.getChannel();
    }

    protected TvNavigationConfig getNavigationConfig() {
        return navigationConfig;
    }

    void setNavigationConfig(TvNavigationConfig navigationConfig) {
        this.navigationConfig = navigationConfig;
        // The view's previous/next controls are recomputed at once from the new config and the
        // current time.
        getView().setAdjacentProgramsAvailability(isPreviousProgramAvailable(), isNextProgramAvailable());
    }

    /**
     * Availability depends on the clock, so callers use this to refresh the view as time passes
     * without replacing the config.
     */
    void invalidateAdjacentProgramsAvailability() {
        getView().setAdjacentProgramsAvailability(isPreviousProgramAvailable(), isNextProgramAvailable());
    }

    void clearNavigationConfig() {
        this.navigationConfig = null;
        getView().setAdjacentProgramsAvailability(false, false);
    }

    public boolean isPreviousProgramAvailable() {
        long now = System.currentTimeMillis();
        // False when there is no config; otherwise the config decides for the given current time
        // in milliseconds.
        return navigationConfig != null && navigationConfig.isPreviousProgramAvailable(now);
    }

    public boolean isNextProgramAvailable() {
        long now = System.currentTimeMillis();
        return navigationConfig != null && navigationConfig.isNextProgramAvailable(now);
    }

    public void playPreviousProgram() {
        // Only requests playback; the listener decides how to switch programs, and nothing happens
        // without a listener or an available program.
        if (listener != null && isPreviousProgramAvailable()) {
            listener.onProgramPlaybackRequested(navigationConfig.getPreviousProgram());
        }
    }

    public void playNextProgram() {
        if (listener != null && isNextProgramAvailable()) {
            listener.onProgramPlaybackRequested(navigationConfig.getNextProgram());
        }
    }

    public void backToLive() {
        eventTracker.action(PlayerAction.BACK_ONAIR);
    }

    public EpgProgram getCurrentProgram() {
        return currentProgram;
    }

    protected void setCurrentProgram(EpgProgram currentProgram) {
        this.currentProgram = currentProgram;
    }

    protected void clearCurrentProgram() {
        this.currentProgram = null;
    }

    /**
     * Clears whatever loading, error or parental state the view is rendering before new playback
     * starts.
     */
    void resetPlaybackView() {
        getView().getStateRenderer().resetViewState();
    }

    void applyPreferredPlaybackSettings(List<PlayableHolder> list) {
        // Every playable in the playlist gets the same preferences, so switching between items
        // keeps the chosen tracks.
        for (PlayableHolder holder : list) {
            applyPreferredPlaybackSettings(holder.getPlayable());
        }
    }

    void applyPreferredPlaybackSettings(TrackPlayable playable) {
        applyPreferredVideoPlaybackSettings(playable);
        applyPreferredAudioPlaybackSettings(playable);
        applyPreferredSubtitlesPlaybackSettings(playable);
    }

    /**
     * A tag picked during playback wins; otherwise the saved bitrate is used only when positive,
     * so a saved value of 0 leaves the playable's default track.
     */
    private void applyPreferredVideoPlaybackSettings(TrackPlayable playable) {
        PlayableTrackInfo trackInfo = playable.getTrackInfo();

        if (preferredVideoTrackTag != null) {
            // settings has changed during playback
            trackInfo.selectBitrateByTag(preferredVideoTrackTag);
        } else if (playbackSettingsHolder.getBitrate() > 0) {
            trackInfo.selectBitrateByResolution(playbackSettingsHolder.getBitrate());
        }
    }

    /**
     * A tag picked during playback wins; otherwise the saved language code is applied, and a null
     * code leaves the default audio track.
     */
    private void applyPreferredAudioPlaybackSettings(TrackPlayable playable) {
        PlayableTrackInfo trackInfo = playable.getTrackInfo();

        if (preferredAudioTrackTag != null) {
            // settings has changed during playback
            trackInfo.selectAudioTrackByTag(preferredAudioTrackTag);
        } else if (playbackSettingsHolder.getAudioTrackLanguageCode() != null) {
            trackInfo.selectAudioTrackByLanguage(playbackSettingsHolder.getAudioTrackLanguageCode());
        }
    }

    /**
     * The picked tag is matched case-insensitively against each subtitle's language tag, and the
     * last match's normalized code is used. Without a match or pick, the saved text language
     * applies; PlaybackUtils then settles the final language, and nothing is selected when it is
     * empty.
     */
    private void applyPreferredSubtitlesPlaybackSettings(TrackPlayable playable) {
        String lang = null;

        if (preferredTextTrackTag != null) {
            for (SelectableSubtitles subtitle : playable.getTrackInfo().getSubtitles()) {
                if (preferredTextTrackTag.equalsIgnoreCase(subtitle.getLanguageTag())) {
                    lang = subtitle.getNormalizedLanguageCode();
                }
            }
        }

        if (LangUtils.isEmpty(lang)) {
            lang = playbackSettingsHolder.getTextTrackLanguageCode();
        }

        lang = PlaybackUtils.findInitialSubtitlesLanguage(playable, lang);
        if (LangUtils.isNotEmpty(lang)) {
            playable.getTrackInfo().selectSubtitleByLanguage(lang);
        }
    }

    /**
     * Only stores the chosen variant's tag for later playlists; switching the current stream is
     * left to subclasses. A type without a case is ignored.
     */
    public void selectTrack(TrackType type, PlaybackSettingsVariant track) {
        switch (type) {
            case VIDEO:
                preferredVideoTrackTag = track.getTag1();
                break;
            case AUDIO:
                preferredAudioTrackTag = track.getTag1();
                break;
            case TEXT:
                preferredTextTrackTag = track.getTag1();
                break;
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void handleKeyEvent(KeyEvent event) {
        // The handler may call back onMediaPreviousKeyPressed or onMediaNextKeyPressed while this
        // controller is registered.
        mediaButtonsHandler.handleKeyEvent(event);
    }

    @Override
    public void onMediaPreviousKeyPressed() {
        playPreviousProgram();
    }

    @Override
    public void onMediaNextKeyPressed() {
        playNextProgram();
    }

    public abstract boolean hasError();
    public abstract VideoScalingMode getScalingMode();

    /**
     * Callbacks from the controllers to their host: program or channel switch requests, playback
     * lifecycle and errors.
     */
    public interface Listener {
        void onPlaybackInitialized(TvChannel channel, PlayableHolder anchor);
        void onLinearPlaybackRequested();
        void onChannelPlaybackRequested();
        void onProgramPlaybackRequested(EpgProgram program);
        void onProgramPlaybackRequested(EpgProgram program, long startPosition, boolean autoPlay);

        void onPlaybackStarted();
        void onPlaybackStateChanged(int state);
        void onPlaybackError(Throwable e, boolean isFatal);
    }

    /**
     * Holds the shared dependencies once and builds a new controller on each call. Catchup and VOD
     * use the plain playback controller factory, while DVR uses the DVR factory. DVR and linear
     * take the current program provider instead of a given program, and linear takes no start
     * position or autoplay flag.
     */
    public static class Factory {

        private final TvNavigationConfigProvider configProvider;
        private final CurrentProgramProvider currentProgramProvider;
        private final TvPlayableProvider playableProvider;

        private final PlaybackController.Factory playbackControllerFactory;
        private final DvrPlaybackController.Factory dvrPlaybackControllerFactory;
        private final MediaButtonsHandler mediaButtonsHandler;
        private final PlaybackSettingsHolder playbackSettingsHolder;
        private final PlayerErrorInfoConverter errorInfoConverter;

        public Factory(TvNavigationConfigProvider configProvider,
                       CurrentProgramProvider currentProgramProvider,
                       TvPlayableProvider playableProvider,
                       PlaybackController.Factory playbackControllerFactory,
                       DvrPlaybackController.Factory dvrPlaybackControllerFactory,
                       MediaButtonsHandler mediaButtonsHandler,
                       PlaybackSettingsHolder playbackSettingsHolder,
                       PlayerErrorInfoConverter errorInfoConverter) {
            this.configProvider = configProvider;
            this.currentProgramProvider = currentProgramProvider;
            this.playableProvider = playableProvider;
            this.playbackControllerFactory = playbackControllerFactory;
            this.dvrPlaybackControllerFactory = dvrPlaybackControllerFactory;
            this.mediaButtonsHandler = mediaButtonsHandler;
            this.playbackSettingsHolder = playbackSettingsHolder;
            this.errorInfoConverter = errorInfoConverter;
        }

        public TvChannelPlaybackController createCatchupPlaybackController(TvChannelHolder channel,
                                                                           EpgProgram program,
                                                                           long startPositionMs,
                                                                           boolean autoPlay,
                                                                           VideoScalingMode scalingMode,
                                                                           PlaybackSettingsViewRenderer settingsViewRenderer,
                                                                           PlayerEventTracker eventTracker) {
            return new TvChannelCatchupPlaybackController(
                    configProvider, playableProvider,
                    playbackControllerFactory, mediaButtonsHandler, playbackSettingsHolder, errorInfoConverter,
                    channel, program, startPositionMs, autoPlay, scalingMode, settingsViewRenderer, eventTracker);
        }

        public TvChannelPlaybackController createVodPlaybackController(TvChannelHolder channel,
                                                                       EpgProgram program,
                                                                       long startPositionMs,
                                                                       boolean autoPlay,
                                                                       VideoScalingMode scalingMode,
                                                                       boolean isMetaInfoAvailable,
                                                                       PlaybackSettingsViewRenderer settingsViewRenderer,
                                                                       PlayerEventTracker eventTracker) {
            return new TvChannelVodPlaybackController(
                    configProvider, playableProvider,
                    playbackControllerFactory, mediaButtonsHandler, playbackSettingsHolder, errorInfoConverter,
                    isMetaInfoAvailable, channel, program, startPositionMs, autoPlay, scalingMode, settingsViewRenderer, eventTracker);
        }

        public TvChannelPlaybackController createDvrPlaybackController(TvChannelHolder channel,
                                                                       long startPositionMs,
                                                                       boolean autoPlay,
                                                                       VideoScalingMode scalingMode,
                                                                       PlaybackSettingsViewRenderer settingsViewRenderer,
                                                                       PlayerEventTracker eventTracker) {
            return new TvChannelDvrPlaybackController(
                    configProvider, currentProgramProvider, playableProvider,
                    dvrPlaybackControllerFactory, mediaButtonsHandler, playbackSettingsHolder, errorInfoConverter,
                    channel, startPositionMs, autoPlay, scalingMode, settingsViewRenderer, eventTracker);
        }

        public TvChannelPlaybackController createLinearPlaybackController(TvChannelHolder channel,
                                                                          VideoScalingMode scalingMode,
                                                                          PlaybackSettingsViewRenderer settingsViewRenderer,
                                                                          PlayerEventTracker eventTracker) {
            return new TvLinearPlaybackController(
                    configProvider, currentProgramProvider, playableProvider,
                    playbackControllerFactory, mediaButtonsHandler, playbackSettingsHolder, errorInfoConverter,
                    channel, scalingMode, settingsViewRenderer, eventTracker);
        }
    }

}
