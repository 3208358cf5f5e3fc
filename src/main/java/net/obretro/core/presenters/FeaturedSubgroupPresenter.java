/*
 * Binds a FeaturedSubgroup to a chip-shaped TextView with its title. Background tint and text
 * color are chosen by style: PRIMARY gets the primary pair and any other style gets the default
 * pair. All four color lists are resolved once from theme attributes in the constructor, so
 * binding only picks between them.
 */
package net.obretro.core.presenters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;
import net.obretro.model.FeaturedSubgroup;
import net.obretro.model.FeaturedSubgroupStyle;
import net.obretro.utils.AttrUtils;

public class FeaturedSubgroupPresenter extends Presenter {

    /**
     * Theme colors are resolved once from the context given to the constructor and reused for
     * every chip.
     */
    private final ColorStateList defaultColorList;
    private final ColorStateList primaryColorList;
    private final ColorStateList defaultTextColor;
    private final ColorStateList primaryTextColor;

    public FeaturedSubgroupPresenter(final Context context) {
        defaultColorList = AttrUtils.resolveColorStateList(context, R.styleable.BaseTheme,
                R.styleable.BaseTheme_bg_chip_tint_default);
        primaryColorList = AttrUtils.resolveColorStateList(context, R.styleable.BaseTheme,
                R.styleable.BaseTheme_bg_chip_tint_primary);

        defaultTextColor = AttrUtils.resolveColorStateList(context, R.styleable.BaseTheme,
                R.styleable.BaseTheme_st_chip_text_default);
        primaryTextColor = AttrUtils.resolveColorStateList(context, R.styleable.BaseTheme,
                R.styleable.BaseTheme_st_chip_text_primary);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.catalogue_item_chip, parent, false));
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // The inflated chip layout's root is itself the TextView.
        TextView textView = (TextView)viewHolder.itemView;
        FeaturedSubgroup subgroup = (FeaturedSubgroup) item;

        textView.setText(subgroup.getTitle());

        ColorStateList colorStateList = null;
        ColorStateList textColor = null;
        // Only PRIMARY selects the primary colors. Every other style, including null, falls back
        // to the default pair.
        if(subgroup.getStyle() == FeaturedSubgroupStyle.PRIMARY) {
            colorStateList = primaryColorList;
            textColor = primaryTextColor;
        } else {
            colorStateList = defaultColorList;
            textColor = defaultTextColor;
        }
        // Both tint and text color are set on every bind, so a recycled chip never keeps the
        // previous subgroup's colors.
        ViewCompat.setBackgroundTintList(textView, colorStateList);
        textView.setTextColor(textColor);
    }

    /**
     * Holds only the root view, because binding reads itemView directly.
     */
    public static class ViewHolder extends Presenter.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
