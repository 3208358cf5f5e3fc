/*
 * Leanback row presenter that draws one subscription promo: title, description, channel and video
 * counts, cheapest price, a try-and-buy badge, and two read-only horizontal grids with channels in
 * two rows and videos in one. The first row holder builds the shadow helper and its wrapper, and
 * every later holder shares them; each holder's two bridge adapters use them when item views are
 * created and attached. Bind connects the grids to the row's adapters and sets a button listener
 * that turns clicks into TvPromoAction events, and unbind undoes all of it. Selection dimming is
 * applied to each grid child instead of the default whole-row effect.
 */
package net.obretro.core.catalogue.presenters.atv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.leanback.graphics.ColorOverlayDimmer;
import androidx.leanback.system.Settings;
import androidx.leanback.transition.TransitionHelper;
import androidx.leanback.widget.BaseOnItemViewClickedListener;
import androidx.leanback.widget.FocusHighlight;
import androidx.leanback.widget.FocusHighlightHelper;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ItemBridgeAdapterShadowOverlayWrapper;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.ShadowOverlayHelper;

import net.obretro.model.billing.DomainSubscriptionExtended;
import net.obretro.model.billing.Price;
import net.obretro.model.billing.Tariff;

public class TvPromoItemPresenter extends RowPresenter {

