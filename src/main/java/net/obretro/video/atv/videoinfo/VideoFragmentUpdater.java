/*
 * Brings the video details screen in line with newly loaded VideoData, either building it on first
 * load or changing only what differs from the previous data. update is the entry point: with no
 * previous data or an empty rows adapter it creates the details row, actions and background, then
 * starts the entrance transition; otherwise it sets the new item on the details row and compares
 * background, poster, badge and actions. Season, comments, members and related rows are appended
 * only when the details row is the adapter's sole row. updateDetailsCard compares the text fields
 * of the description card separately, or hands the data to the fragment while it has no holder.
 */
package net.obretro.video.atv.videoinfo;

import android.content.Context;

import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.Row;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.List;

import net.obretro.catalogue.atv.utils.RowUtils;
import net.obretro.catalogue.formatters.CompactVideoSubtitleHelper;
import net.obretro.core.providers.SeriesData;
import net.obretro.model.Image;
import net.obretro.model.Video;
import net.obretro.utils.LangUtils;
import net.obretro.video.atv.R;
import net.obretro.video.atv.ui.FullWidthVideoLogoPresenter;
import net.obretro.video.atv.ui.VideoAction;
import net.obretro.video.atv.ui.VideoDetailsPresenter;
import net.obretro.video.atv.ui.VideoPurchaseActions;
import net.obretro.video.videoinfo.VideoData;

/**
 * Stateless helper with a private constructor and static methods; all state lives in the fragment
 * and its adapters.
 */
final class VideoFragmentUpdater {

    private VideoFragmentUpdater() {
    }

    /**
     * lastData is the data shown before, or null on first load; newData must be non-null because
     * its video and comments data are read without checks.
     */
    static void update(VideoDetailsFragment videoFragment,
                       VideoData lastData,
                       VideoData newData) {
        Context context = videoFragment.getActivity();

        ArrayObjectAdapter rowsAdapter = videoFragment.getAdapter();
        ArrayObjectAdapter actionsAdapter = videoFragment.getActionsAdapter();

        // only the details row has been loaded so far
        boolean mainRowLoaded = (rowsAdapter.size() == 1 &&
                RowUtils.findRowById(rowsAdapter, R.id.row_details) != null);

        // Stays true on the first-load branch; on the update branch it becomes mainRowLoaded,
        // which is measured before any row is added. For example, an adapter holding only the
        // details row gives true, while one holding the details and comments rows gives false, so
        // the extra rows are appended once.
        boolean addAdditionalRows = true;
        if (lastData == null || rowsAdapter.size() == 0) {
            // create a new row and set data to the UI
            DetailsOverviewRow detailsOverviewRow = VideoRows.createDetailsRow(videoFragment, actionsAdapter, newData);
            RowUtils.addRow(rowsAdapter, detailsOverviewRow);

            // set actions
            actionsAdapter.clear();
            // Actions come from the VideoAction list so that the adapter order matches the list
            // updateActions later rebuilds and compares index by index.
            actionsAdapter.addAll(0, createActions(context, buildVideoActions(newData.getVideo(), newData.getFavoriteState())));

            // set background for fragment
            videoFragment.setBackground(newData.getBackgroundImage());

            // start expected entrance animation
            videoFragment.startEntranceTransition();
        } else {
            // just update an existing row
            DetailsOverviewRow detailsOverviewRow = (DetailsOverviewRow) RowUtils.findRowById(rowsAdapter, R.id.row_details);
            // The cast assumes a row with R.id.row_details is present, as added by the first-load
            // branch.
            detailsOverviewRow.setItem(newData);

            // update data for UI
            updateDetails(videoFragment, lastData, newData);

            addAdditionalRows = mainRowLoaded;
        }

        // add additional rows only if they are not added yet
        if (addAdditionalRows) {
            // seasons
            SeriesData seriesData = newData.getSeriesData();
            if (seriesData != null) {
                // createSeasonRows returns a list rather than null, so no check is needed, and
                // seasons without episodes are left out.
                for (Row row : VideoRows.createSeasonRows(context, seriesData.getSeasons())) {
                    RowUtils.addRow(rowsAdapter, row);
                }
            }

            // comments
            RowUtils.addRow(rowsAdapter, VideoRows.createCommentsRow(context,
                    newData.getCommentsData().getComments(), newData.getCommentsData().getComments().size()));

            // members
            RowUtils.addRow(rowsAdapter, VideoRows.createMembersRow(context, newData.getVideo().getMembers()));

            // related
            RowUtils.addRow(rowsAdapter, VideoRows.createRelatedVideosRow(context, newData.getVideo().getRecommended()));
        }
    }

