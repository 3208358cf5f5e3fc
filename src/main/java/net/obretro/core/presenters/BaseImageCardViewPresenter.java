/*
 * Base for card presenters driven by an ImageCardViewSpec. The spec supplies the layout, image
 * ratio and column bounds. On each bind it applies the stored card type and action menu, then
 * sizes the card from the screen width and the column count for that width. Subclasses call
 * super.onBindViewHolder first and then fill in their own image and texts.
 */
package net.obretro.core.presenters;

import android.content.res.Resources;

import net.obretro.catalogue.commons.utils.CatalogueUtils;
import net.obretro.catalogue.commons.views.ImageCardView;
import net.obretro.catalogue.commons.views.ImageCardViewSpec;
import net.obretro.core.adapter.Presenter;
import net.obretro.utils.ScreenUtils;

/**
 * A simple subclass of {@link ImageCardViewPresenter} that allows you to use base {@link ImageCardViewSpec}.
 */
public abstract class BaseImageCardViewPresenter extends ImageCardViewPresenter {
    private ImageCardViewSpec cardSpec;
    /**
     * Added to the computed column count before the card width is derived. For example, 3 columns
     * plus 0.5 sizes cards as if 3.5 columns shared the width.
     */
    private float extraColumnCount;

    /**
     * Menu resource passed to each card. It stays 0 unless setActionMenu is called.
     */
    private int actionMenu;
    private int cardType;

    /**
     * The spec's layout resource is given to the parent presenter for inflation, and the spec is
     * kept for sizing on every bind.
     */
    protected BaseImageCardViewPresenter(ImageCardViewSpec cardSpec) {
        super(cardSpec.getLayoutResId());
        this.cardSpec = cardSpec;
    }

    /**
     * The fluent setters return this and take effect on the next bind, since values are read in
     * onBindViewHolder.
     */
    public BaseImageCardViewPresenter setExtraColumnCount(float extraColumnCount) {
        this.extraColumnCount = extraColumnCount;
        return this;
    }

    public BaseImageCardViewPresenter setActionMenu(int actionMenu) {
        this.actionMenu = actionMenu;
        return this;
    }

    public BaseImageCardViewPresenter setCardType(int cardType) {
        this.cardType = cardType;
        return this;
    }

    public int getCardType() {
        return cardType;
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder holder, Object item) {
        ImageCardView imageCardView = (ImageCardView) holder.itemView;
        imageCardView.setImageAspectRatio(cardSpec.getImageRatio());
        imageCardView.setCardType(cardType);
        imageCardView.setCardMenu(actionMenu);

        // Card width
        Resources resources = imageCardView.getResources();
        // The width is recomputed on every bind, so the card width follows the current screen
        // width.
        float width = ScreenUtils.getScreenWidth(resources);
        int columnCount = CatalogueUtils.getColumnCount(resources, width, cardSpec.getMinColumnCount(),
                cardSpec.getMaxColumnCount(), cardSpec.getMinColumnWidth());
        float desiredColumnCount = columnCount + extraColumnCount;

        // The fractional width from getCardWidth is truncated to whole pixels.
        int cardWidth = (int) CatalogueUtils.getCardWidth(resources, width, desiredColumnCount);
        imageCardView.setDesiredWidth(cardWidth);
    }
}
