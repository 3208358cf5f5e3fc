/*
 * Builds the TV playback overlay for on-demand video: a controls row of transport and settings
 * actions, followed by one row per season of episodes or a single related-videos row. A Handler
 * sends messages back to the fragment to refresh the current and buffered positions once a second
 * and to move the time in steps during held seeks. MediaController callbacks flip the play/pause
 * icon and restart position polling. The host activity pushes state in through onMediaSelected,
 * onPlaybackStarted, setupPlaybackSettings and setFavoriteViewState, and clicks go back out to the
 * VodPlayerController. streamType stays undefined until onPlaybackStarted reports whether the
 * media is seekable, and the seek controls, the current-time label and polling all depend on it.
 */
package net.obretro.tv.player.vod;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v17.leanback.app.InternalPlaybackOverlayFragment;
import android.support.v17.leanback.widget.AbstractDetailsDescriptionPresenter;
import android.support.v17.leanback.widget.Action;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.ClassPresenterSelector;
import android.support.v17.leanback.widget.ControlButtonPresenterSelector;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.OnActionClickedListener;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.OnItemViewSelectedListener;
import android.support.v17.leanback.widget.PlaybackControlsRow;
import android.support.v17.leanback.widget.PlaybackControlsRowPresenter;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.PresenterSelector;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Episode;
import net.obretro.model2.Season;
import net.obretro.player2.api.PlayableTrackInfo;
import net.obretro.player2.api.track.SelectableAudioTrack;
import net.obretro.tv.R;
import net.obretro.tv.player.actions.CustomAction;
import net.obretro.tv.player.actions.CustomFastForwardAction;
import net.obretro.tv.player.actions.CustomRewindAction;
import net.obretro.tv.player.actions.CustomSkipNextAction;
import net.obretro.tv.player.actions.CustomSkipPreviousAction;
import net.obretro.tv.player.actions.SelectAudioTrackAction;
import net.obretro.tv.player.actions.SelectBitrateAction;
import net.obretro.tv.player.actions.SelectSubtitlesAction;
import net.obretro.tv.player.tv.SecondaryActionPresenterSelector;
import net.obretro.tv.presenters.NoPrefetchListRowPresenter;
import net.obretro.tv.presenters.VideoCardPresenter;
import net.obretro.tv.utils.AddRemoveFavoriteAction;
import net.obretro.tv.video.VideoDetailsActivity;
import net.obretro.tv.video.ui.EpisodeCardPresenter;
import net.obretro.tv.views.ImageCardViewEx;

/**
 * Extends the leanback internal overlay fragment because that type exposes setInputEventHandler,
 * which this class uses to catch a held center key.
 */
public class VodPlayerControlsFragment extends InternalPlaybackOverlayFragment {

    /**
     * Shared by the current-position and the buffered-position polls, so each refreshes at most
     * once per second while scheduled.
     */
    private static final long POSITION_UPDATE_INTERVAL_IN_MILLIS = TimeUnit.SECONDS.toMillis(1);
    /**
     * With a 30 ms tick and a 10 s step, a held seek moves the shown time by about 1000 / 30 × 10
     * s ≈ 333 s of media per second of holding.
     */
    private static final long CONTINUOUS_SEEK_UPDATE_INTERVAL_IN_MILLIS = 30;
    private static final long CONTINUOUS_SEEK_STEP_IN_MILLIS = TimeUnit.SECONDS.toMillis(10);
    /**
     * Used by single clicks on rewind or fast forward, each of which moves the time once and seeks
     * right away.
     */
    private static final long DISCRETE_SEEK_STEP_IN_MILLIS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Passed to setShowTime in onCreate as the overlay's show time.
     */
    private static final int SHOW_TIME_IN_MILLIS = 4000;

    /**
     * Message codes for MessageHandler, which maps each code to one update or emulation method of
     * this fragment.
     */
    private static final int MSG_UPDATE_POSITION = 1;
    private static final int MSG_UPDATE_BUFFERED = 2;
    private static final int MSG_SEEK_FF = 3;
    private static final int MSG_SEEK_RW = 4;

    /**
     * Set by the selection listener from whichever action has focus; only a non-NONE mode lets
     * handleKeyEvent take over the center key.
     */
    private static final int SEEKING_MODE_NONE = 0;
    private static final int SEEKING_MODE_REWIND = 1;
    private static final int SEEKING_MODE_FAST_FORWARD = 2;

    /**
     * UNDEFINED after construction and after each resetControls; onPlaybackStarted sets VOD for
     * seekable media and LIVE otherwise.
     */
    private static final int STREAM_TYPE_UNDEFINED = 0;
    private static final int STREAM_TYPE_VOD = 1;
    private static final int STREAM_TYPE_LIVE = 2;

    private String title;
    private String subtitle;
    private int streamType;

