/*
 * Draws the user card in the settings row. The base CardPresenter is built with the member image
 * size and a transparent color. onBindViewHolder then fills the card according to whether the
 * UserState is logged in. Signed in shows the email, a sign-out line and the avatar loaded through
 * Glide; signed out shows a sign-in title and a fixed icon.
 */
package net.obretro.tv.profile.settings;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import net.obretro.api.UserState;
import net.obretro.core.catalogue.presenters.atv.CardPresenter;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.tv.R;

public class UserCardPresenter extends CardPresenter<UserState> {

    private Context context;

    public UserCardPresenter(Context context) {
        super(
                getDimension(context, R.dimen.member_image_width),
                getDimension(context, R.dimen.member_image_height),
                android.R.color.transparent
        );
        this.context = context;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The base bind runs first, so the fields set below override anything it applied.
        super.onBindViewHolder(viewHolder, item);

        // The cast assumes the selector in SettingsRow sends only UserState items here.
        UserState userState = (UserState) item;
        ImageCardViewEx cardView = (ImageCardViewEx) viewHolder.view;

        cardView.setInfoVisibility(View.VISIBLE);

        // to make the title scrollable
        cardView.setTitleMarqueEnabled();

        // Each branch sets the title, content, image and scale type, so a reused card never keeps
        // values from the other state. The signed-out branch clears the content text by passing
        // null.
        if (userState.isLogged()) {
            cardView.setTitleText(userState.user().getEmail());
            cardView.setContentText(context.getString(R.string.title_settings_sign_out));
            cardView.setMainImageScaleType(ImageView.ScaleType.CENTER_CROP);

            // Glide shows the sign-out icon while the avatar loads and keeps it if the load fails;
            // the result goes into the card's main image view.
            Glide.with(context)
                    .load(userState.user().getAvatar())
                    .apply(new RequestOptions()
                            .error(R.drawable.ic_sign_out)
                            .placeholder(R.drawable.ic_sign_out)
                    )
                    .into(cardView.getMainImageView());
        }
        else {
            cardView.setTitleText(context.getString(R.string.title_settings_sign_in));
            cardView.setContentText(null);
            cardView.setMainImageResource(R.drawable.ic_sign_in);
            cardView.setMainImageScaleType(ImageView.ScaleType.CENTER);
        }
    }
}
