/*
 * Plays one VOD item at a time on a view. It fetches a StreamPlayable, builds a
 * TrackingVideoPlayer on the view's surface, and mirrors player events into a media session and
 * the view. An int state decides what start and retry lead to: loading the stream, rebuilding the
 * player, or one of two error states. stop releases the player but keeps its resume window,
 * position, autoplay flag, watch stats and last prepared track choice, so a later start in the
 * playback state resumes where it left off. Episode changes from the media session, the view or
 * playback end all go through the config and reload the stream.
 */
package net.obretro.tv.player.vod;

import static com.google.android.exoplayer2.C.TIME_UNSET;

import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.text.Cue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.obretro.api.FavoriteManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController2;
import net.obretro.model2.player.WatchStatInfo;
import net.obretro.player2.PlayableTrackInfoMerger;
import net.obretro.player2.TrackType;
import net.obretro.player2.TrackingVideoPlayer;
import net.obretro.player2.VideoPlayer;
import net.obretro.player2.api.PlayableProvider;
import net.obretro.player2.api.PlayableTrackInfo;
import net.obretro.player2.api.StreamPlayable;
import net.obretro.player2.api.track.SelectableAudioTrack;
import net.obretro.player2.api.track.SelectableBitrate;
import net.obretro.player2.api.track.SelectableSubtitle;
import net.obretro.player2.settings.PlaybackSettingsTrackInfo;
import net.obretro.tv.R;
import net.obretro.tv.player.MediaSessionHelper;
import net.obretro.tv.player.PlaybackStateManager;
import net.obretro.tv.player.utils.PlayerErrors;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.tv.utils.ErrorLogger;
import net.obretro.tv.utils.ErrorType;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VodPlayerController extends RxController2<VodPlayerView> implements VideoPlayer.Listener {

    /**
     * Values of state. startInternal loads the stream in LOADING_STREAM and builds a player in
     * PLAYBACK. retry maps ERROR_STREAM back to loading and ERROR_PLAYER back to playback.
     */
    private static final int STATE_LOADING_STREAM = 1;
    private static final int STATE_PLAYBACK = 2;
    private static final int STATE_ERROR_STREAM = 3;
    private static final int STATE_ERROR_PLAYER = 4;
    private  final UserManager userManager;
    private  final FavoriteManager favoriteManager;
    private  final PlaybackStateManager playbackStateManager;
    private  final PlayableProvider playableProvider;
    private  final TrackingVideoPlayer.Factory playerFactory;
    private  final ErrorLogger errorLogger;
    private final AppDebugConfig debugConfig;
    private  final VodConfig config;
    private TrackingVideoPlayer player;
    private MediaSessionHelper mediaSessionHelper;
    /**
     * Starts in loading, so the first start fetches the stream.
     */
    private int state = STATE_LOADING_STREAM;
    /**
     * Stays TIME_UNSET until the first video size report reads it from the player. seekTo ignores
     * requests while it is unset.
     */
    private long duration = TIME_UNSET;
    /**
     * Null until one of the two user-state subscriptions delivers. toggleFavoriteState does
     * nothing while it is null.
     */
    private UserState userState;
    private StreamPlayable playable;
    /**
     * Track choices of a released player. proceedToPlayback reapplies them to the next playable.
     */
    private PlayableTrackInfo cachedTrackInfo;
    /**
     * Built from the current player's tracks and edited by changePlaybackSettings. releasePlayer
     * moves it into cachedTrackInfo.
     */
    private PlayableTrackInfo preparedTrackInfo;
    /**
     * Last favorite state confirmed by the manager, used to restore config when a request fails.
     */
    private boolean added;
    /**
     * Snapshot taken at release. It is cleared whenever a new playable arrives, so a fresh stream
     * starts from its own start position.
     */
    private PlayerStateHolder playerState;

    public VodPlayerController(UserManager userManager, FavoriteManager favoriteManager,
                               PlaybackStateManager playbackStateManager, PlayableProvider playableProvider,
                               TrackingVideoPlayer.Factory playerFactory, ErrorLogger errorLogger,
                               VodConfig config, AppDebugConfig debugConfig) {
        this.userManager = userManager;
        this.favoriteManager = favoriteManager;
        this.playbackStateManager = playbackStateManager;
        this.playableProvider = playableProvider;
        this.playerFactory = playerFactory;
        this.errorLogger = errorLogger;
        this.config = config;
        this.debugConfig = debugConfig;

        // Seeds the confirmed state from config, so a failure before any success restores the
        // initial value.
        this.added = config.isFavorite();

        // Both subscriptions are made once, here, whereas getUserState and the stream load
        // subscribe again on every start.
        observeUserStateChanges();
        observeFavoriteStateChanges();
    }

    AppDebugConfig getDebugConfig(){
        return debugConfig;
    }

    private void observeUserStateChanges() {
        addDisposableSubscription(userManager.getUserStateChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserState>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserState userState) {
                        // Errors and completion are ignored, so userState keeps its last value.
                        VodPlayerController.this.userState = userState;
                    }
                }));
    }

    private void observeFavoriteStateChanges() {
        addDisposableSubscription(favoriteManager.getChanges()
                .filter(new Func1<FavoriteManager.FavoriteState, Boolean>() {
                    @Override
                    public Boolean call(FavoriteManager.FavoriteState favoriteState) {
                        // Only changes for this item's parent id get through.
                        return favoriteState.getId() == config.getParentId();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FavoriteManager.FavoriteState>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(FavoriteManager.FavoriteState favoriteState) {
                        // A success records the confirmed action for later rollbacks. A failure is
                        // rolled back only while started, because the rollback writes to the view.
                        if (favoriteState.isSuccess()) {
                            added = favoriteState.getAction() == FavoriteManager.RequestAction.ADD;
                        } else if (isStarted()) {
                            rollbackFavoriteStateOnError(favoriteState.getError());
                        }

                    }
                }));
    }

    @Override
    public void start() {
        // The guard makes repeated start calls no-ops.
        if (!isStarted()) {
            super.start();
            startInternal();
        }
    }

    @Override
    public void stop() {
        if (isStarted()) {
            super.stop();
            // The state is reported before the player is released, so the position is still read
            // from the live player.
            setPlaybackState(PlaybackState.STATE_STOPPED);
            if (player != null) {
                releasePlayer();
            }
            getView().showShutter();
            // The helper is rebuilt by setupMediaSession on the next start.
            mediaSessionHelper.clean();
        }
    }

    /**
     * retry only rewrites state. The reload or player rebuild runs when start next calls
     * startInternal. Other states are left unchanged.
     */
    public void retry() {
        if (state == STATE_ERROR_STREAM) {
            setInternalState(STATE_LOADING_STREAM);
        } else if (state == STATE_ERROR_PLAYER) {
            setInternalState(STATE_PLAYBACK);
        }
    }

    /**
     * Reports the controller state, not the player's: it stays true while paused.
     */
    boolean isPlaying() {
        return state == STATE_PLAYBACK;
    }

    /**
     * The media session is set up first because later steps report playback states through it. In
     * either error state, neither loading nor a player build happens.
     */
    private void startInternal() {
        setupMediaSession();
        getUserState();
        if (state == STATE_LOADING_STREAM) {
            loadStream();
        } else if (state == STATE_PLAYBACK) {
            initializePlayer();
        }
    }

    private void setupMediaSession() {
        // Transport controls are routed to the same methods the view calls.
        mediaSessionHelper = new MediaSessionHelper(getView().getContext(), new MediaSession.Callback() {
            @Override
            public void onPlay() {
                resumePlayback();
            }

            @Override
            public void onPause() {
                pausePlayback();
            }

            @Override
            public void onSeekTo(long seek) {
                VodPlayerController.this.seekTo(seek);
            }

            @Override
            public void onPlayFromMediaId(String mediaId, Bundle extras) {
                // The media id is parsed as an integer episode id. A non-numeric id throws
                // NumberFormatException.
                int epId = Integer.parseInt(mediaId);
                playFromMediaId(epId);
            }

            @Override
            public void onSkipToPrevious() {
                VodPlayerController.this.selectPreviousEpisode();
            }

            @Override
            public void onSkipToNext() {
                VodPlayerController.this.selectNextEpisode();
            }
        });
        getView().setMediaController(mediaSessionHelper.createMediaController());
        // The session shows no state and an unset duration until the player reports a video size.
        mediaSessionHelper.setPlaybackState(PlaybackState.STATE_NONE);
        mediaSessionHelper.update(config, TIME_UNSET);
    }

    private void getUserState() {
        // One fetch per start, so userState can be set even when no change event arrives.
        addStoppableSubscription(userManager.gerUserState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserState>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserState userState) {
                        VodPlayerController.this.userState = userState;
                    }
                }));
    }

    private void loadStream() {
        setInternalState(STATE_LOADING_STREAM);
        getView().showProgress();
        initializeStreamLoader();
    }

    private void initializeStreamLoader() {
        // Fetched on the io scheduler and handled on the main thread. A failure enters
        // ERROR_STREAM, so retry reloads the stream.
        addStoppableSubscription(playableProvider.getPlayable(config.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StreamPlayable>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        setInternalState(STATE_ERROR_STREAM);
                        proceedToError(error);
                    }

                    @Override
                    public void onNext(StreamPlayable playable) {
                        proceedToPlayback(playable);
                    }
                }));
    }

    /**
     * The state is set first so that a later start rebuilds the player rather than refetching.
     */
    private void proceedToPlayback(StreamPlayable playable) {
        setInternalState(STATE_PLAYBACK);
        this.playable = playable;
        // Dropping the snapshot keeps a new stream from inheriting the previous one's resume
        // position.
        playerState = null;

        // Bitrate is matched by tag, but audio and subtitles are matched by language code, which
        // still applies when the next stream's tags differ. Selections with no language code are
        // skipped.
        if (cachedTrackInfo != null) {
            SelectableBitrate videoTrack = cachedTrackInfo.getSelectedBitrate();
            if (videoTrack != null) {
                playable.selectBitrateByTag(videoTrack.getTag());
            }

            SelectableAudioTrack audioTrack = cachedTrackInfo.getSelectedAudioTrack();
            if (audioTrack != null && audioTrack.getLanguageCode() != null) {
                playable.selectAudioTrackByLanguage(audioTrack.getLanguageCode());
            }

            SelectableSubtitle subtitle = cachedTrackInfo.getSelectedSubtitle();
            if (subtitle != null && subtitle.getLanguageCode() != null) {
                playable.selectSubtitleByLanguage(subtitle.getLanguageCode());
            }
        }

        initializePlayer();
    }

    private void initializePlayer() {
        // A no-op when a player exists, so restarting never creates a second player.
        if (player != null) return;

        player = playerFactory.create();
        player.setPlayable(playable);
        player.setSurfaceView(getView().getSurfaceView());
        player.setListener(this);

        // After a stop/start the snapshot restores position and autoplay. Otherwise the playable's
        // start position is used only when positive, so 0 plays from the beginning.
        if (playerState != null) {
            player.setResumeWindow(playerState.resumeWindow);
            player.setResumePosition(playerState.resumePositionMs);
            player.setShouldAutoPlay(playerState.shouldAutoPlay);
            player.setWatchStatInfo(playerState.watchStatInfo);
        } else if (playable.getStartPosition() > 0) {
            player.setResumePosition(playable.getStartPosition());
        }
        player.prepare();
    }

    private void releasePlayer() {
        if (player == null) return;
        // Subtitles are cleared and settings disabled before release. The prepared info replaces
        // the cache only when present, so a player that never prepared tracks keeps the older
        // cache.
        getView().setCues(new ArrayList<Cue>());

        getView().disablePlaybackSettings();
        if (preparedTrackInfo != null) {
            cachedTrackInfo = preparedTrackInfo;
            preparedTrackInfo = null;
        }

        player.release();
        // The snapshot is read after release and consumed by initializePlayer on the next build.
        playerState = PlayerStateHolder.create(player.shouldAutoPlay(), player.getResumeWindow(), player.getResumePosition(), player.getWatchStatInfo());
        player = null;
    }

    private void setPlaybackState(int playbackState) {
        // Skipped when there is no view. The position is TIME_UNSET when no player exists.
        if (getView() != null) {
            long position = player == null ? TIME_UNSET : player.getCurrentPosition();
            mediaSessionHelper.setPlaybackState(playbackState, position);
        }
    }

    /**
     * The message and the recoverable flag are both derived from the error by PlayerErrors.
     */
    private void proceedToError(Throwable error) {
        errorLogger.logException(error);

        setPlaybackState(PlaybackState.STATE_ERROR);
        getView().setError(
                R.string.error_player_caption,
                PlayerErrors.getErrorMessageResId(error),
                PlayerErrors.isRecoverableError(error));
    }

    /**
     * At the end the config advances to the next media if it can. Otherwise the view is closed.
     */
    private void onPlaybackCompleted() {
        if (config.selectNextMedia()) {
            setPlaybackState(PlaybackState.STATE_SKIPPING_TO_NEXT);
            onEpisodeSelected();
        } else {
            getView().close();
        }
    }

    /**
     * Resetting duration makes the next video size report re-read it and announce playback start
     * again. Releasing the player caches the current track choices for the new episode, and
     * loadStream puts the controller back in the loading state.
     */
    private void onEpisodeSelected() {
        duration = TIME_UNSET;

        releasePlayer();

        playable = null;

        mediaSessionHelper.update(config, TIME_UNSET);

        getView().onMediaSelected();

        loadStream();
    }

    private void onBufferingStarted() {
        getView().showProgress();
    }

    private void onBufferingEnded() {
        getView().hideProgress();
    }

    @Override
    public void onPlaybackStateChanged(boolean playWhenReady, int playbackState) {
        // Completion is reported under the item's own id for trailers and under the parent id
        // otherwise.
        if (playbackState == ExoPlayer.STATE_ENDED) {
            setPlaybackState(PlaybackState.STATE_STOPPED);

            onPlaybackCompleted();

            playbackStateManager.notify(
                    config.isTrailer() ? config.getId() : config.getParentId(),
                    PlaybackStateManager.PlaybackState.COMPLETED);
        } else if (playbackState == ExoPlayer.STATE_BUFFERING) {
            setPlaybackState(PlaybackState.STATE_BUFFERING);
            onBufferingStarted();
        } else if (playbackState == ExoPlayer.STATE_READY) {
            // READY maps to playing or paused according to playWhenReady.
            setPlaybackState(playWhenReady ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED);
            onBufferingEnded();
        }
    }

    @Override
    public void onCues(List<Cue> cues) {
        getView().setCues(cues);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        // Display ratio from the pixel aspect ratio. For example, 1920x1080 with ratio 1.0 gives
        // 1.777. A height of 0 yields 1 instead of dividing by zero.
        float videoRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;

        getView().setAspectRatio(videoRatio);

        if (player.isPlaying()) {
            setPlaybackState(PlaybackState.STATE_PLAYING);
        }

        // Runs only on the first size report after duration was reset. It reads the duration,
        // updates session metadata and tells the view whether seeking is possible.
        if (duration == TIME_UNSET) {
            duration = player.getDuration();
            mediaSessionHelper.update(config, duration);
            getView().onPlaybackStarted(playable.isSeekable());
        }
    }

    @Override
    public void onTracksPrepared(Set<String> videoTags, Set<String> audioTags) {
        // Combines the playable's own track info with the video and audio tags found in the
        // manifest.
        preparedTrackInfo = new PlayableTrackInfoMerger()
                .with(playable)
                .manifestVideoTags(videoTags)
                .manifestAudioTags(audioTags)
                .merge();
        getView().updatePlaybackSettings(preparedTrackInfo);
    }

    @Override
    public void onPlaybackError(Exception error) {
        // The state is set before release, so retry followed by start rebuilds the player, and the
        // snapshot taken at release resumes it at the failed position.
        setInternalState(STATE_ERROR_PLAYER);
        releasePlayer();
        proceedToError(error);
    }

    @Override
    public void onPlaybackStarted() {
        getView().hideShutter();

        playbackStateManager.notify(config.isTrailer() ? config.getId() : config.getParentId(), PlaybackStateManager.PlaybackState.STARTED);
    }

    void resumePlayback() {
        playPause(true);
    }

    void pausePlayback() {
        playPause(false);
    }

    /**
     * Only a play request on a player that is not playing starts it. Every other call pauses.
     * Nothing happens when there is no player.
     */
    private void playPause(boolean play) {
        if (player != null) {
            if (play && !player.isPlaying()) {
                player.start();
                setPlaybackState(PlaybackState.STATE_PLAYING);
            } else {
                player.pause();
                setPlaybackState(PlaybackState.STATE_PAUSED);
            }
        }
    }

    @SuppressWarnings("ResourceType")
    void seekTo(long seek) {
        // Seeks are ignored until duration is known. Targets past the end are clamped: with a
        // duration of 60000 and a seek of 90000, the target becomes 60000.
        if (player == null || duration == TIME_UNSET) return;
        if (seek > duration) {
            seek = duration;
        }

        // A target before the current position is reported as rewinding, any other as fast
        // forwarding.
        setPlaybackState(seek < player.getCurrentPosition()
                ? PlaybackState.STATE_REWINDING : PlaybackState.STATE_FAST_FORWARDING);
        player.seekTo(seek);
    }

    /**
     * Selecting the item already playing is ignored. Otherwise playback changes only when the
     * config accepts the id.
     */
    void playFromMediaId(int id) {
        if (config.getId() == id) {
            return;
        }

        if (config.selectMedia(id)) {
            setPlaybackState(PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM);
            onEpisodeSelected();
        }
    }

    void selectPreviousEpisode() {
        if (config.selectPreviousMedia()) {
            setPlaybackState(PlaybackState.STATE_SKIPPING_TO_PREVIOUS);
            onEpisodeSelected();
        }
    }

    void selectNextEpisode() {
        if (config.selectNextMedia()) {
            setPlaybackState(PlaybackState.STATE_SKIPPING_TO_NEXT);
            onEpisodeSelected();
        }
    }

    /**
     * Bitrates are listed in reverse order. Audio and subtitle lists keep their order.
     */
    void selectBitrate() {
        PlaybackSettingsTrackInfo.Builder builder = new PlaybackSettingsTrackInfo.Builder(getView().getContext())
                .with(preparedTrackInfo)
                .reverseBitrates();
        getView().selectPlaybackSettings(TrackType.VIDEO, builder.build());
    }

    void selectAudioTrack() {
        PlaybackSettingsTrackInfo.Builder builder = new PlaybackSettingsTrackInfo.Builder(getView().getContext())
                .with(preparedTrackInfo);
        getView().selectPlaybackSettings(TrackType.AUDIO, builder.build());
    }

    void selectSubtitles() {
        PlaybackSettingsTrackInfo.Builder builder = new PlaybackSettingsTrackInfo.Builder(getView().getContext())
                .with(preparedTrackInfo);
        getView().selectPlaybackSettings(TrackType.TEXT, builder.build());
    }

    /**
     * Does nothing until the user state is known. Logged-out users get a prompt. Otherwise config
     * is flipped at once, before the manager responds, and a reported failure restores the value
     * in added.
     */
    void toggleFavoriteState() {
        if (userState == null) {
            return;
        }

        if (!userState.isLogged()) {
            getView().showMessage(R.string.player_auth_to_manage_favorites, R.drawable.ic_favorite_add);
        } else {
            if (config.isFavorite()) {
                favoriteManager.removeVideo(config.getParentId());
                config.setFavorite(false);
                getView().showMessage(R.string.toast_removed_from_favorite, R.drawable.ic_favorite_remove);
            } else {
                favoriteManager.addVideo(config.getParentId());
                config.setFavorite(true);
                getView().showMessage(R.string.toast_added_to_favorite, R.drawable.ic_favorite_add);
            }
            getView().setFavoriteState(config.isFavorite());

        }
    }

    /**
     * Restores the last confirmed state and shows a caption derived from the error.
     */
    private void rollbackFavoriteStateOnError(Throwable error) {
        config.setFavorite(added);
        getView().setFavoriteState(config.isFavorite());
        getView().showMessage(ErrorType.getCaptionResId(error));
    }

    /**
     * The choice is written into both the playable and preparedTrackInfo, so a rebuilt player and
     * the settings view agree. The live player switches only when one exists.
     */
    void changePlaybackSettings(TrackType trackType, String tag) {
        switch (trackType) {
            case VIDEO:
                playable.selectBitrateByTag(tag);
                preparedTrackInfo.selectBitrateByTag(tag);
                break;
            case AUDIO:
                playable.selectAudioTrackByTag(tag);
                preparedTrackInfo.selectAudioTrackByTag(tag);
                break;
            case TEXT:
                playable.selectSubtitleByTag(tag);
                preparedTrackInfo.selectSubtitleByTag(tag);
                break;
            default:
                break;
        }

        if (player != null) {
            player.selectTrack(trackType, tag);
            getView().updatePlaybackSettings(preparedTrackInfo);
        }
    }

    /**
     * TIME_UNSET when no player exists, as for the buffered position.
     */
    long getCurrentPosition() {
        return player == null ? TIME_UNSET : player.getCurrentPosition();
    }

    long getBufferedPosition() {
        return player == null ? TIME_UNSET : player.getBufferedPosition();
    }

    /**
     * TIME_UNSET until the first video size report of the current stream.
     */
    public long getDuration() {
        return duration;
    }

    public VodConfig config() {
        return config;
    }

    private void setInternalState(int value) {
        state = value;
    }

    /**
     * Carries player state from releasePlayer to the next initializePlayer.
     */
    private static class PlayerStateHolder {
        boolean shouldAutoPlay;
        int resumeWindow;
        long resumePositionMs;
        WatchStatInfo watchStatInfo;

        public static PlayerStateHolder create(boolean shouldAutoPlay, int resumeWindow, long resumePositionMs, WatchStatInfo watchStatInfo) {
            PlayerStateHolder holder = new PlayerStateHolder();
            holder.shouldAutoPlay = shouldAutoPlay;
            holder.resumeWindow = resumeWindow;
            holder.resumePositionMs = resumePositionMs;
            holder.watchStatInfo = watchStatInfo;
            return holder;
        }
    }

    /**
     * Declares no members of its own. Everything comes from ControllerFactory1, parameterized with
     * VodConfig and this controller.
     */
    public interface Factory extends ControllerFactory1<VodConfig, VodPlayerController> {

    }
}
