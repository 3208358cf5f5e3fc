/*
 * Builds the leanback overlay for the TV player: a playback-controls row at the top, followed by
 * one list row for each non-empty channel group. The controls row holds previous channel,
 * play/pause and next channel, plus schedule and favorite buttons. Action clicks and channel-card
 * clicks go to the activity's TvPlayerController, and MediaController playback-state callbacks
 * flip the play/pause icon. Row selection is tracked so the activity hears when focus enters or
 * leaves the controls row, and a finished fade-out resets that tracking. Rows exist only if
 * onActivityCreated found channels; after that, calls from the controller side such as moveChannel
 * and setFavoriteViewState patch the existing adapters in place.
 */
package net.obretro.tv.player.tv;

import android.content.res.Resources;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Bundle;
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
import android.util.SparseArray;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashMap;

import net.obretro.model2.TvChannel;
import net.obretro.tv.R;
import net.obretro.tv.player.actions.CustomAction;
import net.obretro.tv.player.actions.CustomSkipNextAction;
import net.obretro.tv.player.actions.CustomSkipPreviousAction;
import net.obretro.tv.player.actions.ScheduleAction;
import net.obretro.tv.presenters.NoPrefetchListRowPresenter;
import net.obretro.tv.presenters.TvChannelCardPresenter;
import net.obretro.tv.utils.AddRemoveFavoriteAction;

import rx.subscriptions.CompositeSubscription;

public class TvPlayerControlsFragment extends InternalPlaybackOverlayFragment {

    /**
     * Channel rows start right after the controls row, which sits at adapter index 0; the
     * selection listener tests against this value minus one to recognise the controls row.
     */
    private static final int FIRST_CHANNELS_ROW_INDEX = 1;
    /**
     * Overlay auto-hide delay passed to setShowTime: 5 * 1000 = 5000 ms.
     */
    private static final int SHOW_TIME_IN_MILLIS = 5 * 1000;

    /**
     * True only once createInternal has run, so onDestroy unsubscribes only when
     * compositeSubscription was actually created.
     */
    private boolean created;
    private TvPlayerController tvController;
    private TvChannel currentChannel;

    private ArrayObjectAdapter rowsAdapter;
    /**
     * Keyed by ChannelGroup id, so moveChannel can find, drop or add a group's row without
     * scanning rowsAdapter; empty groups have no entry.
     */
    private SparseArray<ListRow> channelRows;

    private PlaybackControlsRow playbackControlsRow;
    private PlaybackControlsRow.MultiAction playPauseAction;
    private CustomAction selectPreviousAction;
    private CustomAction selectNextAction;
    private Action openScheduleAction;
    private AddRemoveFavoriteAction toggleFavoriteAction;

    private ArrayObjectAdapter primaryActionsAdapter;
    private ArrayObjectAdapter secondaryActionsAdapter;

    private CompositeSubscription compositeSubscription;

    /**
     * True from the start of a fade-out until the next fade-in, so focus changes during and after
     * hiding fire no row callbacks.
     */
    private boolean ignoreItemSelection;
    /**
     * Adapter index of the last row the selection listener reported; -1 means none, so the first
     * selection after a fade-out always counts as a change.
     */
    private int selectedRowIndex = -1;
    /**
     * Keeps the activity callbacks paired, so entering or leaving the controls row is reported
     * once per transition.
     */
    private boolean isPlaybackControlsRowSelected;

    private MediaController.Callback mediaControllerCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onResume and unregistered in onPause, so play-state updates only reach the
        // icon while the fragment is resumed.
        mediaControllerCallback = new MediaControllerCallback();