    private int seekingMode = SEEKING_MODE_NONE;
    /**
     * True from the first auto-repeated center press until its key-up commits the seek; while
     * true, position polling is held off so it does not overwrite the emulated time.
     */
    private boolean seekingStarted;

    private VodPlayerController controller;
    private Handler handler;
    private MediaController.Callback mediaControllerCallback;

    private ArrayObjectAdapter rowsAdapter;
    private PlaybackControlsRow playbackControlsRow;

    private ArrayObjectAdapter primaryActionsAdapter;
    private ArrayObjectAdapter secondaryActionsAdapter;

    /**
     * The skip actions stay null for media without seasons, so every use of them checks for null
     * or runs only when the config has seasons.
     */
    private CustomAction skipPreviousAction;
    private PlaybackControlsRow.MultiAction playPauseAction;
    private CustomAction rewindAction;
    private CustomAction fastForwardAction;
    private CustomAction skipNextAction;
    private AddRemoveFavoriteAction toggleFavoriteAction;

    /**
     * Created in addSecondaryActions and shares secondaryActionsAdapter, where the favorite action
     * sits at index 0.
     */
    private PlaybackSettingsActions settingsActions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any message can be sent; onCreate runs on the main thread, so the
        // no-argument Handler binds to the main Looper and all updates touch the row on that
        // thread.
        handler = new MessageHandler(this);
        mediaControllerCallback = new MediaControllerCallback();
        setBackgroundType(2);
        setShowTime(SHOW_TIME_IN_MILLIS);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast needs the host activity to be a VodPlayerActivity; any other host throws
        // ClassCastException here.
        controller = ((VodPlayerActivity) getActivity()).getController();
        VodConfig config = controller.config();
        title = createTitle(config);
        subtitle = config.getSubtitle();

        setupRows(config);
        setupListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // On the first start streamType is still UNDEFINED, so polling starts later from
        // prepareSeekControls; this branch restarts polling after onStop has dropped every pending
        // message.
        if (streamType == STREAM_TYPE_VOD) {
            startTrackingPositions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // start listening state updates
        getActivity().getMediaController().registerCallback(mediaControllerCallback);
    }

    @Override
    public void onPause() {
        // Unregisters in onPause to match the registration in onResume, so state callbacks reach
        // the fragment only while it is resumed.
        super.onPause();
        // stop listening state updates
        getActivity().getMediaController().unregisterCallback(mediaControllerCallback);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing null removes every pending message of every code, so polling and held-seek ticks
        // all stop while the fragment is not started.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the key handler installed by setupListeners.
        setInputEventHandler(null);
    }

    private void startTrackingPositions() {
        handler.sendEmptyMessage(MSG_UPDATE_POSITION);
        handler.sendEmptyMessage(MSG_UPDATE_BUFFERED);
    }

    private String createTitle(VodConfig config) {
        // For example, a config title "Pilot" with isTrailer true becomes "Pilot - " followed by
        // the trailer string resource.
        String title = config.getTitle();
        if (config.isTrailer()) {
            title += " - " + getString(R.string.trailer);
        }
        return title;
    }

    private void setupRows(VodConfig config) {
        // The binder ignores the bound item and reads the title, subtitle and streamType fields,
        // so callers change those fields and then notify row 0 to redraw the header.
        AbstractDetailsDescriptionPresenter detailsPresenter = new AbstractDetailsDescriptionPresenter() {
            @Override
            protected void onBindDescription(ViewHolder vh, Object item) {
                vh.getTitle().setText(title);

                TextView subtitleTextView = vh.getSubtitle();
                setDrawablePadding(subtitleTextView);
                // A live stream shows a live badge and label in place of the subtitle; VOD and
                // UNDEFINED both show the stored subtitle with no drawable.
                if (streamType == STREAM_TYPE_LIVE) {
                    subtitleTextView.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.player__live_circle, 0, 0, 0);
                    subtitleTextView.setText(R.string.player__live);
                } else {
                    subtitleTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0);
                    subtitleTextView.setText(subtitle);
                }
            }

