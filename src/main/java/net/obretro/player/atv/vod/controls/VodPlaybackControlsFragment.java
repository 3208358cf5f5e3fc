/*
 * Shows playback controls for a video-on-demand item on a leanback TV screen, together with rows
 * of episodes or related videos beneath them. A Metadata value is bundled by newInstance,
 * unwrapped in onAttach and then drives which skip buttons, description and rows appear. A
 * ViewData value from setData later supplies favourite state, previous/next availability and
 * preview lines, so setData must come before the prepare hooks that read it. User actions and card
 * clicks go to the hosting activity through VodPlaybackControlsFragmentHost. The host registers
 * itself in onViewCreated and is released in onDestroyView.
 */
package net.obretro.player.atv.vod.controls;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.PlaybackTransportRowPresenter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import java.util.List;

import net.obretro.core.catalogue.presenters.atv.EpisodeCardPresenter;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.core.catalogue.presenters.atv.NoPrefetchListRowPresenter;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.model.CompactVideo;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.player.PlaybackSettingsInfo;
import net.obretro.player.PlayerControl;
import net.obretro.player.SeekMode;
import net.obretro.player.atv.vod.FragmentHost;
import net.obretro.player.atv.vod.R;
import net.obretro.player.atv.vod.VodObjectDescriptionRenderer;
import net.obretro.player.atv.vod.actions.AddRemoveFavoriteAction;
import net.obretro.player.utils.VodObjectTitle;
import net.obretro.player.vod.ViewData;
import net.obretro.player.vod.VodPlayerViewStateRenderer;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class VodPlaybackControlsFragment extends BasePlaybackControlsFragment implements VodPlayerViewStateRenderer {

    /**
     * Transition name under which the clicked card's parent view is shared when opening video
     * details.
     */
    public static final String EXTRA_SHARED_ELEMENT = "extra_hero";

    /**
     * Bundle key of the wrapped Metadata, written by newInstance and read back in onAttach.
     */
    private static final String EXTRA_METADATA = "extra_metadata";

    /**
     * Fields are package-private so that the Parcelable wrapper in this package can read and
     * assign them directly.
     */
    @Parcel
    public static class Metadata {
        VodObjectTitle title;

        boolean isSeries;
        List<Season> seasons;

        List<CompactVideo> recommended;

        boolean isPlaying;

        // for parcel
        Metadata() {}

        public Metadata(
                VodObjectTitle title,
                boolean isSeries,
                List<Season> seasons,
                List<CompactVideo> recommended,
                boolean isPlaying
        ) {
            this.title = title;
            this.isSeries = isSeries;
            this.seasons = seasons;
            this.recommended = recommended;
            this.isPlaying = isPlaying;
        }

        /**
         * Null and empty lists both count as having no seasons.
         */
        boolean hasSeasons() {
            return seasons != null && !seasons.isEmpty();
        }

        boolean hasRecommended() {
            return recommended != null && !recommended.isEmpty();
        }
    }

    /**
     * Create the fragment through this method, because onAttach throws when there are no
     * arguments.
     */
    public static VodPlaybackControlsFragment newInstance(Metadata metadata) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_METADATA, Parcels.wrap(metadata));

        VodPlaybackControlsFragment fragment = new VodPlaybackControlsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private VodObjectDescriptionRenderer descriptionRenderer;
    private AddRemoveFavoriteAction toggleFavoriteAction;

    private PlaybackSettingsActionHelper settingsActionHelper;

    private VodPlaybackControlsFragmentHost host;
    private ViewData data;
    private Metadata metadata;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle args = getArguments();
        if (args == null) {
            throw new IllegalArgumentException("Series support must be specified explicitly when fragment is created.");
        }

        // Metadata is set at attach time, before onViewCreated builds rows and reads it.
        this.metadata = Parcels.unwrap(args.getParcelable(EXTRA_METADATA));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rows are built first; this also creates descriptionRenderer, which the description
        // presenter and prepareViewMetadataControls use.
        setupObjectRows();

        setupListeners();

        // host is set only when the activity implements the host interface; otherwise it stays
        // null.
        if (getActivity() instanceof VodPlaybackControlsFragmentHost) {
            host = (VodPlaybackControlsFragmentHost) getActivity();
            host.onPlaybackFragmentAttached(this);
        }
    }

    @Override
    protected void setupControlsPresenter(PlaybackTransportRowPresenter controlsRowPresenter) {
        super.setupControlsPresenter(controlsRowPresenter);
        // On each bind the renderer is reset onto the new view holder before the title is drawn,
        // and it is cleared on unbind so it does not keep a released view.
        controlsRowPresenter.setDescriptionPresenter(new AbstractDetailsDescriptionPresenter() {
            @Override
            protected void onBindDescription(ViewHolder vh, Object item) {
                descriptionRenderer.reset(vh);
                descriptionRenderer.render(metadata.title);
            }

            @Override
            public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
                super.onUnbindViewHolder(viewHolder);
                descriptionRenderer.clear();
            }
        });
    }

    @Override
    protected void setupPresenterSelector(ClassPresenterSelector presenterSelector) {
        super.setupPresenterSelector(presenterSelector);
        // ListRow items, that is the season and related rows, are drawn by
        // NoPrefetchListRowPresenter.
        presenterSelector.addClassPresenter(ListRow.class, new NoPrefetchListRowPresenter());
    }

    @Override
    protected void setupPrimaryActions(ArrayObjectAdapter primaryAdapter) {
        // For a series the row is skip previous, rewind, play/pause, fast forward, skip next,
        // which is five actions; for other items only the middle three are added.
        if (metadata.isSeries) {
            primaryAdapter.add(this.skipPreviousAction);
        }
        primaryAdapter.add(this.rewindAction);

        // Index 1 is chosen when playback is already under way and 0 otherwise, so the button
        // starts in the matching state.
        int playPausePos = metadata.isPlaying ? 1 : 0;
        this.playPauseAction.setIndex(playPausePos);
        primaryAdapter.add(this.playPauseAction);

        primaryAdapter.add(this.fastForwardAction);
        if (metadata.isSeries) {
            primaryAdapter.add(this.skipNextAction);
        }
    }

    @Override
    protected void setupSecondaryActions(ArrayObjectAdapter secondaryAdapter) {
        // The favourite toggle starts off; the real state is applied from data in
        // prepareViewMetadataControls.
        toggleFavoriteAction = new AddRemoveFavoriteAction(requireContext());
        toggleFavoriteAction.setFavoriteState(false);
        secondaryAdapter.add(toggleFavoriteAction);

        // setSettingsInfo and resetSecondaryActions go through this helper, so they need
        // setupSecondaryActions to have run first.
        settingsActionHelper = new PlaybackSettingsActionHelper(getContext(), secondaryAdapter, 1);
    }

    private void setupObjectRows() {
        descriptionRenderer = new VodObjectDescriptionRenderer();
        // Season rows win for a series that has seasons; otherwise a related row appears if
        // recommendations exist, and with neither nothing is added.
        if (metadata.isSeries && metadata.hasSeasons()) {
            addSeasonRows();
        } else if (metadata.hasRecommended()) {
            addRelatedRow();
        }
    }

    private void addSeasonRows() {
        // Each season becomes one row, headed by the season title and holding that season's
        // episodes as cards.
        for (Season season : metadata.seasons) {
            ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new EpisodeCardPresenter(getActivity()));
            rowAdapter.addAll(0, season.getEpisodes());
            ListRow listRow = new ListRow(new HeaderItem(0, season.getTitle()), rowAdapter);
            rowsAdapter.add(listRow);
        }
    }

    private void addRelatedRow() {
        ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new VideoCardPresenter(getActivity()));
        rowAdapter.addAll(0, metadata.recommended);
        ListRow listRow = new ListRow(new HeaderItem(0, getString(R.string.title_related)), rowAdapter);
        rowsAdapter.add(listRow);
    }

    private void setupListeners() {
        setOnItemViewClickedListener(itemViewClickedListener);
    }

    /**
     * Clicking a CompactVideo opens its details and shares the card's parent view in the
     * transition, which relies on the card view being an ImageCardViewEx. Clicking an Episode
     * selects it by id, and other item types are ignored.
     */
    private final OnItemViewClickedListener itemViewClickedListener = new OnItemViewClickedListener() {
        @Override
        public void onItemClicked(
                Presenter.ViewHolder itemViewHolder,
                Object item,
                RowPresenter.ViewHolder rowViewHolder,
                Row row
        ) {
            if (item instanceof CompactVideo) {
                CompactVideo video = (CompactVideo) item;

                ImageCardViewEx cardView = (ImageCardViewEx) itemViewHolder.view;
                ViewGroup sharedElement = cardView.getCardParent();

                SceneTransitionData transitionData = new SceneTransitionData(EXTRA_SHARED_ELEMENT, sharedElement);
                host.openVideoDetails(video, transitionData);
            } else if (item instanceof Episode) {
                Episode episode = (Episode) item;
                host.selectEpisode(episode.getId());
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregisters from the same activity check used in onViewCreated and drops the reference.
        if (getActivity() instanceof VodPlaybackControlsFragmentHost) {
            ((VodPlaybackControlsFragmentHost) getActivity()).onPlaybackFragmentDetached(this);
            host = null;
        }
    }


    /**
     * prepare and reset do nothing here; control state changes through the prepare/reset hooks of
     * the base class.
     */
    @Override
    public void prepare() {}

    @Override
    public void reset() {}


    @Override
    public void setData(ViewData data) {
        // Stored for getPreviewLinesHolder, prepareViewMetadataControls and
        // prepareViewSeriesControls, each of which reads it.
        this.data = data;
    }

    @Override
    protected void resetPlaybackControls() {
        // The title and favourite state are refreshed before the base reset runs.
        prepareViewMetadataControls();
        super.resetPlaybackControls();
    }

    @Override
    protected void resetPrimaryActions() {
        super.resetPrimaryActions();
        // After the base reset, both skip buttons are disabled whatever the item is.
        resetViewSeriesControls();
    }

    @Override
    protected void resetSecondaryActions() {
        // Only the settings actions are disabled; the favourite toggle keeps its state.
        settingsActionHelper.disable();
    }

    @Override
    public void setPlaybackStartedState(PlayerControl playerControl, SeekMode seekMode) {
        super.setPlaybackStartedState(playerControl, seekMode);
        // When playback starts, the overlay is brought up if it is hidden.
        if (!isControlsOverlayVisible()) {
            showControlsOverlay(true);
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
    }

    @Override
    protected void preparePlaybackControls() {
        prepareViewMetadataControls();
        super.preparePlaybackControls();
    }

    @Override
    protected void preparePrimaryActions() {
        super.preparePrimaryActions();
        prepareViewSeriesControls();
    }

    @Override
    protected PreviewLinesHolder getPreviewLinesHolder() {
        return data.getPreviewLinesHolder();
    }

    public void setSettingsInfo(PlaybackSettingsInfo settingsInfo) {
        // Requires settingsActionHelper, which setupSecondaryActions creates.
        settingsActionHelper.setup(settingsInfo);
    }

    private void prepareViewMetadataControls() {
        descriptionRenderer.render(metadata.title);
        setFavoriteState(data.addedToFavorites());
    }

    public void setFavoriteState(boolean favorite) {
        // The adapter is notified so that the changed favourite icon is redrawn.
        toggleFavoriteAction.setFavoriteState(favorite);
        notifySecondaryActionChanged(toggleFavoriteAction);
    }

    private void resetViewSeriesControls() {
        setEpisodeAvailability(false, false);
    }

    private void prepareViewSeriesControls() {
        // Skip buttons are enabled according to whether data reports a previous or next media
        // item, for example previous false and next true on the first episode.
        setEpisodeAvailability(data.hasPreviousMedia(), data.hasNextMedia());
    }

    /**
     * Both actions are always updated and notified, including for non-series items, where they
     * were never added to the primary row.
     */
    private void setEpisodeAvailability(boolean hasPreviousEpisode, boolean hasNextEpisode) {
        skipPreviousAction.setEnabled(hasPreviousEpisode);
        skipNextAction.setEnabled(hasNextEpisode);

        notifyPrimaryActionChanged(skipPreviousAction);
        notifyPrimaryActionChanged(skipNextAction);
    }

    @Override
    protected void handleActionClicked(Action action) {
        // The base handling runs first; the favourite toggle is matched by action id, and only
        // then are the settings actions checked.
        super.handleActionClicked(action);
        if (action.getId() == toggleFavoriteAction.getId()) {
            host.toggleFavoriteState();
        } else if (settingsActionHelper.isSettingsAction(action)) {
            settingsActionHelper.handleAction(host, action);
        }
    }

    /**
     * The skip, episode and back-to-live handlers only forward to the host and keep no state of
     * their own.
     */
    @Override
    protected void onSkipPreviousClicked() {
        host.selectPreviousEpisode();
    }

    @Override
    protected void onSkipNextClicked() {
        host.selectNextEpisode();
    }

    @Override
    protected void onBackToLiveClicked() {
        host.backToLive();
    }

    /**
     * Implemented by the activity that holds this fragment, which receives registration callbacks,
     * settings actions and the navigation requests sent from this fragment.
     */
    public interface VodPlaybackControlsFragmentHost extends
            FragmentHost<VodPlaybackControlsFragment>,
            PlaybackSettingsActionHandler {

        void openVideoDetails(CompactVideo video, SceneTransitionData transitionData);
        void selectEpisode(int episodeId);

        void selectPreviousEpisode();
        void selectNextEpisode();

        void toggleFavoriteState();

        void backToLive();
    }
}
