/*
 * Builds the live-TV playback controls overlay: below the transport controls row it shows one card
 * row per non-empty channel group, and it can insert a parental-control row at the very top.
 * Clicks and selections go to the hosting activity through TvPlaybackControlsFragmentHost, which
 * is bound in onViewCreated and released in onDestroyView. An EPG manager is created on each
 * onStart, handed to the details presenter drawn under channel rows, and disposed in onStop.
 * Channel rows are kept in channelRows by group id so single channels can later be added, removed
 * or focused without rebuilding. setChannels clears and rebuilds every group row, while
 * updateChannels only refreshes holders already on screen.
 */
package net.obretro.player.atv.tv.controls;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.PlaybackTransportRowPresenter;
import androidx.leanback.widget.Presenter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.core.catalogue.presenters.atv.StaticFocusRowPresenter;
import net.obretro.epg.EpgListManager;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.parentalcontrol.TvParentalControlInfo;
import net.obretro.parentalcontrol.TvParentalControlNavigation;
import net.obretro.player.PlaybackSettingsInfo;
import net.obretro.player.atv.tv.AtvTvPlayerViewStateRenderer;
import net.obretro.player.atv.tv.actions.OpenScheduleAction;
import net.obretro.player.atv.tv.parentalcontrol.TvParentalControlControlsView;
import net.obretro.player.atv.tv.parentalcontrol.TvParentalControlRow;
import net.obretro.player.atv.tv.parentalcontrol.TvParentalControlRowPresenter;
import net.obretro.player.atv.vod.FragmentHost;
import net.obretro.player.atv.vod.actions.AddRemoveFavoriteAction;
import net.obretro.player.atv.vod.controls.BasePlaybackControlsFragment;
import net.obretro.player.atv.vod.controls.PlaybackSettingsActionHandler;
import net.obretro.player.atv.vod.controls.PlaybackSettingsActionHelper;
import net.obretro.player.tv.TvChannelHolder;