            private void setDrawablePadding(TextView view) {
                // The padding is set again on each bind so it holds both for the live badge and
                // after the badge is cleared.
                int drawablePadding = getResources().getDimensionPixelSize(R.dimen.padding_half);
                view.setCompoundDrawablePadding(drawablePadding);
            }
        };

        PlaybackControlsRowPresenter controlsRowPresenter = new PlaybackControlsRowPresenter(detailsPresenter) {
            @Override
            protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
                super.onBindRowViewHolder(holder, item);
                // hide or show current time
                ViewHolder controlsRowHolder = (ViewHolder) holder;
                if (controlsRowHolder.view != null) {
                    View currentTime = controlsRowHolder.view.findViewById(R.id.current_time);
                    if (currentTime != null) {
                        // The current-time label is shown only for VOD, so it stays hidden while
                        // the stream type is UNDEFINED or live.
                        currentTime.setVisibility(streamType == STREAM_TYPE_VOD ? View.VISIBLE : View.GONE);
                    }
                }
            }
        };
        int progressColor = getResources().getColor(R.color.accent);
        int backgroundColor = getResources().getColor(R.color.background_secondary);
        controlsRowPresenter.setProgressColor(progressColor);
        controlsRowPresenter.setBackgroundColor(backgroundColor);
        // The listener field is assigned during construction, so it is already set when this line
        // runs.
        controlsRowPresenter.setOnActionClickedListener(onActionClickedListener);
        controlsRowPresenter.setSecondaryActionsHidden(false);

        ClassPresenterSelector rowPresenterSelector = new ClassPresenterSelector();
        // Picks a presenter by row class: the controls row gets the customized presenter and every
        // ListRow gets the non-prefetching list presenter.
        rowPresenterSelector.addClassPresenter(PlaybackControlsRow.class, controlsRowPresenter);
        rowPresenterSelector.addClassPresenter(ListRow.class, new NoPrefetchListRowPresenter());
        rowsAdapter = new ArrayObjectAdapter(rowPresenterSelector);

        // The controls row is added first so it sits at index 0, which onMediaSelected and
        // onPlaybackStarted rely on when they notify range (0, 1).
        addPlaybackControlsRow(config);

        // Seasons take priority: the related row is added only when the config has no seasons, so
        // the overlay never holds both kinds of rows.
        if (config.hasSeasons()) {
            List<Season> seasons = config.getSeasons();
            addSeasons(seasons);
        } else if (config.hasRelatedVideos()) {
            List<CompactVideo> related = config.getRelatedVideos();
            addRelatedRow(related);
        }
        setAdapter(rowsAdapter);
    }

    private void setupListeners() {
        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // A related video opens its details screen with a shared-element transition, while
                // an episode starts playing in this player by id.
                if (item instanceof CompactVideo) {
                    CompactVideo video = (CompactVideo) item;
                    // The cast requires the clicked card's view to be an ImageCardViewEx.
                    View sharedElementView = ((ImageCardViewEx) itemViewHolder.view).getCardParent();
                    openVideo(video, sharedElementView);
                } else if (item instanceof Episode) {
                    Episode episode = (Episode) item;
                    controller.playFromMediaId(episode.getId());
                }
            }
        });
        setOnItemViewSelectedListener(new OnItemViewSelectedListener() {
            @Override
            public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
                // Focus decides the seek mode: moving focus to any other item resets it to NONE,
                // so the center key is taken over only while rewind or fast forward has focus.
                if (item instanceof CustomFastForwardAction) {
                    seekingMode = SEEKING_MODE_FAST_FORWARD;
                } else if (item instanceof CustomRewindAction) {
                    seekingMode = SEEKING_MODE_REWIND;
                } else {
                    seekingMode = SEEKING_MODE_NONE;
                }
            }
        });
        setInputEventHandler(new InputEventHandler() {
            @Override
            public boolean handleInputEvent(InputEvent event) {
                if (event instanceof KeyEvent) {
                    KeyEvent keyEvent = (KeyEvent) event;
                    if (handleKeyEvent(keyEvent)) {
                        return true;
                    }
                }
                // Returning false leaves the event to the overlay's default key handling.
                return false;
            }
        });
    }

    private void addPlaybackControlsRow(VodConfig config) {
        // The config is the row's item; the description binder reads the fields instead of this
        // item.
        playbackControlsRow = new PlaybackControlsRow(config);
        rowsAdapter.add(playbackControlsRow);

        addPrimaryActions(config);
        addSecondaryActions(config);
    }

    private void addSeasons(List<Season> seasons) {
        for (Season season : seasons) {
            ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new EpisodeCardPresenter(getActivity()));
            // Inserting at index 0 of a new, empty adapter keeps the episodes in their list order.
            rowAdapter.addAll(0, season.getEpisodes());
            ListRow row = new ListRow(new HeaderItem(0, season.getTitle()), rowAdapter);
            rowsAdapter.add(row);
        }
    }

    private void addRelatedRow(List<CompactVideo> related) {
        ArrayObjectAdapter relatedRowAdapter = new ArrayObjectAdapter(new VideoCardPresenter(getActivity()));
        relatedRowAdapter.addAll(0, related);
        ListRow relatedRow = new ListRow(new HeaderItem(0, getString(R.string.title_related)), relatedRowAdapter);
        rowsAdapter.add(relatedRow);
    }

    private final OnActionClickedListener onActionClickedListener = new OnActionClickedListener() {
        @Override
        public void onActionClicked(Action action) {
            // Settings actions are checked first because their ids are not compared in the
            // branches below; any other action is matched by id.
            if (settingsActions.isSettingsAction(action)) {
                settingsActions.dispatchAction(controller, action);
            } else if (action.getId() == playPauseAction.getId()) {
                pausePlay();
            } else if (action.getId() == toggleFavoriteAction.getId()) {
                controller.toggleFavoriteState();
            } else if (action.getId() == fastForwardAction.getId() && fastForwardAction.isEnabled()) {
                fastForward();
            } else if (action.getId() == rewindAction.getId() && rewindAction.isEnabled()) {
                rewind();
            } else if (skipPreviousAction != null && action.getId() == skipPreviousAction.getId() && skipPreviousAction.isEnabled()) {
                controller.selectPreviousEpisode();
            } else if (skipNextAction != null && action.getId() == skipNextAction.getId() && skipNextAction.isEnabled()) {
                controller.selectNextEpisode();

            }
        }
    };

    private void openVideo(CompactVideo movie, View sharedElementView) {
        // The "extra_hero" key and the card parent view are passed to the details screen for its
        // shared-element transition.
        SceneTransitionData transitionData = new SceneTransitionData("extra_hero", sharedElementView);

        VideoDetailsActivity.show(getActivity(), movie, transitionData);
    }

    private boolean handleKeyEvent(KeyEvent event) {
        // A held key sends ACTION_DOWN repeatedly with a growing repeat count. The first press has
        // repeat count 0 and is not consumed, so a short click still reaches the action as a 10 s
        // step. Later repeats start continuous seeking, and startSeeking ignores every repeat
        // after the first. A key-up is consumed only if seeking started, so it then commits the
        // seek.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER && seekingMode != SEEKING_MODE_NONE) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() > 0) {
                startSeeking();
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP && seekingStarted) {
                stopSeeking();
                return true;
            }
        }
        return false;
    }

    private void addPrimaryActions(VodConfig config) {
        PresenterSelector presenterSelector = new ControlButtonPresenterSelector();
        primaryActionsAdapter = new ArrayObjectAdapter(presenterSelector);
        Context context = getActivity();

        // Skip buttons appear only for media with seasons, and their starting enabled state comes
        // from the config.
        if (config.hasSeasons()) {
            skipPreviousAction = new CustomSkipPreviousAction(
                    context, R.drawable.ic_skip_previous,
                    R.drawable.ic_skip_previous_disabled);
            skipPreviousAction.setEnabled(config.isPreviousMediaAvailable());
            primaryActionsAdapter.add(skipPreviousAction);
        }

        rewindAction = new CustomRewindAction(context);
        // this action should be disabled until actual state of playback is determined
        rewindAction.setEnabled(false);
        primaryActionsAdapter.add(rewindAction);

        playPauseAction = new PlaybackControlsRow.PlayPauseAction(context);
        // The PAUSE index means the button shows pause, that is, playback is taken as running;
        // pausePlay reads this index to decide the direction.
        playPauseAction.setIndex(PlaybackControlsRow.PlayPauseAction.PAUSE);
        primaryActionsAdapter.add(playPauseAction);

        fastForwardAction = new CustomFastForwardAction(context);
        // this action should be disabled until actual state of playback is determined
        fastForwardAction.setEnabled(false);
        primaryActionsAdapter.add(fastForwardAction);

        if (config.hasSeasons()) {
            skipNextAction = new CustomSkipNextAction(
                    context, R.drawable.ic_skip_next,
                    R.drawable.ic_skip_next_disabled);
            skipNextAction.setEnabled(config.isNextMediaAvailable());
            primaryActionsAdapter.add(skipNextAction);
        }

        // For media with seasons the resulting order is skip previous, rewind, play/pause, fast
        // forward, skip next; without seasons it is the middle three.
        playbackControlsRow.setPrimaryActionsAdapter(primaryActionsAdapter);
    }

    private void addSecondaryActions(VodConfig config) {
        PresenterSelector presenterSelector = new SecondaryActionPresenterSelector();
        secondaryActionsAdapter = new ArrayObjectAdapter(presenterSelector);
        Context context = getActivity();

        toggleFavoriteAction = new AddRemoveFavoriteAction(context);
        toggleFavoriteAction.setFavoriteState(config.isFavorite());
        secondaryActionsAdapter.add(toggleFavoriteAction);

        // Settings actions are inserted after the favorite action, starting at index 1.
        settingsActions = new PlaybackSettingsActions(getActivity(), secondaryActionsAdapter);
        playbackControlsRow.setSecondaryActionsAdapter(secondaryActionsAdapter);
    }

    private void startSeeking() {
        // Continuous seeking only runs for VOD. Because seekingStarted is checked, the first
        // repeat starts the ticks and later repeats do nothing.
        if (streamType == STREAM_TYPE_VOD && !seekingStarted) {
            seekingStarted = true;
            // Position polling is stopped so the player's position does not overwrite the time
            // being moved on the row.
            handler.removeMessages(MSG_UPDATE_POSITION);
            if (seekingMode == SEEKING_MODE_REWIND) {
                // Only the first tick is sent here; each emulate method schedules its own next
                // tick.
                handler.sendEmptyMessage(MSG_SEEK_RW);
            } else if (seekingMode == SEEKING_MODE_FAST_FORWARD) {
                handler.sendEmptyMessage(MSG_SEEK_FF);
            }
        }
    }

    private void stopSeeking() {
        // Clearing the flag lets the playing-state callback restart position polling; polling is
        // not restarted here.
        seekingStarted = false;
        handler.removeMessages(MSG_SEEK_FF);
        handler.removeMessages(MSG_SEEK_RW);
        // The seek target is the time the emulated ticks last put on the row.
        int position = playbackControlsRow.getCurrentTime();
        controller.seekTo(position);
    }

    /**
     * Called when new media is chosen in the same player. It refreshes the header text and the
     * skip buttons, then resets the stream type to UNDEFINED, which disables seeking and settings
     * until onPlaybackStarted and setupPlaybackSettings run again.
     */
    void onMediaSelected() {
        VodConfig config = controller.config();
        title = createTitle(config);
        subtitle = config.getSubtitle();

        // Guarded because the skip actions exist only when the config has seasons.
        if (config.hasSeasons()) {
            setPreviousEpisodeActionEnabled(config.isPreviousMediaAvailable());
            setNextEpisodeActionEnabled(config.isNextMediaAvailable());
        }

        resetControls();
        // Rebinding row 0 redraws the header with the new title and subtitle and hides the
        // current-time label while the type is UNDEFINED.
        rowsAdapter.notifyArrayItemRangeChanged(0, 1);
    }

    private void setPreviousEpisodeActionEnabled(boolean enabled) {
        skipPreviousAction.setEnabled(enabled);
        notifyPrimaryActionChanged(skipPreviousAction);
    }

    private void setNextEpisodeActionEnabled(boolean enabled) {
        skipNextAction.setEnabled(enabled);
        notifyPrimaryActionChanged(skipNextAction);
    }

    private void resetControls() {
        streamType = STREAM_TYPE_UNDEFINED;

        prepareSeekControls();
        // Settings are disabled but not removed, so they stay visible until setupPlaybackSettings
        // decides again which ones apply.
        disablePlaybackSettings();
    }

    private void notifyPrimaryActionChanged(Action action) {
        ArrayObjectAdapter adapter = primaryActionsAdapter;
        int index = adapter.indexOf(action);
        // An index below 0 means the action is not in the adapter, and then nothing is notified.
        if (index >= 0) {
            adapter.notifyArrayItemRangeChanged(index, 1);
        }
    }

    private void prepareSeekControls() {
        // Both times are reset first, so a new item never shows the previous item's progress.
        playbackControlsRow.setCurrentTime(0);
        playbackControlsRow.setBufferedProgress(0);

        if (streamType == STREAM_TYPE_VOD) {
            long duration = controller.getDuration();
            // The duration is narrowed to int milliseconds, because the row stores times as int.
            // An unset duration is shown as 0, which means unknown.
            playbackControlsRow.setTotalTime(duration == -9223372036854775807L ? 0 : (int) duration);

            // Rewind and fast forward are always enabled and disabled together, so rewind's state
            // stands for both, and notifications are sent only when the state really changes.
            if (!rewindAction.isEnabled()) {
                rewindAction.setEnabled(true);
                fastForwardAction.setEnabled(true);
                notifyPrimaryActionChanged(rewindAction);
                notifyPrimaryActionChanged(fastForwardAction);
            }

            // This can queue a second position message. The first one to run removes the other
            // before rescheduling, so only one poll remains pending.
            startTrackingPositions();
        } else {
            // A total time of 0 also makes fastForward and emulateFastForward do nothing.
            playbackControlsRow.setTotalTime(0);

            if (rewindAction.isEnabled()) {
                rewindAction.setEnabled(false);
                fastForwardAction.setEnabled(false);

                notifyPrimaryActionChanged(rewindAction);
                notifyPrimaryActionChanged(fastForwardAction);
            }
        }
    }

    void disablePlaybackSettings() {
        settingsActions.disable();
    }

    void onPlaybackStarted(boolean seekable) {
        // Seekable media is treated as VOD and anything else as live.
        streamType = seekable ? STREAM_TYPE_VOD : STREAM_TYPE_LIVE;

        prepareSeekControls();
        // Rebinding row 0 shows or hides the live badge and the current-time label for the new
        // stream type.
        rowsAdapter.notifyArrayItemRangeChanged(0, 1);
    }

    void setupPlaybackSettings(@NonNull PlayableTrackInfo playableTrackInfo) {
        settingsActions.setup(playableTrackInfo);
    }

    void setFavoriteViewState(boolean isFavorite) {
        // After the state changes, the action's cell in the secondary adapter is redrawn if the
        // action is in that adapter.
        toggleFavoriteAction.setFavoriteState(isFavorite);
        int index = secondaryActionsAdapter.indexOf(toggleFavoriteAction);
        if (index >= 0) {
            secondaryActionsAdapter.notifyArrayItemRangeChanged(index, 1);
        }
    }

    private void updateCurrentPosition() {
        // Polls the controller. If the position is unset, nothing is updated and no next poll is
        // scheduled, so polling stays stopped until a playing-state callback or
        // prepareSeekControls sends a new message.
        long position = controller.getCurrentPosition();
        // -9223372036854775807L marks an unset time
        if (position != -9223372036854775807L) {
            long duration = controller.getDuration();

            if (duration != -9223372036854775807L) {
                // The int casts cover times up to Integer.MAX_VALUE ms, about 24.8 days.
                playbackControlsRow.setTotalTime((int) duration);
            }
            playbackControlsRow.setCurrentTime((int) position);

            // Rescheduling stops once the position reaches a known duration, so polling ends at
            // the end of the media; with an unknown duration it continues.
            if (duration == -9223372036854775807L || position < duration) {
                // Removing before sending keeps at most one position poll pending, even when start
                // calls overlap.
                handler.removeMessages(MSG_UPDATE_POSITION);
                handler.sendEmptyMessageDelayed(MSG_UPDATE_POSITION, POSITION_UPDATE_INTERVAL_IN_MILLIS);
            }
        }
    }

    private void updateBufferedPosition() {
        // Unlike the position poll, this one has no end check and keeps rescheduling every second
        // while the buffered position is set.
        long position = controller.getBufferedPosition();
        if (position != -9223372036854775807L) {
            playbackControlsRow.setBufferedProgress((int) position);

            handler.removeMessages(MSG_UPDATE_BUFFERED);
            handler.sendEmptyMessageDelayed(MSG_UPDATE_BUFFERED, POSITION_UPDATE_INTERVAL_IN_MILLIS);
        }
    }

    private void emulateRewind() {
        int currentTime = playbackControlsRow.getCurrentTime();
        // The compound assignment narrows the long step back to int. For example, 25000 becomes
        // 15000, and 5000 would be -5000, which is clamped to 0.
        currentTime -= CONTINUOUS_SEEK_STEP_IN_MILLIS;
        if (currentTime < 0) {
            currentTime = 0;
        }
        playbackControlsRow.setCurrentTime(currentTime);

        // The tick is rescheduled even at 0, so rewinding stays at 0 until key-up stops it.
        handler.sendEmptyMessageDelayed(MSG_SEEK_RW, CONTINUOUS_SEEK_UPDATE_INTERVAL_IN_MILLIS);
    }

    private void emulateFastForward() {
        int totalTime = playbackControlsRow.getTotalTime();
        // A total time of 0 means no known length, so no tick is scheduled and fast forward stops
        // at once.
        if (totalTime != 0) {
            int currentTime = playbackControlsRow.getCurrentTime();
            currentTime += CONTINUOUS_SEEK_STEP_IN_MILLIS;
            // For example, 95000 + 10000 = 105000 with a total of 100000 is clamped to 100000, and
            // ticks continue at the end until key-up.
            if (currentTime > totalTime) {
                currentTime = totalTime;
            }
            playbackControlsRow.setCurrentTime(currentTime);

            handler.sendEmptyMessageDelayed(MSG_SEEK_FF, CONTINUOUS_SEEK_UPDATE_INTERVAL_IN_MILLIS);
        }
    }

    private void pausePlay() {
        // The PLAY index means the button offers play, so playback is paused and is resumed; any
        // other index pauses.
        if (playPauseAction.getIndex() == PlaybackControlsRow.PlayPauseAction.PLAY) {
            controller.resumePlayback();
        } else {
            controller.pausePlayback();
        }
    }

    private void fastForward() {
        // With an unknown length (0) the click does nothing; otherwise, for example, 95000 with a
        // total of 100000 seeks to 100000.
        int totalTime = playbackControlsRow.getTotalTime();
        if (totalTime != 0) {
            int currentTime = playbackControlsRow.getCurrentTime();
            currentTime += DISCRETE_SEEK_STEP_IN_MILLIS;
            if (currentTime > totalTime) {
                currentTime = totalTime;
            }
            // The row is updated before the seek request so the bar moves at once instead of
            // waiting for the next poll.
            playbackControlsRow.setCurrentTime(currentTime);

            controller.seekTo(currentTime);
        }
    }

    private void rewind() {
        // Rewind needs no total time; for example, 7000 steps to -3000, which is clamped, and
        // seekTo(0) is called.
        int currentTime = playbackControlsRow.getCurrentTime();
        currentTime -= DISCRETE_SEEK_STEP_IN_MILLIS;
        if (currentTime < 0) {
            currentTime = 0;
        }
        playbackControlsRow.setCurrentTime(currentTime);

        controller.seekTo(currentTime);
    }

    /**
     * Keeps up to three playback-setting actions in the secondary adapter right after the favorite
     * action, in the order audio track, subtitles, bitrate. Each action is created and inserted
     * when it first applies, and removed and set to null when it stops applying.
     */
    private static class PlaybackSettingsActions {

        private static final int ACTION_STATE_DISABLED = 1;
        private static final int ACTION_STATE_DEFAULT = 2;
        private static final int ACTION_STATE_SELECTED = 3;

        private final Context context;
        private final ArrayObjectAdapter adapter;
        private SelectAudioTrackAction selectAudioTrackAction;
        private SelectSubtitlesAction selectSubtitlesAction;
        private SelectBitrateAction selectBitrateAction;

        PlaybackSettingsActions(Context context, ArrayObjectAdapter adapter) {
            this.context = context;
            this.adapter = adapter;
        }

        /**
         * Only disables the actions that exist; none are removed, and before the first setup all
         * three are null and skipped.
         */
        void disable() {
            if (selectBitrateAction != null) {
                selectBitrateAction.setEnabled(false);
            }
            if (selectAudioTrackAction != null) {
                selectAudioTrackAction.setEnabled(false);
            }
            if (selectSubtitlesAction != null) {
                selectSubtitlesAction.setEnabled(false);
            }
            adapter.notifyArrayItemRangeChanged(0, adapter.size());
        }

        void setup(@NonNull PlayableTrackInfo playableTrackInfo) {
            //-- define settings states
            int bitrateActionState = ACTION_STATE_DISABLED;
            // Bitrate choice needs more than one bitrate; it counts as SELECTED when an explicit
            // bitrate is selected and DEFAULT otherwise.
            if (playableTrackInfo.bitrates().size() > 1) {
                boolean hasSelection = playableTrackInfo.getSelectedBitrate() != null;
                if (hasSelection) {
                    bitrateActionState = ACTION_STATE_SELECTED;
                } else {
                    bitrateActionState = ACTION_STATE_DEFAULT;
                }
            }

            int audioTrackActionState = ACTION_STATE_DISABLED;
            if (playableTrackInfo.audioTracks().size() > 1) {
                SelectableAudioTrack audioTrack = playableTrackInfo.getSelectedAudioTrack();
                // An audio track counts as chosen only if one is selected and it was not the
                // default one, so a default selection still gives DEFAULT.
                boolean hasSelection = (audioTrack != null && !audioTrack.isSelectedByDefault());
                if (hasSelection) {
                    audioTrackActionState = ACTION_STATE_SELECTED;
                } else {
                    audioTrackActionState = ACTION_STATE_DEFAULT;
                }
            }

            int subtitleActionState = ACTION_STATE_DISABLED;
            // Unlike bitrate and audio, a single subtitle is enough to offer the subtitles action.
            if (playableTrackInfo.subtitles().size() > 0) {
                boolean hasSelection = playableTrackInfo.getSelectedSubtitle() != null;
                if (hasSelection) {
                    subtitleActionState = ACTION_STATE_SELECTED;
                } else {
                    subtitleActionState = ACTION_STATE_DEFAULT;
                }
            }

            // update settings visualization
            updateAudioTrackAction(audioTrackActionState);
            // The update order matters because each insert position counts the actions already
            // present. With all three new, audio goes to 1, subtitles to 1 + 1 = 2 and bitrate to
            // 1 + 1 + 1 = 3, giving favorite, audio, subtitles, bitrate.
            updateSubtitlesAction(subtitleActionState);
            updateBitrateAction(bitrateActionState);

            adapter.notifyArrayItemRangeChanged(0, adapter.size());
        }

        private void updateBitrateAction(int actionState) {
            if (actionState == ACTION_STATE_DISABLED) {
                if (selectBitrateAction != null) {
                    // The field is set to null so that a later setup creates a new action and
                    // inserts it at the freshly computed position.
                    adapter.remove(selectBitrateAction);
                    selectBitrateAction = null;
                }
            } else {
                if (selectBitrateAction == null) {
                    selectBitrateAction = new SelectBitrateAction(context);
                    // this action should be added after audio track and subtitles actions
                    int position = 1 +
                            (selectAudioTrackAction != null ? 1 : 0) +
                            (selectSubtitlesAction != null ? 1 : 0);
                    adapter.add(position, selectBitrateAction);
                }
                if (actionState == ACTION_STATE_DEFAULT) {
                    selectBitrateAction.setEnabled(true);
                } else if (actionState == ACTION_STATE_SELECTED) {
                    selectBitrateAction.setSelected();
                }
            }
        }

        private void updateAudioTrackAction(int actionState) {
            if (actionState == ACTION_STATE_DISABLED) {
                if (selectAudioTrackAction != null) {
                    adapter.remove(selectAudioTrackAction);
                    selectAudioTrackAction = null;
                }
            } else {
                if (selectAudioTrackAction == null) {
                    selectAudioTrackAction = new SelectAudioTrackAction(context);
                    // this action should be added in the first place
                    adapter.add(1, selectAudioTrackAction);
                }
                if (actionState == ACTION_STATE_DEFAULT) {
                    selectAudioTrackAction.setEnabled(true);
                } else if (actionState == ACTION_STATE_SELECTED) {
                    selectAudioTrackAction.setSelected();
                }
            }
        }

        private void updateSubtitlesAction(int actionState) {
            if (actionState == ACTION_STATE_DISABLED) {
                if (selectSubtitlesAction != null) {
                    adapter.remove(selectSubtitlesAction);
                    selectSubtitlesAction = null;
                }
            } else {
                if (selectSubtitlesAction == null) {
                    selectSubtitlesAction = new SelectSubtitlesAction(context);
                    // this action should be added as second one
                    int position = 1 + (selectAudioTrackAction != null ? 1 : 0);
                    adapter.add(position, selectSubtitlesAction);
                }
                if (actionState == ACTION_STATE_DEFAULT) {
                    selectSubtitlesAction.setEnabled(true);
                } else if (actionState == ACTION_STATE_SELECTED) {
                    selectSubtitlesAction.setSelected();
                }
            }
        }

        boolean isSettingsAction(Action action) {
            // Only ids are compared, not enabled state, so a click on a disabled settings action
            // is taken by this branch in the click listener, and dispatchAction then ignores it.
            return ((selectBitrateAction != null && action.getId() == selectBitrateAction.getId()) ||
                            (selectAudioTrackAction != null && action.getId() == selectAudioTrackAction.getId()) ||
                            (selectSubtitlesAction != null && action.getId() == selectSubtitlesAction.getId())
            );
        }

        void dispatchAction(VodPlayerController controller, Action action) {
            // Each branch also requires the matched action to be enabled, so a click on a disabled
            // action calls nothing on the controller.
            if (selectBitrateAction != null
                    && action.getId() == selectBitrateAction.getId()
                    && selectBitrateAction.isEnabled()) {
                controller.selectBitrate();
            } else if (selectAudioTrackAction != null
                    && action.getId() == selectAudioTrackAction.getId()
                    && selectAudioTrackAction.isEnabled()) {
                controller.selectAudioTrack();
            } else if (selectSubtitlesAction != null
                    && action.getId() == selectSubtitlesAction.getId()
                    && selectSubtitlesAction.isEnabled()) {
                controller.selectSubtitles();
            }
        }
    }

    private static class MessageHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding the fragment; once the fragment is
         * gone, its pending messages are dropped when they arrive.
         */
        private final WeakReference<VodPlayerControlsFragment> ref;

        private MessageHandler(VodPlayerControlsFragment fragment) {
            ref = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            VodPlayerControlsFragment fragment = ref.get();
            if (fragment != null) {
                // Message codes other than the four listed are ignored.
                switch (msg.what) {
                    case MSG_UPDATE_POSITION:
                        fragment.updateCurrentPosition();
                        break;
                    case MSG_UPDATE_BUFFERED:
                        fragment.updateBufferedPosition();
                        break;
                    case MSG_SEEK_FF:
                        fragment.emulateFastForward();
                        break;
                    case MSG_SEEK_RW:
                        fragment.emulateRewind();
                        break;
                }
            }
        }
    }

    /**
     * A non-static inner class, because it reads and updates the fragment's stream type, seek
     * flag, handler and play/pause action.
     */
    private class MediaControllerCallback extends MediaController.Callback {

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackState state) {
            if (state.getState() == PlaybackState.STATE_PLAYING) {
                // While a held seek is running, polling is not restarted, so the emulated time on
                // the row is not replaced.
                if (streamType == STREAM_TYPE_VOD && !seekingStarted) {
                    // time is not counted while playback pause, so reset tracking
                    handler.removeMessages(MSG_UPDATE_POSITION);
                    handler.sendEmptyMessage(MSG_UPDATE_POSITION);
                }
                // While playing, the button shows pause.
                playPauseAction.setIndex(PlaybackControlsRow.PlayPauseAction.PAUSE);
                notifyPrimaryActionChanged(playPauseAction);
            } else if (state.getState() == PlaybackState.STATE_PAUSED) {
                // Pausing stops only position polling; buffered-position polling keeps running.
                handler.removeMessages(MSG_UPDATE_POSITION);
                playPauseAction.setIndex(PlaybackControlsRow.PlayPauseAction.PLAY);
                notifyPrimaryActionChanged(playPauseAction);
            }
        }
    }
}