    /**
     * Only reached from update's else branch, where lastData is non-null; the helpers called here
     * read lastData without a check.
     */
    private static void updateDetails(VideoDetailsFragment fragment, VideoData lastData, VideoData newData) {
        if (newData == null || fragment == null) {
            return;
        }

        updateBackground(fragment, lastData, newData);

        updatePoster(fragment, lastData, newData);

        updateActions(fragment, lastData, newData);
    }

    private static void updateBackground(VideoDetailsFragment fragment,
                                         VideoData lastData,
                                         VideoData newData) {

        Image lastBackground = lastData.getBackgroundImage();
        Image newBackground = newData.getBackgroundImage();
        // The background is reset only when it changed to a non-null image; a change to null keeps
        // the old background.
        if (LangUtils.notEquals(lastBackground, newBackground) && newBackground != null) {
            fragment.setBackground(newBackground);
        }
    }

    private static void updatePoster(VideoDetailsFragment fragment,
                                     VideoData lastData,
                                     VideoData newData) {

        // A new presenter is made on every call and is used only to redraw the badge on the
        // fragment's existing logo holder.
        FullWidthVideoLogoPresenter mLogoPresenter = new FullWidthVideoLogoPresenter();
        FullWidthVideoLogoPresenter.VideoLogoHolder logoHolder = fragment.getLogoViewHolder();

        if (LangUtils.notEquals(lastData.getVideo().getImage(), newData.getVideo().getImage())
                && newData.getVideo().getImage() != null) {
            // Glide caches the source data on disk and keys the request by URL, so an unchanged
            // URL reuses the cached image; the no-cover placeholder shows if loading fails.
            Glide.with(fragment)
                    .load(newData.getVideo().getImage().getUrl())
                    .apply(new RequestOptions()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .error(R.drawable.ph_no_cover)
                            .signature(new ObjectKey(newData.getVideo().getImage().getUrl())))
                    .into(logoHolder.getImageView());

        }

        // The exclusive badge depends on the purchase, subscription and exclusive flags, so it is
        // redrawn when any of the three differs.
        if (lastData.getVideo().isAvailableForPurchase() != newData.getVideo().isAvailableForPurchase()
                || lastData.getVideo().isAvailableForSubscribe() != newData.getVideo().isAvailableForSubscribe()
                || lastData.getVideo().isExclusive() != newData.getVideo().isExclusive()) {
            mLogoPresenter.updateExclusiveBadge(logoHolder, newData);
        }
    }

    /**
     * Rebuilds the action lists for both data sets instead of reading the adapter, so it relies on
     * the adapter holding lastData's actions in the same order.
     */
    static void updateActions(VideoDetailsFragment fragment,
                              VideoData lastData,
                              VideoData newData) {

        ArrayObjectAdapter actionsAdapter = fragment.getActionsAdapter();
        Context context = fragment.getActivity();

        List<VideoAction> lastActions = buildVideoActions(lastData.getVideo(), lastData.getFavoriteState());
        List<VideoAction> newActions = buildVideoActions(newData.getVideo(), newData.getFavoriteState());

        // When both lists are empty the adapter is left untouched.
        if (LangUtils.isEmpty(lastActions)) {
            if (LangUtils.isNotEmpty(newActions)) {
                // set all new actions
                actionsAdapter.clear();
                actionsAdapter.addAll(0, createActions(context, newActions));
            }
        } else{
            // Equal sizes let positions be matched one to one; e.g. [watch, trailer, add to
            // favorites] becoming [watch, trailer, remove from favorites] replaces only index 2,
            // whose id is the same but whose label differs.
            if (lastActions.size() == newActions.size()) {
                // replace only changed actions
                for (int index = 0; index < lastActions.size(); index++) {
                    Action lastAction = lastActions.get(index).asAction(context);
                    Action newAction = newActions.get(index).asAction(context);

                    if (lastAction.getId() != newAction.getId() || !lastAction.getLabel1().equals(newAction.getLabel1())) {
                        actionsAdapter.replace(index, newAction);
                    }
                }
            } else {
                // set all new actions
                actionsAdapter.clear();
                // A changed count, such as a trailer action appearing, cannot be matched by index,
                // so the whole list is rebuilt.
                actionsAdapter.addAll(0, createActions(context, newActions));
            }
        }
    }