public class AtvTvPlaybackControlsFragment
        extends BasePlaybackControlsFragment
        implements AtvTvPlayerViewStateRenderer {

    public static AtvTvPlaybackControlsFragment newInstance() {
        return new AtvTvPlaybackControlsFragment();
    }

    /**
     * The injected fields are package-private so the generated members injector can assign them
     * directly; onAttach fills them.
     */
    @Inject
    EpgListManager.Factory epgManagerFactory;

    @Inject
    TvParentalControlNavigation parentalControlNavigation;

    private TvPlaybackControlsFragmentHost host;
    private EpgListManager epgManager;

    private TvChannelHolderDetailsPresenter channelDetailsPresenter;

    /**
     * Maps a group id to its row. It stays null until addChannelRows receives a non-empty group
     * list, and maybeSelectChannelView treats null as having no channel rows.
     */
    private SparseArray<ListRow> channelRows;
    /**
     * The channel the parental-control listener opens settings for; setChannel replaces it on
     * every call.
     */
    private TvChannelHolder currentChannel;
    private PreviewLinesHolder previewLinesHolder;
    /**
     * Adapter index of the row last reported by the selection listener, or -1 before any selection
     * or when that row is not in the adapter.
     */
    private int selectedRowIndex = -1;

    private TvParentalControlRow parentalControlRow;

    private PlaybackSettingsActionHelper settingsActionHelper;

    private AddRemoveFavoriteAction toggleFavoriteAction;
    private OpenScheduleAction openScheduleAction;

    /**
     * Passes the clicked parental-control info to navigation together with the current channel, so
     * currentChannel must already be set when the row is clicked.
     */
    private final TvParentalControlControlsView.OnParentalControlActionClickedListener
            parentalControlActionClickedListener =
            new TvParentalControlControlsView.OnParentalControlActionClickedListener() {
                @Override
                public void onParentalControlActionClicked(
                        @NonNull TvParentalControlInfo tvParentalControlInfo) {
                    parentalControlNavigation.openParentalControl(
                            getActivity(),
                            currentChannel.getChannel(),
                            tvParentalControlInfo
                    );
                }
            };

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before anything else so epgManagerFactory is set by the time onStart
        // calls create on it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupListeners();

        // The host is bound only when the activity implements the interface, so host can stay
        // null. Only the overlay show and hide overrides check it for null.
        if (getActivity() instanceof TvPlaybackControlsFragmentHost) {
            host = (TvPlaybackControlsFragmentHost) getActivity();
            host.onPlaybackFragmentAttached(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // A fresh manager is made on each start because onStop disposes the previous one.
        // channelDetailsPresenter comes from setupPresenterSelector, which has to run before this.
        epgManager = epgManagerFactory.create();
        channelDetailsPresenter.setEpgManager(epgManager);
    }

    @Override
    protected void setupControlsPresenter(@NonNull PlaybackTransportRowPresenter controlsPresenter) {
        super.setupControlsPresenter(controlsPresenter);
        // The description slot gets a presenter whose view is GONE, so no title or description
        // area shows above the transport buttons.
        controlsPresenter.setDescriptionPresenter(new DummyViewPresenter());
    }

    @Override
    protected void setupRows() {
        super.setupRows();

        // The row is only created here; setParentalControlState decides whether it sits in the
        // adapter.
        parentalControlRow = new TvParentalControlRow();
    }

    @Override
    protected void setupPresenterSelector(ClassPresenterSelector presenterSelector) {
        super.setupPresenterSelector(presenterSelector);

        TvParentalControlRowPresenter tvParentalControlRowPresenter =
                new TvParentalControlRowPresenter(getContext());
        tvParentalControlRowPresenter.setActionClickedListener(parentalControlActionClickedListener);

        // ClassPresenterSelector picks by class, so every ListRow (each channel row) gets this
        // presenter with the channel details footer. The parental-control row is matched by its
        // own class.
        StaticFocusRowPresenter channelRowPresenter = new StaticFocusRowPresenter(getContext());
        channelDetailsPresenter = new TvChannelHolderDetailsPresenter(getContext());
        channelRowPresenter.setFooterPresenter(channelDetailsPresenter);

        presenterSelector.addClassPresenter(ListRow.class, channelRowPresenter);
        presenterSelector.addClassPresenter(TvParentalControlRow.class, tvParentalControlRowPresenter);
    }

    @Override
    protected void setupPrimaryActions(ArrayObjectAdapter primaryActionsAdapter) {
        // Insertion order is the left-to-right order of the transport buttons.
        primaryActionsAdapter.add(skipPreviousAction);
        primaryActionsAdapter.add(rewindAction);
        primaryActionsAdapter.add(playPauseAction);
        primaryActionsAdapter.add(fastForwardAction);
        primaryActionsAdapter.add(skipNextAction);
    }

    @Override
    protected void setupSecondaryActions(ArrayObjectAdapter secondaryActionsAdapter) {
        FragmentActivity activity = requireActivity();

        openScheduleAction = new OpenScheduleAction(activity);
        secondaryActionsAdapter.add(openScheduleAction);

        toggleFavoriteAction = new AddRemoveFavoriteAction(activity);
        toggleFavoriteAction.setFavoriteState(false);
        secondaryActionsAdapter.add(toggleFavoriteAction);

        settingsActionHelper = new PlaybackSettingsActionHelper(getContext(), secondaryActionsAdapter, 2);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the manager created in the matching onStart.
        epgManager.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with onPlaybackFragmentAttached from onViewCreated. Clearing host afterwards drops
        // the reference to the activity.
        host.onPlaybackFragmentDetached(this);
        host = null;
    }

    @Override
    protected void resetSecondaryActions() {
        // Only the settings actions are detached; the schedule and favorite actions stay in the
        // adapter.
        settingsActionHelper.detach();
    }

    @Override
    public void setSettingsInfo(@NonNull PlaybackSettingsInfo settingsInfo) {
        settingsActionHelper.setup(settingsInfo);
    }

    /**
     * Refreshes channel data in rows already shown, matching by channel id; it adds or removes
     * nothing. Row lookup counts only non-empty groups, matching how the rows were built.
     */
    void updateChannels(@NonNull final List<TvChannelGroup> groups) {
        if (groups.isEmpty()) {
            return;
        }

        // rowOffset advances only for non-empty groups. For groups [A with 3 channels, B empty, C
        // with 2] and a controls row at index 0, A maps to row 1 and C to row 2, the same rows
        // addChannelRows created for them.
        int rowOffset = 0;
        for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
            TvChannelGroup group = groups.get(groupIndex);
            List<TvChannel> channels = group.getChannels();
            if (channels.isEmpty()) {
                continue;
            }

            int channelGroupIndex = getFirstChannelGroupIndex();
            ListRow row = (ListRow) getAdapter().get(channelGroupIndex + rowOffset);
            rowOffset++;
            ArrayObjectAdapter channelsAdapter = (ArrayObjectAdapter) row.getAdapter();

            // Each displayed holder is checked against every incoming channel. On an id match the
            // holder takes the new channel, and replace() notifies the adapter so the card rebinds
            // in place.
            for (int channelIndex = 0; channelIndex < channelsAdapter.size(); channelIndex++) {
                TvChannelHolder holder = (TvChannelHolder) channelsAdapter.get(channelIndex);
                for (TvChannel channel : channels) {
                    if (holder.getChannel().getId() == channel.getId()) {
                        holder.setChannel(channel);
                        channelsAdapter.replace(channelIndex, holder);
                    }
                }
            }
        }
    }

    @Override
    public void setChannels(
            @Nullable List<TvChannelGroup> groups,
            @NonNull TvChannelHolder currentChannel) {
        if (this.currentChannel == null) {
            this.currentChannel = currentChannel;
        }

        // Old rows are removed before setChannel runs, so its selection lookup finds no row and
        // focus is not moved while the rows are rebuilt after it.
        clearChannelRows();

        setChannel(currentChannel);

        addChannelRows(groups);
    }

    /**
     * Channel group rows start directly after the playback controls row.
     */
    private int getFirstChannelGroupIndex() {
        return getPlaybackControlsRowIndex() + 1;
    }

    private void clearChannelRows() {
        // Every row from the first channel position to the end is removed, not only rows listed in
        // channelRows. For example, with the controls row at 1 and 5 rows in total, 3 rows are
        // removed starting at index 2.
        if (channelRows != null && channelRows.size() > 0) {
            channelRows.clear();
            final int firstGroupIndex = getFirstChannelGroupIndex();
            if (rowsAdapter.size() > firstGroupIndex) {
                rowsAdapter.removeItems(firstGroupIndex, rowsAdapter.size() - firstGroupIndex);
            }
        }
    }

    private void addChannelRows(@Nullable List<TvChannelGroup> groups) {
        if (groups != null && !groups.isEmpty()) {
            // A new map replaces the old one. Empty groups get neither a row nor an entry, which
            // keeps the row order updateChannels relies on.
            channelRows = new SparseArray<>();
            for (TvChannelGroup group : groups) {
                if (group.getChannels().isEmpty()) {
                    continue;
                }

                ListRow row = createChannelRow(createGroupHolders(group), group.getTitle());
                channelRows.put(group.getId(), row);
                rowsAdapter.add(row);
            }
        }
    }

    @Override
    public void setChannel(@NonNull final TvChannelHolder channel) {
        this.currentChannel = channel;
        // The favorite button follows whichever channel becomes current.
        setFavoriteState(currentChannel.getChannel().isFavorite());
        maybeSelectChannelView(channel);
    }

    private void maybeSelectChannelView(@NonNull TvChannelHolder channel) {
        // Focus is moved only when the user is already inside the channel rows. If the selection
        // is on the controls or an earlier row, or nothing is selected yet, it stays put.
        if (channelRows == null ||
                selectedRowIndex < getFirstChannelGroupIndex()) {
            return;
        }

        Pair<Integer, Integer> position = findChannelPosition(channel);
        if (position == null) {
            return;
        }

        // Selects the row with smooth scrolling, then selects the card at the found column inside
        // it.
        getRowsFragment().setSelectedPosition(
                position.first,
                true,
                new ListRowPresenter.SelectItemViewHolderTask(position.second)
        );
    }

    @Nullable
    private Pair<Integer, Integer> findChannelPosition(@NonNull TvChannelHolder channel) {
        // Returns (row index in rowsAdapter, card index within that row), or null when the group
        // has no displayed row or the holder is not in it. adapter.indexOf matches using
        // TvChannelHolder's equals.
        ListRow row = channelRows.get(channel.getGroupId());
        final int rowIndex = rowsAdapter.indexOf(row);
        if (rowIndex == -1) {
            return null;
        }

        ArrayObjectAdapter adapter = (ArrayObjectAdapter) row.getAdapter();
        final int itemIndex = adapter.indexOf(channel);
        if (itemIndex == -1) {
            return null;
        }

        return new Pair<>(rowIndex, itemIndex);
    }

    /**
     * An existing group row gets the channel as its first card. Otherwise a one-card row goes at
     * first channel index plus modeIndex when that lands before the end, or is appended. For
     * example, with first index 1 and 5 rows, modeIndex 2 inserts at 3, while modeIndex 4 gives 5,
     * which is not below 5, so the row is appended.
     */
    public void addChannel(@NonNull TvChannelHolder channel, @NonNull TvChannelGroup group, int modeIndex) {
        ListRow row = channelRows.get(group.getId());
        // Row exists.
        if (row != null) {
            ArrayObjectAdapter adapter = (ArrayObjectAdapter) row.getAdapter();
            adapter.add(0, channel);
            // Row does not exist.
        } else {
            row = createChannelRow(channel, group.getTitle());

            int index = getFirstChannelGroupIndex();
            if (modeIndex != -1 && (modeIndex + index) < rowsAdapter.size()) {
                index += modeIndex;
                rowsAdapter.add(index, row);
            } else {
                rowsAdapter.add(row);
            }

            channelRows.put(group.getId(), row);
        }
    }

    /**
     * Removing a group's last card removes the whole row and its map entry, so no empty group row
     * is left on screen.
     */
    public void removeChannel(@NonNull TvChannelHolder channel, @NonNull TvChannelGroup group) {
        ListRow row = channelRows.get(group.getId());
        if (row != null) {
            ArrayObjectAdapter adapter = (ArrayObjectAdapter) row.getAdapter();
            if (adapter.size() > 1) {
                adapter.remove(channel);
            } else {
                channelRows.remove(group.getId());
                rowsAdapter.remove(row);
            }
        }
    }

    public void setFavoriteState(boolean favorite) {
        toggleFavoriteAction.setFavoriteState(favorite);
        // The adapter must be notified or the button keeps showing its old state.
        notifySecondaryActionChanged(toggleFavoriteAction);
    }

    @Override
    public void setParentalControlState(@Nullable TvParentalControlInfo tvParentalControlInfo) {
        // The info is stored on the row even when the row is about to be removed. Present row with
        // null info removes it, missing row with info inserts it at index 0, and a present row
        // with info is rebound. Inserting at 0 shifts every later row down by one.
        parentalControlRow.setParentalControlInfo(tvParentalControlInfo);
        int parentalControlRowIndex = rowsAdapter.indexOf(parentalControlRow);
        final boolean hasParentalControlRow = parentalControlRowIndex >= 0;
        final boolean hasParentalControlInfo = tvParentalControlInfo != null;

        if (hasParentalControlRow && !hasParentalControlInfo) {
            rowsAdapter.removeItems(parentalControlRowIndex, 1);
        } else if (!hasParentalControlRow && hasParentalControlInfo) {
            rowsAdapter.add(0, parentalControlRow);
        } else {
            if (hasParentalControlRow) {
                rowsAdapter.notifyArrayItemRangeChanged(parentalControlRowIndex, 1);
            }
        }
    }

    @Override
    public void prepare() {
        //do nothing
    }

    @Override
    public void reset() {
        //do nothing
    }

    @Override
    public void resetViewState() {
        // Clearing the parental info also takes the row out of the adapter if it was showing.
        setParentalControlState(null);
    }

    @Override
    public void setAdjacentMediaAvailability(boolean hasPrevious, boolean hasNext) {
        // Enabling alone does not redraw the buttons, so each one is notified afterwards.
        skipNextAction.setEnabled(hasNext);
        skipPreviousAction.setEnabled(hasPrevious);
        notifyPrimaryActionChanged(skipNextAction);
        notifyPrimaryActionChanged(skipPreviousAction);
    }

    @Override
    public void onVolumeChanged(float volume) {
        // do nothing
    }

    @Override
    public void showControlsOverlay(boolean runAnimation) {
        // The check runs before super so isControlsOverlayVisible still reports the state before
        // the change. Channel info is shown only on a real hidden-to-visible transition with
        // animation.
        if (!isControlsOverlayVisible() && runAnimation && host != null) {
            host.showChannelInfo();
        }
        super.showControlsOverlay(runAnimation);
    }

    @Override
    public void hideControlsOverlay(boolean runAnimation) {
        // Hiding the overlay uses the slow variant; moving focus into channel rows uses the fast
        // one.
        if (isControlsOverlayVisible() && runAnimation && host != null) {
            host.hideChannelInfoSlow();
        }
        super.hideControlsOverlay(runAnimation);
    }

    @Override
    protected void handleActionClicked(@NonNull Action action) {
        // The base class handles its own actions first. The favorite and schedule actions are then
        // matched by id, and settings actions are checked last.
        super.handleActionClicked(action);

        long actionId = action.getId();
        if (actionId == toggleFavoriteAction.getId()) {
            host.toggleFavoriteState();
        } else if (actionId == openScheduleAction.getId()) {
            host.openSchedule();
        } else if (settingsActionHelper.isSettingsAction(action)) {
            settingsActionHelper.handleAction(host, action);
        }
    }

    @Override
    protected void onSkipPreviousClicked() {
        host.playPreviousProgram();
    }

    @Override
    protected void onSkipNextClicked() {
        host.playNextProgram();
    }

    @Override
    protected void onBackToLiveClicked() {
        host.backToLive();
    }

    @Override
    public void setPreviewLines(@NonNull PreviewLinesHolder previewLinesHolder) {
        // Kept for the base class, which reads it through getPreviewLinesHolder; it is null until
        // this is called.
        this.previewLinesHolder = previewLinesHolder;
    }

    @Nullable
    @Override
    protected PreviewLinesHolder getPreviewLinesHolder() {
        return previewLinesHolder;
    }

    /**
     * Each channel is wrapped together with its group, in the group's channel order.
     */
    private List<TvChannelHolder> createGroupHolders(TvChannelGroup group) {
        List<TvChannelHolder> holders = new ArrayList<>();
        for (TvChannel channel : group.getChannels()) {
            holders.add(new TvChannelHolder(channel, group));
        }
        return holders;
    }

    private ListRow createChannelRow(@NonNull TvChannelHolder holder, String groupTitle) {
        ArrayObjectAdapter adapter = createChannelRowAdapter();
        adapter.add(holder);
        // Every row uses header id 0; rows are told apart by object identity in channelRows, not
        // by header id.
        return new ListRow(new HeaderItem(0, groupTitle), adapter);
    }

    private ListRow createChannelRow(@NonNull List<TvChannelHolder> holders, String groupTitle) {
        ArrayObjectAdapter adapter = createChannelRowAdapter();
        adapter.addAll(0, holders);
        return new ListRow(new HeaderItem(0, groupTitle), adapter);
    }

    private ArrayObjectAdapter createChannelRowAdapter() {
        // Each row gets its own adapter with a new card presenter.
        Presenter presenter = new TvChannelHolderCardPresenter(getActivity());
        return new ArrayObjectAdapter(presenter);
    }

    private void setupListeners() {
        // Only channel cards react to clicks; the host switches to the clicked channel.
        setOnItemViewClickedListener((itemViewHolder, item, rowViewHolder, row) -> {
            if (item instanceof TvChannelHolder) {
                TvChannelHolder channel = (TvChannelHolder) item;
                host.selectChannel(channel);
            }
        });
        setOnItemViewSelectedListener((itemViewHolder, item, rowViewHolder, row) -> {
            // Selections in rows above the first channel row, such as the controls or
            // parental-control row, show channel info. Selections in channel rows hide it quickly.
            // Nothing happens while the overlay is hidden.
            selectedRowIndex = rowsAdapter.indexOf(row);
            if (selectedRowIndex == -1 || !isControlsOverlayVisible()) return;

            if (selectedRowIndex < getFirstChannelGroupIndex()) {
                host.showChannelInfo();
            } else {
                host.hideChannelInfoFast();
            }
        });
    }

    /**
     * Callbacks the activity has to provide; the fragment uses them for navigation, channel
     * switching and the channel info panel.
     */
    public interface TvPlaybackControlsFragmentHost
            extends FragmentHost<AtvTvPlaybackControlsFragment>,
            PlaybackSettingsActionHandler {

        void playPreviousProgram();

        void playNextProgram();

        void backToLive();

        void selectChannel(@NonNull TvChannelHolder channel);

        void showChannelInfo();

        void hideChannelInfoSlow();

        void hideChannelInfoFast();

        void toggleFavoriteState();

        void openSchedule();
    }
}
