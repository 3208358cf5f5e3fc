/*
 * Presents an Episode as a NewEpisodeCardView showing its title, a duration in minutes and an
 * image loaded with Glide. While the image loads, or if loading fails, the ph_no_cover drawable is
 * shown as the ImageView background. Once the image is ready, that background is cleared.
 * Unbinding clears the text and image so a recycled view shows nothing from its previous episode.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import net.obretro.model.Episode;

public class NewEpisodeCardPresenter extends Presenter {
    /**
     * Views are built from this stored context, not from the parent's context.
     */
    private Context context;

    private int errorResId;

    public NewEpisodeCardPresenter(Context context) {
        this.context = context;
        this.errorResId = R.drawable.ph_no_cover;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        NewEpisodeCardView cardView = new NewEpisodeCardView(context);
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        NewEpisodeCardView view = (NewEpisodeCardView) viewHolder.view;
        Episode episode = (Episode) item;
        view.setTitleText(episode.getTitle());
        view.setDurationText(formatDuration(view.getContext(), episode.getDuration()));

        loadImage(view.getImageView(), episode.getImage());
    }

    /**
     * The placeholder is set as the background first, so it shows beneath the image until Glide
     * reports success.
     */
    protected void loadImage(final ImageView view, String url) {
        view.setBackgroundResource(errorResId);

        RequestOptions options = new RequestOptions();
        // Disk caching and a signature keyed on the URL are applied only when a URL is present. An
        // empty or null URL is loaded with default options.
        if (!TextUtils.isEmpty(url)) {
            options = options.diskCacheStrategy(DiskCacheStrategy.ALL).signature(new ObjectKey(url));
        }

        Glide.with(view.getContext())
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        view.setBackgroundResource(errorResId);
                        // Returning false lets Glide still update the target as it normally would.
                        // Both callbacks do this.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Clearing the placeholder stops it showing behind transparent parts of
                        // the loaded image.
                        view.setBackground(null);
                        return false;
                    }
                })
                .into(view);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        NewEpisodeCardView view = (NewEpisodeCardView) viewHolder.view;
        view.setTitleText(null);
        view.setDurationText(null);
        view.getImageView().setImageDrawable(null);
    }

    /**
     * The cast applies to duration before the division, and the quotient is floored. The result is
     * clamped to at least 1, so 45 gives 1 minute and 150 gives 2 minutes.
     */
    private String formatDuration(Context context, long duration) {
        int minutes = Math.max(1, (int) duration / 60);
        return context.getResources().getQuantityString(R.plurals.length_in_minutes, minutes, minutes);
    }
}
