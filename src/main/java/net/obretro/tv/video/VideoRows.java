/*
 * Builds the leanback rows of a video details screen from video data: one details row with poster
 * and actions, plus list rows for seasons, comments, cast members and related videos.
 * createDetailsRow and each single list-row builder return null when their source is empty, and
 * createSeasonRows then returns an empty list. VideoFragmentUpdater passes each result to
 * RowUtils.addRow.
 */
package net.obretro.tv.video;

import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.DetailsOverviewRow;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.ObjectAdapter;
import android.support.v17.leanback.widget.Row;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.signature.StringSignature;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model2.Comment;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Member;
import net.obretro.model2.Season;
import net.obretro.tv.R;
import net.obretro.tv.presenters.VideoCardPresenter;
import net.obretro.tv.video.ui.CommentItemPresenter;
import net.obretro.tv.video.ui.EpisodeCardPresenter;
import net.obretro.tv.video.ui.MemberCardPresenter;
import net.obretro.utils.LangUtils;

final class VideoRows {

    /**
     * Fixed id set on the details row; VideoFragmentUpdater finds the row by this id to tell
     * whether only the initial row is present.
     */
    static final long DETAILS_ROW_ID = 2131362229L;

    /**
     * Header ids for the fixed list rows; season rows use the season's own id instead.
     */
    private static final long TITLE_ACTORS = 2131362232L;
    private static final long TITLE_COMMENTS = 2131362226L;
    private static final long TITLE_RELATED = 2131362235L;

    static DetailsOverviewRow createDetailsRow(Fragment fragment, ObjectAdapter actionsAdapter, VideoViewData video) {
        String posterUrl = video.getPoster().getUrl();
        // Without a poster URL no details row is made, and callers receive null.
        if (LangUtils.isEmpty(posterUrl)) {
            return null;
        }

        // The row keeps the whole video data as its item and shares the caller's actions adapter,
        // so later changes to that adapter appear in the row.
        final DetailsOverviewRow row = new DetailsOverviewRow(video);
        row.setActionsAdapter(actionsAdapter);
        row.setId(DETAILS_ROW_ID);

        // The image loads asynchronously. The row is returned at once without an image, and one of
        // the callbacks below sets it when loading ends.
        Glide.with(fragment)
                .load(posterUrl).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.ph_no_cover_bg)
                .signature(new StringSignature(posterUrl))
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        row.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // errorDrawable is the ph_no_cover_bg placeholder registered with error
                        // above, so a failed load still shows a cover.
                        row.setImageDrawable(errorDrawable);
                    }
                });

        return row;
    }

    static Row createMembersRow(Context context, List<Member> members) {
        ListRow row = null;
        if (LangUtils.isNotEmpty(members)) {
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(new MemberCardPresenter(context));
            adapter.addAll(0, members);

            row = new ListRow(new HeaderItem(TITLE_ACTORS, context.getString(R.string.title_actors)), adapter);
        }
        return row;
    }

    static Row createCommentsRow(Context context, List<Comment> comments, int commentsCount) {
        ListRow row = null;
        if (LangUtils.isNotEmpty(comments)) {
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(new CommentItemPresenter());
            adapter.addAll(0, comments);

            // The total count, not the number of loaded comments, picks the plural form and fills
            // the number. With 3 comments loaded and 42 in total, the header uses the form for 42.
            String title = context.getResources()
                    .getQuantityString(R.plurals.title_reviews, commentsCount, commentsCount);
            row = new ListRow(new HeaderItem(TITLE_COMMENTS, title), adapter);
        }
        return row;
    }

    static List<Row> createSeasonRows(Context context, List<Season> seasons) {
        List<Row> rows = new ArrayList<>();

        // Seasons whose row comes back null are dropped, so the list holds only seasons with
        // episodes, in their original order.
        if (LangUtils.isNotEmpty(seasons)) {
            for (Season season : seasons) {
                Row row = createSeasonRow(context, season);
                if (row != null) {
                    rows.add(row);
                }
            }
        }

        return rows;
    }

    private static Row createSeasonRow(Context context, Season season) {
        ListRow row = null;
        // A season with no episodes gives no row.
        if (LangUtils.isNotEmpty(season.getEpisodes())) {
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(new EpisodeCardPresenter(context));
            adapter.addAll(0, season.getEpisodes());

            // The header uses the season's own id and title, unlike the fixed ids used for the
            // other rows.
            row = new ListRow(new HeaderItem(season.getId(), season.getTitle()), adapter);
        }
        return row;
    }

    static Row createRelatedVideosRow(Context context, List<CompactVideo> related) {
        ListRow row = null;
        if (LangUtils.isNotEmpty(related)) {
            ArrayObjectAdapter adapter = new ArrayObjectAdapter(new VideoCardPresenter(context));
            adapter.addAll(0, related);

            row = new ListRow(new HeaderItem(TITLE_RELATED, context.getString(R.string.title_related)), adapter);
        }
        return row;
    }

}
