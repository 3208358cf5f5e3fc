/*
 * Builds the Leanback rows for a member's details screen: an overview row wrapping the member, an
 * image loader that fills that row's drawable, and an optional filmography list row. Each row gets
 * a fixed resource id, so callers can locate or replace it by id. The image can be loaded after
 * the row is built, because the loader writes to the row only when Glide reports a result or when
 * no usable URL exists.
 */
package net.obretro.catalogue.atv.member;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Row;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;

import net.obretro.catalogue.atv.R;
import net.obretro.core.catalogue.presenters.atv.VideoCardPresenter;
import net.obretro.model.Image;
import net.obretro.model.Member;
import net.obretro.utils.LangUtils;

final class MemberRows {

    static DetailsOverviewRow createDetailsRow(Member member) {
        DetailsOverviewRow row = new DetailsOverviewRow(member);
        row.setId(R.id.row_details);
        return row;
    }

    static void loadDetailsRowImage(Fragment context, final DetailsOverviewRow row, final Image image) {
        // A null image or empty URL skips the request and sets the placeholder right away, ending
        // in the same state as a failed load.
        if (image != null && LangUtils.isNotEmpty(image.getUrl())) {
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.ic_no_content_big)
                    .signature(new ObjectKey(image.getUrl()))
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            Glide.with(context)
                    .load(image.getUrl())
                    .apply(requestOptions)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Scale-up is allowed only for a real image, so the small placeholder
                            // icon is not stretched to fill the overview area.
                            row.setImageScaleUpAllowed(true);
                            row.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            row.setImageScaleUpAllowed(false);
                            row.setImageDrawable(errorDrawable);
                        }
                    });
        } else {
            row.setImageScaleUpAllowed(false);
            row.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_no_content_big));
        }
    }

    static Row createMoviesRow(Context context, Member member) {
        // Returns null when the filmography is empty, so the caller must check before adding the
        // row.
        if (LangUtils.isEmpty(member.getFilmography())) {
            return null;
        }

        ArrayObjectAdapter movies = new ArrayObjectAdapter(new VideoCardPresenter(context));
        movies.addAll(0, member.getFilmography());
        Row row = new ListRow(new HeaderItem(0, context.getString(R.string.title_filmography)), movies);
        row.setId(R.id.row_movies);
        return row;
    }

}