        setBackgroundType(2);
        setShowTime(SHOW_TIME_IN_MILLIS);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TvPlayerActivity activity = (TvPlayerActivity) getActivity();
        tvController = activity.getController();
        // With no channels, no rows, listeners or subscription are made and created stays false.
        if (tvController.hasChannels()) {
            created = true;
            createInternal();
        }
    }

    private void createInternal() {
        compositeSubscription = new CompositeSubscription();
        // Read before setupRows, which uses it as the controls row item and for the initial
        // favorite state.
        currentChannel = tvController.currentChannel();


        setupRows();
        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getMediaController().registerCallback(mediaControllerCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getMediaController().unregisterCallback(mediaControllerCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (created) {
            created = false;
            compositeSubscription.unsubscribe();
        }
    }

    private void setupRows() {
        ClassPresenterSelector ps = new ClassPresenterSelector();

        AbstractDetailsDescriptionPresenter descriptionPresenter = new AbstractDetailsDescriptionPresenter() {
            @Override
            protected void onBindDescription(ViewHolder vh, Object item) {
                // Each bind pushes the description area down by the overlay top-margin dimension.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) vh.view.getLayoutParams();
                lp.topMargin = getResources().getDimensionPixelSize(R.dimen.tv_overlay_controls_top_margin);
                vh.view.setLayoutParams(lp);
            }
        };
        PlaybackControlsRowPresenter playbackControlsRowPresenter = new PlaybackControlsRowPresenter(descriptionPresenter) {
            @Override
            protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
                super.onBindRowViewHolder(holder, item);

                ViewHolder vh = (ViewHolder) holder;
                if (vh.view != null) {
                    View currentTimeText = vh.view.findViewById(R.id.current_time);
                    if (currentTimeText != null) {
                        // hides the extra current time text view
                        currentTimeText.setVisibility(View.GONE);
                    }
                }
            }
        };

        Resources res = getResources();
        int progressColor = res.getColor(R.color.accent);
        int backgroundColor = res.getColor(R.color.background_secondary);

        playbackControlsRowPresenter.setProgressColor(progressColor);
        playbackControlsRowPresenter.setBackgroundColor(backgroundColor);
        playbackControlsRowPresenter.setOnActionClickedListener(onActionClickedListener);
        // Shows the secondary row (schedule, favorite) together with the primary controls.
        playbackControlsRowPresenter.setSecondaryActionsHidden(false);

        ps.addClassPresenter(PlaybackControlsRow.class, playbackControlsRowPresenter);
        ps.addClassPresenter(ListRow.class, new NoPrefetchListRowPresenter());

        // The ClassPresenterSelector chooses a presenter by row class, so one adapter can hold
        // both the controls row and the channel ListRows.
        rowsAdapter = new ArrayObjectAdapter(ps);

        // Order matters: the controls row is added first so it lands at index 0, which the
        // selection listener and findChannelGroupIndex arithmetic depend on.
        addPlaybackControlsRow(currentChannel);
        addChannelRows();

        setAdapter(rowsAdapter);
    }

    private void addPlaybackControlsRow(TvChannel startChannel) {
        playbackControlsRow = new PlaybackControlsRow(startChannel);
        rowsAdapter.add(playbackControlsRow);

        addPrimaryActions();
        addSecondaryActions(startChannel);
    }

    private void addPrimaryActions() {
        playPauseAction = new PlaybackControlsRow.PlayPauseAction(getActivity());
        // Starts on the PAUSE index, so the button offers pause until MediaControllerCallback
        // reports a PAUSED state and switches it to PLAY.
        playPauseAction.setIndex(PlaybackControlsRow.PlayPauseAction.PAUSE);
        playPauseAction.setIcon(playPauseAction.getDrawable(PlaybackControlsRow.PlayPauseAction.PAUSE));

        selectPreviousAction = new CustomSkipPreviousAction(getActivity(),
                R.drawable.ic_channel_previous, R.drawable.ic_channel_previous_disabled);
        selectPreviousAction.setEnabled(true);
        selectNextAction = new CustomSkipNextAction(getActivity(),
                R.drawable.ic_channel_next, R.drawable.ic_channel_next_disabled);
        selectNextAction.setEnabled(true);

        PresenterSelector presenterSelector = new ControlButtonPresenterSelector();
        primaryActionsAdapter = new ArrayObjectAdapter(presenterSelector);
        // Adapter order is on-screen order: previous, play/pause, next.
        primaryActionsAdapter.add(selectPreviousAction);
        primaryActionsAdapter.add(playPauseAction);
        primaryActionsAdapter.add(selectNextAction);

        playbackControlsRow.setPrimaryActionsAdapter(primaryActionsAdapter);
    }

    private void addSecondaryActions(TvChannel startChannel) {
        openScheduleAction = new ScheduleAction(getActivity());
        toggleFavoriteAction = new AddRemoveFavoriteAction(getActivity());
        // The initial favorite icon comes from the starting channel; later changes arrive through
        // setFavoriteViewState.
        toggleFavoriteAction.setFavoriteState(startChannel.isFavorite());

        PresenterSelector presenterSelector = new SecondaryActionPresenterSelector();
        secondaryActionsAdapter = new ArrayObjectAdapter(presenterSelector);
        secondaryActionsAdapter.add(openScheduleAction);
        secondaryActionsAdapter.add(toggleFavoriteAction);

        playbackControlsRow.setSecondaryActionsAdapter(secondaryActionsAdapter);
    }

    private void addChannelRows() {
        channelRows = new SparseArray<>();
        LinkedHashMap<Integer, ChannelGroup> channelGroups = tvController.channelGroups();
        // LinkedHashMap iteration keeps the controller's group order, so rows appear in that
        // order; empty groups get no row and no channelRows entry.
        for (ChannelGroup group : channelGroups.values()) {
            if (!group.isEmpty()) {
                addChannelsRow(group);
            }
        }
    }

    private void addChannelsRow(ChannelGroup group) {
        ListRow row = createChannelsRow(group);
        channelRows.put(group.getId(), row);
        rowsAdapter.add(row);
    }

    private ListRow createChannelsRow(ChannelGroup group) {
        String title;
        // Ids -2 and -1 get fixed titles from string resources; every other id takes its title
        // from the group's genre, so getGenre must return non-null for those groups.
        switch (group.getId()) {
            case -2:
                title = getString(R.string.player_tv__missing_genre);
                break;
            case -1:
                title = getString(R.string.title_favorites);
                break;
            default:
                title = group.getGenre().getTitle();
        }

        Presenter presenter = new TvChannelCardPresenter(getActivity());
        ArrayObjectAdapter adapter = new ArrayObjectAdapter(presenter);
        // Cards keep the group's own channel order.
        adapter.addAll(0, group.getChannels());
        return new ListRow(new HeaderItem(0, title), adapter);
    }

    private void setupListeners() {
        setOnItemViewClickedListener(new OnItemViewClickedListener() {
            @Override
            public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                      RowPresenter.ViewHolder rowViewHolder, Row row) {
                // Only channel cards react here; control buttons are handled by
                // onActionClickedListener instead.
                if (item instanceof TvChannel) {
                    tvController.selectChannel((TvChannel) item);
                }
            }
        });

        setOnItemViewSelectedListener(new OnItemViewSelectedListener() {
            @Override
            public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                       RowPresenter.ViewHolder rowViewHolder, Row row) {
                if (!ignoreItemSelection) {
                    // Index 0 is the controls row; any other index is a channel row.
                    int rowIndex = rowsAdapter.indexOf(row);
                    // Only row changes matter; moving between cards within the same row fires
                    // nothing.
                    if (rowIndex != selectedRowIndex) {
                        selectedRowIndex = rowIndex;
                        if (rowIndex == FIRST_CHANNELS_ROW_INDEX - 1) {
                            onPlaybackControlsRowSelected();
                        } else {
                            onPlaybackControlsRowUnselected();
                        }
                    }
                }
            }
        });

        setFadeCompleteListener(new OnFadeCompleteListener() {
            @Override
            public void onFadeOutComplete() {
                // Reset so that when the overlay reappears, the first selection is treated as new
                // and the activity is told again.
                selectedRowIndex = -1;
                isPlaybackControlsRowSelected = false;
            }
        });
    }

    private void onPlaybackControlsRowSelected() {
        if (!isPlaybackControlsRowSelected) {
            isPlaybackControlsRowSelected = true;
            TvPlayerActivity activity = (TvPlayerActivity) getActivity();
            activity.onOverlayPlaybackControlsRowSelected();
        }
    }

    private void onPlaybackControlsRowUnselected() {
        if (isPlaybackControlsRowSelected) {
            isPlaybackControlsRowSelected = false;
            TvPlayerActivity activity = (TvPlayerActivity) getActivity();
            activity.onOverlayPlaybackControlsRowUnselected();
        }
    }

    @Override
    protected boolean onInterceptInputEvent(InputEvent event, boolean controlsHidden) {
        boolean ret = false;

        // While the controls are hidden, a key event is consumed according to
        // isInterceptableKeyCode and non-key events are passed through; while shown, the
        // superclass decides.
        if (controlsHidden) {
            if (event instanceof KeyEvent) {
                KeyEvent keyEvent = (KeyEvent) event;
                int keyCode = keyEvent.getKeyCode();
                ret = isInterceptableKeyCode(keyCode);
            }
        } else {
            ret = super.onInterceptInputEvent(event, controlsHidden);
        }

        return ret;
    }

    /**
     * Dispatches by action id. For play/pause, the PLAY index means the button currently offers
     * play, so playback resumes; otherwise it pauses. The index is not flipped here; it changes
     * when MediaControllerCallback sees the new state. Previous and next also require the action
     * to be enabled.
     */
    private final OnActionClickedListener onActionClickedListener = new OnActionClickedListener() {
        @Override
        public void onActionClicked(Action action) {
            if (action.getId() == playPauseAction.getId()) {
                if (playPauseAction.getIndex() == PlaybackControlsRow.PlayPauseAction.PLAY) {
                    tvController.resumePlayback();
                } else {
                    tvController.pausePlayback();
                }
            } else if (action.getId() == selectPreviousAction.getId() && selectPreviousAction.isEnabled()) {
                tvController.selectPreviousChannel();
            } else if (action.getId() == selectNextAction.getId() && selectNextAction.isEnabled()) {
                tvController.selectNextChannel();
            } else if (action.getId() == toggleFavoriteAction.getId()) {
                tvController.toggleFavoriteState();
            } else if (action.getId() == openScheduleAction.getId()) {
                tvController.openChannelSchedule();
            }
        }
    };

    /**
     * Only updates the field; no row or action is rebound.
     */
    void setCurrentChannel(TvChannel channel) {
        currentChannel = channel;
    }

    void setFavoriteViewState(boolean isFavorite) {
        toggleFavoriteAction.setFavoriteState(isFavorite);
        notifySecondaryActionChanged(toggleFavoriteAction);
    }

    /**
     * Removes the channel from the source row, or drops that row and its channelRows entry when
     * the channel was its only card. Then puts the channel at the front of the destination row,
     * creating the row if the group had none.
     */
    void moveChannel(TvChannel channel, ChannelGroup source, ChannelGroup destination) {
        ListRow sourceRow = channelRows.get(source.getId());
        if (sourceRow != null) {
            ArrayObjectAdapter sourceAdapter = (ArrayObjectAdapter) sourceRow.getAdapter();
            // With a single card left, the whole row is removed instead of leaving an empty row on
            // screen.
            if (sourceAdapter.size() > 1) {
                sourceAdapter.remove(channel);
            } else {
                channelRows.remove(source.getId());
                rowsAdapter.remove(sourceRow);
            }
        }

        ListRow destinationRow = channelRows.get(destination.getId());
        if (destinationRow == null) {
            // A new row is filled from destination.getChannels(), so the moved channel appears
            // only if the controller has already placed it in that group.
            destinationRow = createChannelsRow(destination);
            channelRows.put(destination.getId(), destinationRow);

            // Example: with groups A (non-empty), B (empty) and destination C,
            // findChannelGroupIndex returns 1 and the row is inserted at 2, after the controls row
            // and A. If that position is past the end or the group isn't found, the row is
            // appended.
            int index = findChannelGroupIndex(destination.getId());
            if (index != -1 && index + 1 < rowsAdapter.size()) {
                rowsAdapter.add(index + 1, destinationRow);
            } else {
                rowsAdapter.add(destinationRow);
            }
        } else {
            ((ArrayObjectAdapter) destinationRow.getAdapter()).add(0, channel);
        }
    }

    /**
     * Counts the non-empty groups ahead of groupId, mirroring how addChannelRows skipped empty
     * groups, so the result plus one is a row position in rowsAdapter. Returns -1 if the group is
     * absent or currently empty.
     */
    private int findChannelGroupIndex(int groupId) {
        LinkedHashMap<Integer, ChannelGroup> channelGroups = tvController.channelGroups();
        int index = 0;
        int result = -1;
        for (ChannelGroup group : channelGroups.values()) {
            if (group.isEmpty()) {
                continue;
            }

            if (group.getId() == groupId) {
                result = index;
                break;
            } else {
                index++;
            }
        }

        return result;
    }

    private void notifyPrimaryActionChanged(Action action) {
        notifyActionChanged(primaryActionsAdapter, action);
    }

    private void notifySecondaryActionChanged(Action action) {
        notifyActionChanged(secondaryActionsAdapter, action);
    }

    private void notifyActionChanged(ArrayObjectAdapter adapter, Action action) {
        // Actions not in this adapter are ignored; otherwise a one-item range change rebinds just
        // that button.
        if (adapter.indexOf(action) >= 0) {
            adapter.notifyArrayItemRangeChanged(adapter.indexOf(action), 1);
        }
    }

    @Override
    public void fade(boolean fadeIn) {
        // Set before super.fade, so selection events raised by the fade itself are already
        // ignored.
        ignoreItemSelection = !fadeIn;
        super.fade(fadeIn);

        // The activity is notified only after super.fade has been asked to start the fade.
        TvPlayerActivity activity = (TvPlayerActivity) getActivity();
        if (fadeIn) {
            activity.onBeforeOverlayControlsFadeIn();
        } else {
            activity.onBeforeOverlayControlsFadeOut();
        }
    }

    private class MediaControllerCallback extends MediaController.Callback {

        @Override
        public void onPlaybackStateChanged(@NonNull PlaybackState state) {
            // Only PLAYING and PAUSED touch the button; any other state leaves the icon as it is.
            // PLAYING shows pause and PAUSED shows play.
            if (state.getState() == PlaybackState.STATE_PLAYING) {
                playPauseAction.setIndex(PlaybackControlsRow.PlayPauseAction.PAUSE);
                notifyPrimaryActionChanged(playPauseAction);
            } else if (state.getState() == PlaybackState.STATE_PAUSED) {
                playPauseAction.setIndex(PlaybackControlsRow.PlayPauseAction.PLAY);
                notifyPrimaryActionChanged(playPauseAction);
            }
        }
    }
}
