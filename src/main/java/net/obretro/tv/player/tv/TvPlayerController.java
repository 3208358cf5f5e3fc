/*
 * Drives live TV playback for a channel list: it loads a TvConfig, resolves the current channel to
 * a StreamPlayable, builds a TrackingVideoPlayer and mirrors its state into a MediaSession and the
 * TvPlayerView. An int state field records the loading or error stage, and startInternal reads it
 * on each start to decide where to resume. Rx loads and player callbacks all land on the main
 * thread, so the fields are read and written there. Channel switches go through ChannelSelector,
 * and previous/next switches are delayed by a Handler message so that rapid zapping loads only the
 * last channel.
 */
package net.obretro.tv.player.tv;

import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Message;
import android.support.v4.util.Pair;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.text.Cue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import net.obretro.api.FavoriteManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.commons.controllers.ControllerFactory2;
import net.obretro.commons.controllers.RxController2;
import net.obretro.model2.TvChannel;
import net.obretro.player2.TrackingVideoPlayer;
import net.obretro.player2.VideoPlayer;
import net.obretro.player2.api.PlayableProvider;
import net.obretro.player2.api.StreamPlayable;
import net.obretro.player2.tv.TvChannelPlayableProvider;
import net.obretro.tv.R;
import net.obretro.tv.player.MediaSessionHelper;
import net.obretro.tv.player.utils.PlayerErrors;
import net.obretro.tv.utils.AppDebugConfig;
import net.obretro.tv.utils.ErrorLogger;

