/*
 * Static helpers that build the member screen's leanback rows. They create a details row tagged
 * with MEMBER_ROW so it can be found again by id, load its avatar asynchronously with Glide, and
 * build a filmography row of video cards.
 */
package net.obretro.tv.member;

import android.app.Fragment;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.DetailsOverviewRow;
import android.support.v17.leanback.widget.HeaderItem;
import android.support.v17.leanback.widget.ListRow;
import android.support.v17.leanback.widget.Row;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.signature.StringSignature;

import net.obretro.model2.Image;
import net.obretro.model2.Member;
import net.obretro.tv.R;
import net.obretro.tv.presenters.VideoCardPresenter;
import net.obretro.utils.LangUtils;

final class MemberRows {

    static final int MEMBER_ROW = R.id.member_details_row;
    private static final int MEMBER_MOVIES_ROW = R.id.member_movies_row;

    static DetailsOverviewRow createDetailsRow(Member member) {
        DetailsOverviewRow row = new DetailsOverviewRow(member);
        row.setId(MemberRows.MEMBER_ROW);
        return row;
    }

    /**
     * The drawable is set later from Glide's callback. Glide.with(fragment) ties the request to
     * the fragment's lifecycle. A null image or empty URL sets the placeholder immediately.
     */
    static void loadDetailsRowImage(Fragment fragment, final DetailsOverviewRow row, Image image) {

        if (image != null && LangUtils.isNotEmpty(image.getUrl())) {

            // The URL doubles as the cache signature, and DiskCacheStrategy.SOURCE caches the
            // original download rather than resized copies.
            Glide.with(fragment)
                    .load(image.getUrl())
                    .signature(new StringSignature(image.getUrl()))
                    .error(R.drawable.ic_no_member_big)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            row.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // The drawable passed on failure is the no-member placeholder
                            // configured through error() above.
                            row.setImageDrawable(errorDrawable);
                        }
                    });

        } else {

            row.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_no_member_big));

        }

    }

    static Row createMoviesRow(Context context, Member member) {
        // Stays null for an empty filmography, so callers receive no movies row for a member
        // without films.
        Row row = null;
        if (!LangUtils.isEmpty(member.getFilmography())) {
            ArrayObjectAdapter movieAdapter = new ArrayObjectAdapter(new VideoCardPresenter(context));
            movieAdapter.addAll(0, member.getFilmography());
            row = new ListRow(new HeaderItem(0, context.getString(R.string.title_filmography)), movieAdapter);
            row.setId(MEMBER_MOVIES_ROW);
        }
        return row;
    }
}
