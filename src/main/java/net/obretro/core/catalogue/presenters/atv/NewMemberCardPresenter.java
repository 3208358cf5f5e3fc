/*
 * Binds Member items to NewMemberCardView cards in a Leanback row. Each card's title gets the
 * member name, and Glide loads the avatar as a circle-cropped image. A focus listener switches the
 * card's title colour. The placeholder drawable is set as the background first and removed once an
 * avatar arrives. Unbinding clears the title and image and puts back the focus listener saved
 * during the most recent bind.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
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

import net.obretro.model.Member;

public class NewMemberCardPresenter extends Presenter {

    private Context context;
    /**
     * Drawable resource shown when there is no avatar URL or when loading fails.
     */
    private int errorResId;

    /**
     * Holds the card's listener as it was before the latest bind wrapped it. One field serves
     * every card this presenter binds, so it always reflects the last bound card.
     */
    private View.OnFocusChangeListener focusChangeListener;

    public NewMemberCardPresenter(Context context) {
        this.context = context;

        errorResId = R.drawable.ph_no_member_avatar;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        NewMemberCardView card = new NewMemberCardView(context);
        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        final NewMemberCardView card = (NewMemberCardView) holder.view;
        Member member = (Member) item;
        card.setTitleText(member.getName());

        loadImage(card.getImageView(), member.getAvatarImage().getUrl());

        // The existing listener is captured so the new one chains to it instead of replacing it;
        // the card's selected colour is applied after it runs.
        focusChangeListener = card.getOnFocusChangeListener();
        final View.OnFocusChangeListener previousListener = focusChangeListener;
        card.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (previousListener != null) {
                    previousListener.onFocusChange(v, hasFocus);
                }
                card.setCardSelected(hasFocus);
            }
        });
    }

    /**
     * Shows the placeholder as background at once. A non-empty URL is requested with full disk
     * caching, keyed by the URL itself. An empty URL cancels any pending request on the view, so
     * an avatar from a recycled card cannot land later, and the placeholder is shown as the image.
     */
    protected void loadImage(final ImageView view, String imageUrl) {
        view.setBackgroundResource(errorResId);

        RequestOptions options = new RequestOptions();
        if (!TextUtils.isEmpty(imageUrl)) {
            options.diskCacheStrategy(DiskCacheStrategy.ALL)
                    .signature(new ObjectKey(imageUrl));

            Glide.with(view.getContext())
                    .load(imageUrl)
                    .apply(options)
                    .apply(RequestOptions.circleCropTransform())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            view.setImageResource(errorResId);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The placeholder background is dropped so it does not show around the
                            // circle-cropped avatar; returning false lets Glide still set the
                            // drawable on the view.
                            view.setBackground(null);
                            return false;
                        }
                    })
                    .into(view);
        } else {
            Glide.with(view.getContext()).clear(view);
            view.setImageResource(errorResId);
        }
    }

    @Override
    public void onUnbindViewHolder(ViewHolder holder) {
        NewMemberCardView card = (NewMemberCardView) holder.view;
        card.setTitleText(null);
        card.getImageView().setImageDrawable(null);
        // Restores the listener captured at bind time, removing the wrapper added there.
        card.setOnFocusChangeListener(focusChangeListener);
    }

    /**
     * Converts seconds to whole minutes, rounding down but never below one: 59 gives 0, raised to
     * 1, and 150 gives 2.
     */
    private String formatDuration(Context context, long duration) {
        int minutes = Math.max(1, ((int) duration) / 60);
        return context.getResources().getQuantityString(
                R.plurals.length_in_minutes,
                minutes,
                minutes);
    }
}