import rx.SingleSubscriber;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TvPlayerController extends RxController2<TvPlayerView> implements VideoPlayer.Listener {

    private static final boolean DEBUG = false;

    private static final String TAG = "TvPlayerController";

    private static final int STATE_LOADING_CONFIG = 1;
    private static final int STATE_LOADING_STREAM = 2;
    private static final int STATE_PLAYBACK = 3;
    private static final int STATE_ERROR_CONFIG = 4;
    private static final int STATE_ERROR_STREAM = 5;
    private static final int STATE_ERROR_PLAYER = 6;

    private static final int MSG_LOAD_STREAM = 1;
    private static final long LOAD_STREAM_DELAY_IN_MILLIS = 500;

    private final UserManager userManager;
    private final FavoriteManager favoriteManager;

    private final ErrorLogger errorLogger;
    private final Handler handler;

    private final TvConfigProvider tvConfigProvider;
    private final TvChannelPlayableProvider channelPlayableProvider;
    private final PlayableProvider placeholderPlayableProvider;
    private final TrackingVideoPlayer.Factory playerFactory;
    private final ChannelSelector channelSelector;

    private final AppDebugConfig debugConfig;

    /**
     * Stage marker consulted by startInternal and retry; it starts at STATE_LOADING_CONFIG so the
     * first start loads the config.
     */
    private int state = STATE_LOADING_CONFIG;
    /**
     * Remembers the requested play/pause while no player exists, and is handed to the next player
     * built by initializePlayer.
     */
    private boolean autoPlay = true;

    /**
     * Stays null until the config load succeeds; hasChannels, the selection methods and
     * currentChannel check it, while channelGroups and toggleFavoriteState read it without a
     * check.
     */
    private TvConfig tvConfig;
    private TvChannel startChannel;

    private List<TvChannel> channels;
    private StreamPlayable playable;

    private TrackingVideoPlayer player;

    private MediaSessionHelper mediaSessionHelper;
    /**
     * Written by both user-state subscriptions; toggleFavoriteState does nothing while it is still
     * null.
     */
    private UserState userState;

    public TvPlayerController(
            UserManager userManager,
            FavoriteManager favoriteManager,
            TvConfigProvider tvConfigProvider,
            TvChannelPlayableProvider channelPlayableProvider,
            PlayableProvider placeholderPlayableProvider,
            TrackingVideoPlayer.Factory playerFactory,
            ErrorLogger errorLogger,
            List<TvChannel> channels,
            TvChannel startChannel,
            AppDebugConfig debugConfig
    ) {
        this.userManager = userManager;
        this.favoriteManager = favoriteManager;
        this.tvConfigProvider = tvConfigProvider;
        this.channelPlayableProvider = channelPlayableProvider;
        this.placeholderPlayableProvider = placeholderPlayableProvider;
        this.playerFactory = playerFactory;
        this.errorLogger = errorLogger;
        this.debugConfig = debugConfig;

        this.channels = channels;
        this.startChannel = startChannel;

        this.channelSelector = new ChannelSelector();
        // The Handler binds to the looper of the thread that constructs the controller, which is
        // where the delayed MSG_LOAD_STREAM is handled.
        this.handler = new MessageHandler(this);

        // Subscribed once for the controller's lifetime as a disposable subscription, so it keeps
        // running across stop/start, unlike the stoppable loads.
        observeUserStateChanges();
    }

    public AppDebugConfig getDebugConfig() {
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
                        // ignore
                    }

                    @Override
                    public void onNext(UserState userState) {
                        TvPlayerController.this.userState = userState;
                    }
                }));
    }

    @Override
    public void bindView(TvPlayerView view) {
        // Before the config has loaded, currentChannel returns the start channel, so the view can
        // show it at once.
        super.bindView(view);

        TvChannel channel = currentChannel();
        if (channel != null) {
            view.setCurrentChannel(channel);
        }
    }

    @Override
    public void start() {
        // Repeated start or stop calls return early, so each session is set up and torn down only
        // once.
        if (isStarted()) {
            return;
        }

        super.start();
        startInternal();
    }

    @Override
    public void stop() {
        if (!isStarted()) {
            return;
        }

        super.stop();

        stopInternal();
        // The shutter goes up after the player has been released, so the view is covered rather
        // than left on the last frame.
        getView().showShutter();
    }

    /**
     * Only rewinds state to the stage that failed; the actual reload happens when startInternal
     * next runs and reads it. STATE_ERROR_PLAYER maps back to STATE_PLAYBACK, which startInternal
     * handles by reloading the stream. Any other state is left unchanged.
     */
    public void retry() {
        if (state == STATE_ERROR_CONFIG) {
            setInternalState(STATE_LOADING_CONFIG);
        } else if (state == STATE_ERROR_STREAM) {
            setInternalState(STATE_LOADING_STREAM);
        } else if (state == STATE_ERROR_PLAYER) {
            setInternalState(STATE_PLAYBACK);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYBACK;
    }

    public TvChannel currentChannel() {
        // Before a config exists, the start channel passed to the constructor stands in for the
        // current channel.
        return tvConfig == null ? startChannel : tvConfig.currentChannel();
    }

    public LinkedHashMap<Integer, ChannelGroup> channelGroups() {
        return tvConfig.channelGroups();
    }

    public boolean hasChannels() {
        return tvConfig != null && !tvConfig.channelGroups().isEmpty();
    }

    /**
     * Assumes the config has loaded, since it reads tvConfig without a null check. A logged-out
     * user only gets a hint message, and nothing is stored.
     */
    public void toggleFavoriteState() {
        if (userState == null) {
            return;
        }

        if (!userState.isLogged()) {
            getView().showMessage(R.string.player_auth_to_manage_favorites, R.drawable.ic_favorite_add);
            return;
        }

        TvChannel channel = tvConfig.currentChannel();

        // The pair returned by the config holds the source and target groups, which the view uses
        // to move the channel between its lists.
        Pair<ChannelGroup, ChannelGroup> move;
        if (channel.isFavorite()) {
            favoriteManager.removeChannel(channel.getId());
            move = tvConfig.removeChannelFromFavorites(channel);
            getView().showMessage(R.string.toast_tv_removed_from_favorite, R.drawable.ic_favorite_remove);
        } else {
            favoriteManager.addChannel(channel.getId());
            move = tvConfig.addChannelToFavorites(channel);
            getView().showMessage(R.string.toast_tv_added_to_favorite, R.drawable.ic_favorite_add);
        }
        getView().setFavoriteState(channel.isFavorite());
        getView().moveChannel(channel, move.first, move.second);
    }

    /**
     * A fresh media session and user-state query are set up on every start. Error states match
     * neither branch, so after an error nothing reloads until retry has changed the state.
     */
    private void startInternal() {
        setupMediaSession();
        getUserState();
        if (state == STATE_LOADING_CONFIG) {
            loadTvConfig();
        } else if (state == STATE_LOADING_STREAM || state == STATE_PLAYBACK) {
            loadStream();
        }
    }

    private void setupMediaSession() {
        mediaSessionHelper = new MediaSessionHelper(
                getView().getContext(),
                new MediaSession.Callback() {
                    @Override
                    public void onPlay() {
                        resumePlayback();
                    }

                    @Override
                    public void onPause() {
                        pausePlayback();
                    }
                });
        getView().setMediaController(mediaSessionHelper.createMediaController());
        // Starts at STATE_NONE; player callbacks move it on once playback really begins.
        mediaSessionHelper.setPlaybackState(PlaybackState.STATE_NONE);
        mediaSessionHelper.update(currentChannel());
    }

    private void stopInternal() {
        setPlaybackState(PlaybackState.STATE_NONE);
        if (player != null) {
            releasePlayer();
        }
        // Drops any pending delayed stream load so that it cannot fire after the controller has
        // stopped.
        handler.removeCallbacksAndMessages(null);
        mediaSessionHelper.clean();
    }

    private void getUserState() {
        // A one-off query tied to this start; the change stream from the constructor keeps
        // userState current afterwards.
        addStoppableSubscription(userManager.gerUserState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserState>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ignore
                    }

                    @Override
                    public void onNext(UserState userState) {
                        TvPlayerController.this.userState = userState;
                    }
                }));
    }

    private void loadTvConfig() {
        // The config is built from the constructor's channel list and start channel; success goes
        // on to loadStream, and failure ends in STATE_ERROR_CONFIG.
        setInternalState(STATE_LOADING_CONFIG);
        getView().showProgress();

        addStoppableSubscription(tvConfigProvider.channels(channels)
                .startChannel(startChannel)
                .load()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<TvConfig>() {
                    @Override
                    public void onSuccess(TvConfig tvConfig) {
                        onTvConfigLoaded(tvConfig);
                    }

                    @Override
                    public void onError(Throwable error) {
                        setInternalState(STATE_ERROR_CONFIG);
                        proceedToError(error);
                    }
                }));
    }

    private void onTvConfigLoaded(TvConfig tvConfig) {
        // The config has to be stored before loadStream runs, because currentChannel then takes
        // the channel from it instead of the start channel.
        this.tvConfig = tvConfig;
        attachControls();
        loadStream();
    }

    private void attachControls() {
        getView().attachControls();
    }

    private void loadStream() {
        setInternalState(STATE_LOADING_STREAM);
        // Cancels any earlier load still in flight, such as the previous channel's stream, so that
        // a late result cannot start the wrong channel.
        clearStoppableSubscriptions();

        TvChannel channel = currentChannel();
        addStoppableSubscription(channelPlayableProvider.getPlayable(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StreamPlayable>() {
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
     * Used after a channel stream ends; it asks the placeholder provider by channel id and, unlike
     * loadStream, leaves other stoppable subscriptions running.
     */
    private void loadPlaceholderStream() {
        setInternalState(STATE_LOADING_STREAM);

        TvChannel channel = currentChannel();
        addStoppableSubscription(
                placeholderPlayableProvider.getPlayable(channel.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<StreamPlayable>() {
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
                                   }
                        ));
    }

    private void proceedToError(Throwable error) {
        // Stops any remaining load so that no late playable replaces the error screen.
        clearStoppableSubscriptions();

        errorLogger.logException(error);

        setPlaybackState(PlaybackState.STATE_ERROR);

        int captionResId = R.string.error_player_caption;
        int messageResId = PlayerErrors.getErrorMessageResId(error);
        // The view decides from the recoverable flag whether to offer retry.
        boolean recoverable = PlayerErrors.isRecoverableError(error);

        getView().setError(captionResId, messageResId, recoverable);
    }

    private void proceedToPlayback(StreamPlayable playable) {
        this.playable = playable;

        // Any existing player is released first because initializePlayer only builds a player when
        // the field is null; without the release, the new playable would never be played.
        setInternalState(STATE_PLAYBACK);

        if (player != null) {
            releasePlayer();
        }

        initializePlayer();
    }

    private void initializePlayer() {
        if (player == null) {
            player = playerFactory.create();
            player.setPlayable(playable);
            player.setSurfaceView(getView().getSurfaceView());
            player.setListener(this);
            // A start position of zero or less leaves the player at its default starting point.
            if (playable.getStartPosition() > 0) {
                player.setResumePosition(playable.getStartPosition());
            }
            // Carries over a pause requested while no player existed.
            player.setShouldAutoPlay(autoPlay);

            player.prepare();
        }
    }

    private void releasePlayer() {
        ((TvPlayerView) getView()).setCues(
                new ArrayList<Cue>()
        );
        player.release();
        player = null;
    }

    private void onChannelSelected(boolean delayStream) {
        // Clears any pending delayed load before deciding between delayed and immediate loading
        // for the new channel.
        handler.removeCallbacksAndMessages(null);
        getView().showProgress();

        TvChannel tvChannel = tvConfig.currentChannel();
        getView().setCurrentChannel(tvChannel);
        getView().setFavoriteState(tvChannel.isFavorite());

        mediaSessionHelper.update(tvChannel);

        if (delayStream) {
            loadStreamWithDelay();
        } else {
            loadStream();
        }
    }

    private void loadStreamWithDelay() {
        // Replaces any earlier pending load with a new timer. For example, pressing next three
        // times 200 ms apart loads only the third channel, 500 ms after the last press.
        handler.removeMessages(MSG_LOAD_STREAM);
        handler.sendEmptyMessageDelayed(MSG_LOAD_STREAM, LOAD_STREAM_DELAY_IN_MILLIS);
    }

    public void openChannelSchedule() {
        getView().showSchedule(currentChannel());
    }

    public void selectPreviousChannel() {
        // Selection is ignored before the config loads or while stopped, since ChannelSelector
        // works on tvConfig and the media session.
        if (tvConfig != null && isStarted()) {
            channelSelector.selectPreviousChannel();
        }
    }

    public void selectNextChannel() {
        if (tvConfig != null && isStarted()) {
            channelSelector.selectNextChannel();
        }
    }

    public void selectChannel(TvChannel channel) {
        if (tvConfig != null && isStarted()) {
            channelSelector.selectChannel(channel);
        }
    }

    public void resumePlayback() {
        playPause(true);
    }

    public void pausePlayback() {
        playPause(false);
    }

    /**
     * With no player, only the flag is stored, and initializePlayer applies it later. Play acts
     * only when the player is not already playing, while pause always pauses and reports
     * STATE_PAUSED.
     */
    private void playPause(boolean play) {
        if (player == null) {
            autoPlay = play;
            return;
        }

        if (play) {
            if (!player.isPlaying()) {
                player.start();
                autoPlay = true;

                setPlaybackState(PlaybackState.STATE_PLAYING);
            }
        } else {
            player.pause();
            autoPlay = false;

            setPlaybackState(PlaybackState.STATE_PAUSED);
        }
    }

    @Override
    public void onPlaybackStateChanged(boolean playWhenReady, int playbackState) {
        // Maps ExoPlayer states onto MediaSession states. Any other player state, such as idle,
        // leaves the session unchanged.
        if (playbackState == ExoPlayer.STATE_ENDED) {
            onPlaybackCompleted();
        } else if (playbackState == ExoPlayer.STATE_BUFFERING) {
            setPlaybackState(PlaybackState.STATE_BUFFERING);
            onBufferingStarted();
        } else if (playbackState == ExoPlayer.STATE_READY) {
            // In the ready state, playWhenReady decides whether the session reports playing or
            // paused.
            setPlaybackState(playWhenReady ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED);
            onBufferingEnded();
        }
    }

    private void onPlaybackCompleted() {
        setPlaybackState(PlaybackState.STATE_STOPPED);

        // Once the channel stream ends, fall back to the placeholder stream.
        loadPlaceholderStream();
    }

    private void onBufferingStarted() {
        getView().showProgress();
    }

    private void onBufferingEnded() {
        getView().hideProgress();
    }

    @Override
    public void onTracksPrepared(Set<String> videoTags, Set<String> audioTags) {
    }

    @Override
    public void onPlaybackError(Exception error) {
        // The player is released before the error screen, so retry followed by start builds a new
        // one through loadStream.
        setInternalState(STATE_ERROR_PLAYER);

        if (player != null) {
            releasePlayer();
        }

        proceedToError(error);
    }

    @Override
    public void onCues(List<Cue> cues) {
        ((TvPlayerView) getView()).setCues(cues);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio) {
        // Takes pixel aspect into account: 720x576 with a ratio of 16/15 gives 720 * 1.0667 / 576
        // = 1.333. A height of zero falls back to 1 to avoid dividing by zero.
        float aspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;

        getView().setAspectRatio(aspectRatio);

        // Reports STATE_PLAYING again after a size change, but only while the player is playing.
        if (player.isPlaying()) {
            setPlaybackState(PlaybackState.STATE_PLAYING);
        }
    }

    @Override
    public void onPlaybackStarted() {
        // The shutter hidden here is the one that stop() raises.
        getView().hideShutter();
    }

    private void setPlaybackState(int state) {
        mediaSessionHelper.setPlaybackState(state);
    }

    private void setInternalState(int state) {
        this.state = state;
    }

    /**
     * Turns a state code into its constant name for logging, and returns STATE_UNKNOWN for any
     * code outside 1 to 6.
     */
    private static String getInternalStateString(int state) {
        String s;
        switch (state) {
            case STATE_LOADING_CONFIG:
                s = "STATE_LOADING_CONFIG";
                break;
            case STATE_LOADING_STREAM:
                s = "STATE_LOADING_STREAM";
                break;
            case STATE_PLAYBACK:
                s = "STATE_PLAYBACK";
                break;
            case STATE_ERROR_CONFIG:
                s = "STATE_ERROR_CONFIG";
                break;
            case STATE_ERROR_STREAM:
                s = "STATE_ERROR_STREAM";
                break;
            case STATE_ERROR_PLAYER:
                s = "STATE_ERROR_PLAYER";
                break;
            default:
                s = "STATE_UNKNOWN";
        }
        return s;
    }

    /* Inner classes */

    private class ChannelSelector {

        /**
         * Each selector method moves the config's current channel first, then reports the skip to
         * the media session, then lets onChannelSelected refresh the view and load the stream.
         * Previous and next use the delayed load.
         */
        private void selectPreviousChannel() {
            tvConfig.selectPreviousChannel();

            setPlaybackState(PlaybackState.STATE_SKIPPING_TO_PREVIOUS);

            onChannelSelected(true);
        }

        private void selectNextChannel() {
            tvConfig.selectNextChannel();

            setPlaybackState(PlaybackState.STATE_SKIPPING_TO_NEXT);

            onChannelSelected(true);
        }

        private void selectChannel(TvChannel channel) {
            // Picking the channel that is already current does nothing, so playback is not
            // restarted. A direct pick loads at once, with no delay.
            if (!tvConfig.currentChannel().equals(channel)) {
                tvConfig.selectChannel(channel.getId());

                setPlaybackState(PlaybackState.STATE_SKIPPING_TO_QUEUE_ITEM);

                onChannelSelected(false);
            }
        }
    }

    private static class MessageHandler extends Handler {

        /**
         * The weak reference lets a pending delayed message exist without keeping the controller
         * alive; if the controller has been collected, the message is dropped.
         */
        private final WeakReference<TvPlayerController> ref;

        private MessageHandler(TvPlayerController controller) {
            ref = new WeakReference<>(controller);
        }

        @Override
        public void handleMessage(Message msg) {
            TvPlayerController owner = ref.get();
            if (owner == null) {
                return;
            }

            switch (msg.what) {
                case MSG_LOAD_STREAM:
                    owner.loadStream();
                    break;
            }
        }
    }

    /**
     * Builds a controller from the channel list and start channel, matching the two constructor
     * values that are not injected services.
     */
    public interface Factory extends ControllerFactory2<List<TvChannel>, TvChannel, TvPlayerController> {
    }

}
