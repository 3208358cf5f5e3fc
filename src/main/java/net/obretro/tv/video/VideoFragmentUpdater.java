/*
 * Applies new video data to a video details fragment, either building its rows from scratch or
 * changing only what differs from the previous data. update picks the path. With no previous data
 * or an empty adapter, it adds the details row, fills the shared actions adapter, sets the
 * background and starts the entrance transition. Otherwise updateDetails compares background,
 * poster, details card and actions field by field. Season, comments, members and related rows are
 * appended only while the adapter holds nothing beyond the details row, so repeated updates do not
 * stack copies of them.
 */
package net.obretro.tv.video;

import android.content.Context;
import android.support.v17.leanback.widget.Action;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.Row;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;

import java.util.List;

import net.obretro.tv.R;
import net.obretro.tv.utils.RowUtils;
import net.obretro.tv.video.ui.FullWidthVideoLogoPresenter;
import net.obretro.tv.video.ui.VideoDetailsPresenter;
import net.obretro.utils.LangUtils;

final class VideoFragmentUpdater {

    private VideoFragmentUpdater() {}

    /**
     * oldData is the data shown before (null on a first display) and is only read here, so the
     * caller must keep track of what was last applied.
     */
    static void update(VideoDetailsFragment fragment, VideoViewData oldData, VideoViewData data) {
        Context context = fragment.getActivity();
        ArrayObjectAdapter adapter = fragment.getAdapter();
        ArrayObjectAdapter actionsAdapter = fragment.getActionsAdapter();

        // Example: if the first call added the details row and two season rows, the size is 3,
        // this check fails, and later calls only refresh the details. If the adapter still holds
        // just the details row, the related rows are appended again.
        boolean hasOnlyInitialData = false;
        //check if initial state to prevent duplication of rows with related data
        if (adapter.size() == 1 && RowUtils.findRowById(adapter, VideoRows.DETAILS_ROW_ID) != null) {
            hasOnlyInitialData = true;
        }

        // An empty adapter also counts as a first display, even when old data exists, because
        // there is no details row to change.
        if (oldData == null || adapter.size() == 0) {
            hasOnlyInitialData = true;

            RowUtils.addRow(adapter, VideoRows.createDetailsRow(fragment, actionsAdapter, data));

            // The details row was built around this same adapter, so filling it after the row is
            // added still shows the buttons; clearing first drops actions left from earlier data.
            actionsAdapter.clear();
            actionsAdapter.addAll(0, data.getActions(context));

            fragment.setBackground(data.getBackground());
            fragment.startEntranceTransition();
        } else {
            updateDetails(fragment, oldData, data);
        }

        if (hasOnlyInitialData) {
            List<Row> seasonRows = VideoRows.createSeasonRows(context, data.getSeasons());
            for (Row row : seasonRows) {
                RowUtils.addRow(adapter, row);
            }

            RowUtils.addRow(adapter, VideoRows.createCommentsRow(context, data.getComments(),
                    data.getCommentsCount()));
            RowUtils.addRow(adapter, VideoRows.createMembersRow(context, data.getActors()));
            RowUtils.addRow(adapter, VideoRows.createRelatedVideosRow(context, data.getRelated()));
        }
    }

    /**
     * Each step below compares one old value with the new one and touches only the views whose
     * data differs.
     */
    private static void updateDetails(VideoDetailsFragment fragment, VideoViewData oldData,
                                      VideoViewData data) {
        if (oldData == null && data == null) {
            return;
        }
        if (fragment == null) {
            return;
        }

        updateBackground(fragment, oldData, data);
        updatePoster(fragment, oldData, data);
        updateDetailsCard(fragment, oldData, data);
        updateActions(fragment, oldData, data);
    }

    private static void updateBackground(VideoDetailsFragment fragment,
                                          VideoViewData oldData, VideoViewData data) {
        // Only the URLs are compared, so a background with the same URL but other changed fields
        // is not applied again.
        if (!LangUtils.equals(oldData.getBackground().getUrl(), data.getBackground().getUrl())) {
            fragment.setBackground(data.getBackground());
        }
    }

    private static void updatePoster(VideoDetailsFragment fragment,
                                      VideoViewData oldData, VideoViewData updatedData) {
        // A new presenter is created only to reach its badge-drawing logic for the existing logo
        // holder.
        FullWidthVideoLogoPresenter logoPresenter = new FullWidthVideoLogoPresenter();
        FullWidthVideoLogoPresenter.VideoLogoHolder logoHolder = fragment.getLogoViewHolder();

        if (!LangUtils.equals(oldData.getPoster(), updatedData.getPoster())) {
            // The disk cache keeps the original download, and the URL string is the cache
            // signature, so the same URL reuses the cached image; ph_no_cover_bg appears if
            // loading fails.
            Glide.with(fragment)
                    .load(updatedData.getPoster().getUrl()).dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(R.drawable.ph_no_cover_bg)
                    .signature(new StringSignature(updatedData.getPoster().getUrl()))
                    .into(logoHolder.getImageView());
        }

        // Badges are redrawn only when the purchase, subscribe or exclusive flag differs between
        // old and new data.
        if (oldData.isAvailableForPurchase() != updatedData.isAvailableForPurchase()
                || oldData.isAvailableForSubscribe() != updatedData.isAvailableForSubscribe()
                || oldData.isExclusive() != updatedData.isExclusive()) {
            logoPresenter.updateBadges(logoHolder, updatedData);
        }
    }