    /**
     * Builds at most three actions in a fixed order: watch or a purchase action, then trailer,
     * then the favorite toggle. An unavailable video for which VideoPurchaseActions returns null
     * gets no first action.
     */
    private static List<VideoAction> buildVideoActions(Video video, Video.FavoriteState favoriteState) {
        List<VideoAction> actions = new ArrayList<>();

        if (video.isAvailable()) {
            actions.add(new VideoAction(R.id.video_atv__action_watch, R.string.video_atv__action_watch));
        } else {
            VideoAction purchaseAction = VideoPurchaseActions.create(video);
            if (purchaseAction != null) {
                actions.add(purchaseAction);
            }
        }

        // A trailer id above zero marks a trailer; zero or a negative id adds no trailer button.
        if (video.getTrailerId() > 0) {
            actions.add(new VideoAction(R.id.video_atv__action_trailer, R.string.video_atv__action_trailer));
        }

        // An UNDEFINED favorite state omits the button; ADDED shows the remove caption, and any
        // other state shows the add caption.
        if (favoriteState != Video.FavoriteState.UNDEFINED) {
            boolean isFavorite = favoriteState == Video.FavoriteState.ADDED;
            int caption = isFavorite ? R.string.video_atv__action_favorites_remove : R.string.video_atv__action_favorites_add;
            actions.add(new VideoAction(R.id.video_atv__action_favorite, caption));
        }

        return actions;
    }

    private static List<Action> createActions(Context context, List<VideoAction> items) {
        List<Action> actions = new ArrayList<>();
        for (VideoAction item : items) {
            actions.add(item.asAction(context));
        }
        return actions;
    }

    /**
     * Compares each card field between lastData and actualData and calls the presenter's matching
     * update only for changed ones, so unchanged text is not redrawn.
     */
    public static void updateDetailsCard(VideoDetailsFragment fragment, VideoData lastData, VideoData actualData) {
        VideoDetailsPresenter videoDetailsPresenter = new VideoDetailsPresenter(fragment);

        VideoDetailsPresenter.VideoDetailsHolder videoDetailsHolder = fragment.getDetailsDescriptionHolder();

        // While the fragment has no holder, the data goes to setPendingData and nothing is drawn
        // now.
        if (videoDetailsHolder == null) {
            // we will update it later
            updateNotAttachedDetailsCard(fragment, actualData);
            return;
        }

        Video actualVideo = actualData.getVideo();

        if (LangUtils.notEquals(lastData.getVideo().getTitle(), actualVideo.getTitle())) {
            videoDetailsPresenter.updateTitle(videoDetailsHolder, actualVideo);
        }
        if (LangUtils.notEquals(lastData.getVideo().getOriginalTitle(), actualVideo.getOriginalTitle())) {
            videoDetailsPresenter.updateSubtitle(videoDetailsHolder, actualVideo);
        }
        // The description view is refreshed when the full subtitle string built from the video
        // differs, so a change in any field feeding that string triggers it.
        if (LangUtils.notEquals(CompactVideoSubtitleHelper.createVideoFullSubtitle(lastData.getVideo()),
                CompactVideoSubtitleHelper.createVideoFullSubtitle(actualVideo))) {
            videoDetailsPresenter.updateDescription(videoDetailsHolder, actualVideo);
        }
        // Ratings are compared with !=, and a change in either one redraws the rating view.
        if (lastData.getVideo().getRatingImdb() != actualVideo.getRatingImdb()
                || lastData.getVideo().getRatingKinopoisk() != actualVideo.getRatingKinopoisk()) {
            videoDetailsPresenter.updateRating(videoDetailsHolder, actualVideo);
        }
        if (lastData.getVideo().getDuration() != actualVideo.getDuration()) {
            videoDetailsPresenter.updateDuration(videoDetailsHolder, actualVideo);
        }
        if (LangUtils.notEquals(lastData.getVideo().getQuality(), actualVideo.getQuality())) {
            videoDetailsPresenter.updateQuality(videoDetailsHolder, actualVideo);
        }
        if (LangUtils.notEquals(lastData.getVideo().getAgeRestrictionString(), actualVideo.getAgeRestrictionString())) {
            videoDetailsPresenter.updateAgeLimit(videoDetailsHolder, actualVideo);
        }
        if (LangUtils.notEquals(lastData.getVideo().getDescription(), actualVideo.getDescription())) {
            videoDetailsPresenter.updateBody(videoDetailsHolder, actualVideo);
        }
        if (LangUtils.notEquals(lastData.getVideo().getAudioTracks(), actualVideo.getAudioTracks())) {
            videoDetailsPresenter.updateAudioTracks(videoDetailsHolder, actualVideo);
        }
        if (LangUtils.notEquals(lastData.getVideo().getSubtitles(), actualVideo.getSubtitles())) {
            videoDetailsPresenter.updateSubtitles(videoDetailsHolder, actualVideo);
        }
        if (LangUtils.notEquals(lastData.getVideo().getRestriction(), actualVideo.getRestriction())) {
            videoDetailsPresenter.updatePurchaseInfo(videoDetailsHolder, actualVideo);
        }
    }

    private static void updateNotAttachedDetailsCard(VideoDetailsFragment fragment, VideoData actualData) {
        fragment.setPendingData(actualData);
    }
}