    /**
     * Both fields stay null until the first initializeRowViewHolder call. The wrapper also stays
     * null when the helper needs none, and setWrapper then receives null.
     */
    private ItemBridgeAdapterShadowOverlayWrapper shadowOverlayWrapper;
    private ShadowOverlayHelper shadowOverlayHelper;

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_tv_promo_row_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder holder) {
        super.initializeRowViewHolder(holder);
        ViewHolder rvh = (ViewHolder) holder;
        Context context = rvh.view.getContext();
        // Built once per presenter. When the Leanback settings prefer static shadows, the Z-order
        // preference is turned off.
        if (shadowOverlayHelper == null) {
            shadowOverlayHelper = new ShadowOverlayHelper.Builder()
                    .needsOverlay(true)
                    .needsShadow(true)
                    .needsRoundedCorner(false)
                    .preferZOrder(!Settings.getInstance(context).preferStaticShadows())
                    .keepForegroundDrawable(false)
                    .options(ShadowOverlayHelper.Options.DEFAULT)
                    .build(context);
            if (shadowOverlayHelper.needsWrapper()) {
                shadowOverlayWrapper = new ItemBridgeAdapterShadowOverlayWrapper(shadowOverlayHelper);
            }
        }

        // Each row holder gets its own pair of bridge adapters. The adapters keep a reference to
        // the holder so that attached items can read its current dim color.
        rvh.channelsBridgeAdapter = new TvPromoItemPresenterItemBridgeAdapter(rvh);
        rvh.channelsBridgeAdapter.setWrapper(shadowOverlayWrapper);
        shadowOverlayHelper.prepareParentForShadow(rvh.channelsGridView);
        rvh.videosBridgeAdapter = new TvPromoItemPresenterItemBridgeAdapter(rvh);
        rvh.videosBridgeAdapter.setWrapper(shadowOverlayWrapper);
        shadowOverlayHelper.prepareParentForShadow(rvh.videosGridView);

        FocusHighlightHelper.setupBrowseItemFocusHighlight(rvh.channelsBridgeAdapter,
                FocusHighlight.ZOOM_FACTOR_NONE, true);
        // Focus drawing order is enabled only when the helper's shadows are not dynamic.
        rvh.channelsGridView.setFocusDrawingOrderEnabled(
                shadowOverlayHelper.getShadowType() != ShadowOverlayHelper.SHADOW_DYNAMIC);

        FocusHighlightHelper.setupBrowseItemFocusHighlight(rvh.videosBridgeAdapter,
                FocusHighlight.ZOOM_FACTOR_NONE, true);
        rvh.videosGridView.setFocusDrawingOrderEnabled(
                shadowOverlayHelper.getShadowType() != ShadowOverlayHelper.SHADOW_DYNAMIC);

        // Both grids are disabled and unfocusable, so the grid views themselves take no focus and
        // act only as displays.
        rvh.channelsGridView.setEnabled(false);
        rvh.channelsGridView.setFocusable(false);
        rvh.channelsGridView.setFocusableInTouchMode(false);

        rvh.videosGridView.setEnabled(false);
        rvh.videosGridView.setFocusable(false);
        rvh.videosGridView.setFocusableInTouchMode(false);

        // Channel cards fill two rows, video cards one.
        rvh.channelsGridView.setNumRows(2);
        rvh.videosGridView.setNumRows(1);
    }

    @Override
    protected void onSelectLevelChanged(RowPresenter.ViewHolder holder) {
        super.onSelectLevelChanged(holder);
        // Without an overlay nothing here runs, and only the base class's handling of the new
        // level applies.
        if (shadowOverlayHelper != null && shadowOverlayHelper.needsOverlay()) {
            ViewHolder rvh = (ViewHolder) holder;
            // Copies the dimmer's paint color for the new level onto every child currently
            // attached to either grid. Children attached later get it in the bridge adapter's
            // onAttachedToWindow.
            int dimmedColor = rvh.getColorDimmer().getPaint().getColor();

            int count = rvh.channelsGridView.getChildCount();
            for (int i = 0; i < count; i++) {
                View itemView = rvh.channelsGridView.getChildAt(i);
                shadowOverlayHelper.setOverlayColor(itemView, dimmedColor);
            }

            count = rvh.videosGridView.getChildCount();
            for (int i = 0; i < count; i++) {
                View itemView = rvh.videosGridView.getChildAt(i);
                shadowOverlayHelper.setOverlayColor(itemView, dimmedColor);
            }

            // Maps a select level from 0 to 1 onto an alpha from 0.5 to 1. Level 0 gives 0.5,
            // level 0.5 gives 0.75 and level 1 gives full opacity.
            float alpha = 0.5f + 0.5f * rvh.getSelectLevel();
            rvh.titleView.setAlpha(alpha);
            rvh.descriptionView.setAlpha(alpha);
            rvh.countsView.setAlpha(alpha);
            rvh.purchaseButton.setAlpha(alpha);
            rvh.detailsButton.setAlpha(alpha);
        }
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        final ViewHolder vh = (ViewHolder) holder;
        TvPromoItemRow row = (TvPromoItemRow) item;
        final DomainSubscriptionExtended promoSub = row.getSubscription();

        // Each bind creates a new listener that captures this row's subscription, so every click
        // reports the subscription currently shown.
        vh.setOnClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TvPromoAction action;
                // The clicked button's id chooses the action type. Any other view id produces no
                // event.
                if (v.getId() == R.id.button_details) {
                    action = new TvPromoAction(TvPromoAction.Type.DETAILS, promoSub);
                } else if (v.getId() == R.id.button_purchase) {
                    action = new TvPromoAction(TvPromoAction.Type.PURCHASE, promoSub);
                } else {
                    action = null;
                }

                if (action != null) {
                    BaseOnItemViewClickedListener listener = vh.getOnItemViewClickedListener();
                    if (listener != null) {
                        // Sends the action as the clicked item, with no item holder, together with
                        // this row holder and its row.
                        listener.onItemClicked(null, action, vh, vh.getRow());
                    }
                }
            }
        });

        vh.titleView.setText(promoSub.getTitle());
        vh.descriptionView.setText(promoSub.getFullDescription());

        // The channel count is the number of channel group items.
        vh.countsView.setChannelsCount(promoSub.getChannelGroupsItems().size());
        vh.countsView.setVideosCount(promoSub.getVideosTotalCount());

        // Shows the cheapest tariff's price with its period. When there is no tariff, or the
        // tariff has no price, the price is cleared.
        Tariff tariff = promoSub.getCheapestTariff();
        Price price = tariff != null ? tariff.getPrice() : null;
        if (price != null) {
            vh.countsView.setPrice(tariff.getPeriod(), price);
        } else {
            vh.countsView.setPrice(null);
        }

        // Each bridge adapter wraps the row's ObjectAdapter before its grid is pointed at it.
        vh.channelsBridgeAdapter.setAdapter(row.getChannelsAdapter());
        vh.channelsGridView.setAdapter(vh.channelsBridgeAdapter);
        vh.videosBridgeAdapter.setAdapter(row.getVideosAdapter());
        vh.videosGridView.setAdapter(vh.videosBridgeAdapter);

        // The promo badge is shown only for try-and-buy subscriptions.
        vh.promoBadgeView.setVisibility(promoSub.isTryAndBuy() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder holder) {
        // Reverses bind. Removing the button listener drops the captured subscription, and each
        // grid loses its adapter before its bridge adapter is cleared.
        super.onUnbindRowViewHolder(holder);
        ViewHolder vh = (ViewHolder) holder;
        vh.setOnClickedListener(null);
        vh.titleView.setText(null);
        vh.descriptionView.setText(null);
        vh.countsView.cleanup();
        vh.channelsGridView.setAdapter(null);
        vh.channelsBridgeAdapter.clear();
        vh.videosGridView.setAdapter(null);
        vh.videosBridgeAdapter.clear();
        vh.promoBadgeView.setVisibility(View.GONE);
    }

    /**
     * Returning false stops the base class from tinting the whole row. onSelectLevelChanged dims
     * the grid children and fades the text and buttons instead.
     */
    @Override
    public boolean isUsingDefaultSelectEffect() {
        return false;
    }

    @Override
    public void freeze(RowPresenter.ViewHolder holder, boolean freeze) {
        ViewHolder rvh = (ViewHolder) holder;
        // While frozen, neither grid can scroll, and unfreezing turns scrolling back on.
        rvh.channelsGridView.setScrollEnabled(!freeze);
        rvh.videosGridView.setScrollEnabled(!freeze);
    }

    @Override
    public void setEntranceTransitionState(RowPresenter.ViewHolder holder, boolean afterEntrance) {
        super.setEntranceTransitionState(holder, afterEntrance);
        ViewHolder rvh = (ViewHolder) holder;
        // Grid children stay invisible until the entrance transition has run and become visible
        // after it. Both lines map the flag the same way.
        rvh.channelsGridView.setChildrenVisibility(afterEntrance ? View.VISIBLE : View.INVISIBLE);
        rvh.videosGridView.setChildrenVisibility(!afterEntrance ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * ViewHolder for the promo row.
     */
    public static class ViewHolder extends RowPresenter.ViewHolder {

        /**
         * The views are looked up from the row layout in the constructor. The two bridge adapters
         * stay null until initializeRowViewHolder assigns them.
         */
        TextView titleView;
        TextView descriptionView;
        SubscriptionCountsView countsView;
        Button purchaseButton;
        Button detailsButton;
        HorizontalGridView channelsGridView;
        ItemBridgeAdapter channelsBridgeAdapter;
        HorizontalGridView videosGridView;
        ItemBridgeAdapter videosBridgeAdapter;
        TextView promoBadgeView;

        /**
         * One listener serves both buttons and tells them apart by view id. Passing null detaches
         * it from both.
         */
        void setOnClickedListener(View.OnClickListener listener) {
            purchaseButton.setOnClickListener(listener);
            detailsButton.setOnClickListener(listener);
        }

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
            descriptionView = view.findViewById(R.id.description);
            countsView = view.findViewById(R.id.counts);
            purchaseButton = view.findViewById(R.id.button_purchase);
            detailsButton = view.findViewById(R.id.button_details);
            channelsGridView = view.findViewById(R.id.channels_grid_view);
            videosGridView = view.findViewById(R.id.videos_grid_view);
            promoBadgeView = view.findViewById(R.id.badge_promo);
        }

        /**
         * Gives the presenter and its bridge adapters access to the base holder's dimmer, whose
         * paint color follows the row's select level.
         */
        ColorOverlayDimmer getColorDimmer() {
            return mColorDimmer;
        }
    }

    /**
     * Bridge adapter for one row's grids. As an inner class it reads the presenter's shared shadow
     * helper and checks it for null before each use.
     */
    private final class TvPromoItemPresenterItemBridgeAdapter extends ItemBridgeAdapter {
        TvPromoItemPresenter.ViewHolder rowViewHolder;

        TvPromoItemPresenterItemBridgeAdapter(TvPromoItemPresenter.ViewHolder rowViewHolder) {
            this.rowViewHolder = rowViewHolder;
        }

        @Override
        protected void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
            // Marks each item view as a transition group so it animates as one unit, then lets the
            // shadow helper prepare it.
            if (viewHolder.itemView instanceof ViewGroup) {
                TransitionHelper.setTransitionGroup((ViewGroup) viewHolder.itemView, true);
            }
            if (shadowOverlayHelper != null) {
                shadowOverlayHelper.onViewCreated(viewHolder.itemView);
            }
        }

        @Override
        public void onAttachedToWindow(ItemBridgeAdapter.ViewHolder viewHolder) {
            // Items scrolled in after a select change get the row's current dim color here. Their
            // activated state is then synced with the row's.
            if (shadowOverlayHelper != null && shadowOverlayHelper.needsOverlay()) {
                int dimmedColor = rowViewHolder.getColorDimmer().getPaint().getColor();
                shadowOverlayHelper.setOverlayColor(viewHolder.itemView, dimmedColor);
            }
            rowViewHolder.syncActivatedStatus(viewHolder.itemView);
        }
    }
    
}
