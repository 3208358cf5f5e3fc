/*
 * Renders a settings entry as an image card in a leanback row. onCreateViewHolder builds an
 * ImageCardViewEx sized from the member image dimensions. onBindViewHolder fills it from a
 * SettingItem's icon and title resources. Unbinding does nothing, since each bind overwrites every
 * field it uses.
 */
package net.obretro.tv.profile.settings;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.tv.R;

public class SettingItemCardPresenter extends Presenter {
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageCardViewEx cardView = new ImageCardViewEx(parent.getContext());
        Resources res = parent.getResources();
        cardView.setMainImageDimensions(
                res.getDimensionPixelSize(R.dimen.member_image_width),
                res.getDimensionPixelSize(R.dimen.member_image_height)
        );
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        ImageCardViewEx cardView = (ImageCardViewEx) viewHolder.view;
        // Any other item type would fail this cast; SettingsRow's ClassPresenterSelector routes
        // only SettingItem instances to this presenter.
        SettingItem settings = (SettingItem)item;

        cardView.setInfoVisibility(View.VISIBLE);

        cardView.setMainImageResource(settings.getIconResId());
        // Alpha is reset on every bind, so a reused card shows fully opaque whatever value it last
        // held.
        cardView.setAlpha(1.0f);
        cardView.setMainImageScaleType(ImageView.ScaleType.CENTER);

        cardView.setTitleTextResource(settings.getTitleResId());
        // to make the title scrollable
        cardView.setTitleMarqueEnabled();
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
    }
}