    private static void updateActions(VideoDetailsFragment fragment,
                                       VideoViewData oldData, VideoViewData updatedData) {
        ArrayObjectAdapter actionsAdapter = fragment.getActionsAdapter();
        Context context = fragment.getActivity();

        // When the old list is empty, everything is rebuilt, but only if the new list has actions;
        // if both are empty, the adapter is left as it was.
        if (LangUtils.isEmpty(oldData.getVideoActions())) {
            if (LangUtils.isNotEmpty(updatedData.getVideoActions())) {
                //if old is empty update all actions from new videoViewData
                actionsAdapter.clear();
                actionsAdapter.addAll(0, updatedData.getActions(context));
            }
        } else {
            // Example: if old and new both hold three actions and only the second label differs,
            // just index 1 is replaced. If old holds two and new holds three, the whole list is
            // rebuilt.
            if (oldData.getVideoActions().size() == updatedData.getVideoActions().size()) {
                //if old and new actionList sizes are equal update only new changed item
                for (int index = 0; index < oldData.getVideoActions().size(); index++) {
                    // Both sides are turned into Action objects on every pass and compared only by
                    // id and first label, so changes to other fields do not trigger a replace.
                    Action oldAction = oldData.getVideoActions().get(index).asAction(context);
                    Action updatedAction = updatedData.getVideoActions().get(index)
                            .asAction(context);

                    if (oldAction.getId() != updatedAction.getId()
                            || !oldAction.getLabel1().equals(updatedAction.getLabel1())) {
                        actionsAdapter.replace(index, updatedAction);
                    }
                }
            } else {
                //full update actions from updatedData
                actionsAdapter.clear();
                actionsAdapter.addAll(0, updatedData.getActions(context));
            }
        }
    }

    static void updateDetailsCard(VideoDetailsFragment fragment,
                                          VideoViewData oldData, VideoViewData updatedData) {
        VideoDetailsPresenter presenter = new VideoDetailsPresenter(fragment);
        VideoDetailsPresenter.VideoDetailsHolder holder = fragment.getDetailsDescriptionHolder();

        // Without a bound description holder there are no views to change, so the whole new data
        // goes to setPendingData instead of being compared.
        if (holder == null) {
            updateNotAttachedDetailsCard(fragment, updatedData);
        } else {
            if (!LangUtils.equals(oldData.getTitle(), updatedData.getTitle())) {
                presenter.updateTitle(holder, updatedData);
            }
            if (!LangUtils.equals(oldData.getSubtitle(), updatedData.getSubtitle())) {
                presenter.updateSubtitle(holder, updatedData);
            }
            // Either rating changing redraws the whole rating area.
            if (oldData.getImdbRating() != updatedData.getImdbRating()
                    || oldData.getKinopoiskRating() != updatedData.getKinopoiskRating()) {
                presenter.updateRating(holder, updatedData);
            }
            if (oldData.getDuration() != updatedData.getDuration()) {
                presenter.updateDuration(holder, updatedData);
            }
            if (!LangUtils.equals(oldData.getAgeLimit(), updatedData.getAgeLimit())) {
                presenter.updateAgeLimit(holder, updatedData);
            }
            if (!LangUtils.equals(oldData.getDescription(), updatedData.getDescription())) {
                presenter.updateBody(holder, updatedData);
            }
            if (!LangUtils.equals(oldData.getAudioTracks(), updatedData.getAudioTracks())) {
                presenter.updateAudioTracks(holder, updatedData);
            }
            if (!LangUtils.equals(oldData.getSubtitles(), updatedData.getSubtitles())) {
                presenter.updateSubtitles(holder, updatedData);
            }
            // Both messages feed one purchase-info area, so a change in either redraws it with the
            // new data.
            if (!LangUtils.equals(oldData.getExpirationMessage(), updatedData.getExpirationMessage())
                    || !LangUtils.equals(oldData.getRestrictionMessage(), updatedData.getRestrictionMessage())) {
                presenter.updatePurchaseInfo(holder, updatedData);
            }
        }
    }

    private static void updateNotAttachedDetailsCard(VideoDetailsFragment fragment, VideoViewData data) {
        fragment.setPendingData(data);
    }

}
