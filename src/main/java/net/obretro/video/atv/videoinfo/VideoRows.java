/*
 * Builds the leanback rows of the details screen: the overview row with the video data, its
 * actions and an asynchronously loaded poster, plus list rows of season episodes, comments, cast
 * members and related videos. Each list row wraps an ArrayObjectAdapter with a card presenter,
 * under a HeaderItem whose id identifies the row. The list builders return null when there is
 * nothing to show, except createSeasonRows, which returns a possibly empty list.
 */
package net.obretro.video.atv.videoinfo;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.Row;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.List;

import net.obretro.core.catalogue.presenters.atv.EpisodeCardPresenter;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.model.Comment;
import net.obretro.model.CompactVideo;
import net.obretro.model.Member;
import net.obretro.model.Season;
import net.obretro.utils.LangUtils;
import net.obretro.video.atv.R;
import net.obretro.video.atv.ui.CommentItemPresenter;
import net.obretro.video.atv.ui.MemberCardPresenter;
import net.obretro.video.videoinfo.VideoData;

final class VideoRows {

    /**
     * Returns the row at once; the poster arrives later through the Glide callback and is set on
     * the row. The video image must be non-null because its URL is read first. The row gets
     * R.id.row_details, the id the updater searches for.
     */
    static DetailsOverviewRow createDetailsRow(Fragment fragment, ObjectAdapter adapterActions, VideoData item) {
        String imageUrl = item.getVideo().getImage().getUrl();
        final DetailsOverviewRow row = new DetailsOverviewRow(item);
        row.setActionsAdapter(adapterActions);
        row.setId(R.id.row_details);

        Glide.with(fragment)
                .load(imageUrl)
                .apply(new RequestOptions()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .error(R.drawable.ph_no_cover)
                        .signature(new ObjectKey(String.valueOf(imageUrl))))
        .into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                row.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure the row shows errorDrawable, which is the no-cover placeholder set
                // through error().
                row.setImageDrawable(errorDrawable);
            }
        });

        return row;
    }

    static Row createMembersRow(Context context, List<Member> members) {
        // Returns null when LangUtils.isNotEmpty is false for the list, leaving the caller with no
        // members row.
        if (!LangUtils.isNotEmpty(members)) {
            return null;
        }

        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new MemberCardPresenter(context));
        adapter.addAll(0, members);
        HeaderItem header = new HeaderItem(R.id.video_atv__row_members_id,
                context.getString(R.string.video_atv__title_actors));
        return new ListRow(header, adapter);
    }

    static Row createCommentsRow(Context context, List<Comment> comments, int reviewsCount) {
        if (!LangUtils.isNotEmpty(comments)) {
            return null;
        }

        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new CommentItemPresenter());
        adapter.addAll(0, comments);
        // reviewsCount chooses the plural form and also fills in the number, so a count of 3
        // yields the plural title with 3 in it.
        String title = context.getResources().getQuantityString(R.plurals.video_atv__reviews,
                reviewsCount, reviewsCount);

        HeaderItem header = new HeaderItem(R.id.video_atv__row_comments_id, title);

        return new ListRow(header, adapter);
    }

    static List<Row> createSeasonRows(Context context, List<Season> seasons) {
        List<Row> rows = new ArrayList<>();

        // When isNotEmpty is false the empty list is returned, not null.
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
        if (!LangUtils.isNotEmpty(season.getEpisodes())) {
            return null;
        }

        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new EpisodeCardPresenter(context));
        adapter.addAll(0, season.getEpisodes());
        // The season's own id serves as the header id, so season rows are told apart by it rather
        // than by a resource id.
        HeaderItem header = new HeaderItem(season.getId(), season.getTitle());
        return new ListRow(header, adapter);
    }

    static Row createRelatedVideosRow(Context context, List<CompactVideo> videos) {
        if (!LangUtils.isNotEmpty(videos)) {
            return null;
        }

        ArrayObjectAdapter adapter = new ArrayObjectAdapter(new VideoCardPresenter(context));
        adapter.addAll(0, videos);
        HeaderItem header = new HeaderItem(R.id.video_atv__row_related_id,
                context.getString(R.string.video_atv__title_related));
        return new ListRow(header, adapter);
    }
}
