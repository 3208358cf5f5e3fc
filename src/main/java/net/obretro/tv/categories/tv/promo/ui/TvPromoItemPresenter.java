/*
 * Lays out one promotional subscription per row: title, description, counts, purchase and details
 * buttons, and two non-focusable horizontal grids. The grids are fed from the row's channel and
 * video adapters through per-row ItemBridgeAdapters. One ShadowOverlayHelper is built lazily on
 * the first row initialization and shared by all later rows. It tints grid items with the row's
 * dimmer color both when the select level changes and when an item is attached. Button clicks
 * become TvPromoAction items delivered to the row's item-clicked listener. Binding wires the text,
 * counts and adapters, and unbinding reverses each step.
 */
package net.obretro.tv.categories.tv.promo.ui;

import android.content.Context;
import android.support.v17.leanback.graphics.ColorOverlayDimmer;
import android.support.v17.leanback.system.Settings;
import android.support.v17.leanback.transition.TransitionHelper;
import android.support.v17.leanback.widget.BaseOnItemViewClickedListener;
import android.support.v17.leanback.widget.FocusHighlightHelper;
import android.support.v17.leanback.widget.HorizontalGridView;
import android.support.v17.leanback.widget.ItemBridgeAdapter;
import android.support.v17.leanback.widget.ItemBridgeAdapterShadowOverlayWrapper;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v17.leanback.widget.ShadowOverlayHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import net.obretro.model2.billing.DomainSubscriptionExtended;
import net.obretro.model2.billing.Price;
import net.obretro.model2.billing.Tariff;
import net.obretro.tv.R;
import net.obretro.tv.bundles.details.SubscriptionCountsView;

public class TvPromoItemPresenter extends RowPresenter {

    /**
     * Shared by all rows of this presenter. Both stay null until the first
     * initializeRowViewHolder, and the wrapper stays null if the helper needs none.
     */
    private ShadowOverlayHelper             shadowOverlayHelper;
    private ItemBridgeAdapterShadowOverlayWrapper shadowOverlayWrapper;

    @Override
    protected RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layout = inflater.inflate(R.layout.layout_tv_promo_row_content, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public boolean isUsingDefaultSelectEffect() {
        // Turns off RowPresenter's own select dimming; onSelectLevelChanged applies dimming to the
        // grid items and text instead.
        return false;
    }

    @Override
    protected void initializeRowViewHolder(RowPresenter.ViewHolder vh) {
        super.initializeRowViewHolder(vh);

        ViewHolder rowViewHolder = (ViewHolder) vh;
        Context context = rowViewHolder.view.getContext();
        // Built once, so later rows reuse the helper and wrapper. Z-order shadows are preferred
        // unless leanback settings ask for static shadows.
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
        // Each row gets its own bridge adapters tied to its view holder, so attach callbacks read
        // that row's dimmer. The wrapper may be null, which leaves items unwrapped.
        rowViewHolder.channelsBridgeAdapter = new TvPromoItemPresenterItemBridgeAdapter(rowViewHolder);
        rowViewHolder.channelsBridgeAdapter.setWrapper(shadowOverlayWrapper);
        shadowOverlayHelper.prepareParentForShadow(rowViewHolder.channelsGridView);

        rowViewHolder.videosBridgeAdapter = new TvPromoItemPresenterItemBridgeAdapter(rowViewHolder);
        rowViewHolder.videosBridgeAdapter.setWrapper(shadowOverlayWrapper);
        shadowOverlayHelper.prepareParentForShadow(rowViewHolder.videosGridView);

        FocusHighlightHelper.setupBrowseItemFocusHighlight(rowViewHolder.channelsBridgeAdapter,
                0, true);
        rowViewHolder.channelsGridView.setFocusDrawingOrderEnabled(shadowOverlayHelper.getShadowType()
                != 3);

        FocusHighlightHelper.setupBrowseItemFocusHighlight(rowViewHolder.videosBridgeAdapter,
                0, true);
        rowViewHolder.videosGridView.setFocusDrawingOrderEnabled(shadowOverlayHelper.getShadowType()
                != 3);

        // Both grids are disabled and cannot take focus, so they act as previews and focus stays
        // on the row's other views, such as the buttons.
        rowViewHolder.channelsGridView.setEnabled(false);
        rowViewHolder.channelsGridView.setFocusable(false);
        rowViewHolder.channelsGridView.setFocusableInTouchMode(false);

        rowViewHolder.videosGridView.setEnabled(false);
        rowViewHolder.videosGridView.setFocusable(false);
        rowViewHolder.videosGridView.setFocusableInTouchMode(false);

        // Channel items are laid out in two rows and video items in one.
        rowViewHolder.channelsGridView.setNumRows(2);
        rowViewHolder.videosGridView.setNumRows(1);
    }

    @Override
    protected void onSelectLevelChanged(RowPresenter.ViewHolder holder) {
        super.onSelectLevelChanged(holder);
        if (shadowOverlayHelper != null && shadowOverlayHelper.needsOverlay()) {
            ViewHolder vh = (ViewHolder) holder;
            // The color goes to every child currently attached in each grid; children attached
            // later get it in the bridge adapter's onAttachedToWindow.
            final int dimmedColor = vh.getColorDimmer().getPaint().getColor();
            final int childCount = vh.channelsGridView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                shadowOverlayHelper.setOverlayColor(vh.channelsGridView.getChildAt(i),
                        dimmedColor);
            }
            final int videoChildCount = vh.videosGridView.getChildCount();
            for (int i = 0; i < videoChildCount; i++) {
                shadowOverlayHelper.setOverlayColor(vh.videosGridView.getChildAt(i),
                        dimmedColor);
            }
            float dimmedAlpha = 0.5f;
            // Alpha runs linearly from 0.5 at select level 0 to 1 at level 1; for a level of 0.4
            // it is 0.5 + 0.4 * 0.5 = 0.7.
            final float alpha1 = dimmedAlpha + vh.getSelectLevel() * (1 - dimmedAlpha);
            vh.title.setAlpha(alpha1);
            vh.description.setAlpha(alpha1);
            vh.counts.setAlpha(alpha1);
            vh.purchaseButton.setAlpha(alpha1);
            vh.detailsButton.setAlpha(alpha1);
        }
    }

    @Override
    protected void onBindRowViewHolder(RowPresenter.ViewHolder viewHolder, Object item) {
        super.onBindRowViewHolder(viewHolder, item);
        final ViewHolder vh = (ViewHolder) viewHolder;
        TvPromoItemRow promoRow = (TvPromoItemRow) item;
        final DomainSubscriptionExtended promoSub = promoRow.getSubscription();

        // One listener serves both buttons and picks the action from the clicked view's id. It
        // captures this binding's subscription, so it is replaced on every bind and cleared on
        // unbind.
        vh.setOnClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TvPromoAction action = null;
                switch (v.getId()) {
                    case R.id.button_details:
                        action = new TvPromoAction(TvPromoAction.Type.DETAILS, promoSub);
                        break;
                    case R.id.button_purchase:
                        action = new TvPromoAction(TvPromoAction.Type.PURCHASE, promoSub);
                        break;
                    default:
                        break;
                }
                // Any other id yields no action, and nothing happens when the row has no
                // item-clicked listener. The item view holder argument is passed as null since the
                // click does not come from a grid item.
                if (action != null) {
                    BaseOnItemViewClickedListener listener = vh.getOnItemViewClickedListener();
                    if (listener != null) {
                        listener.onItemClicked(null, action, vh, vh.getRow());
                    }
                }
            }
        });

        vh.title.setText(promoSub.getTitle());
        vh.description.setText(promoSub.getFullDescription());
        // The channel count is the size of the channel group list, while the video count comes
        // from getVideosTotalCount.
        vh.counts.setChannelsCount(promoSub.getChannelGroupsItems().size());
        vh.counts.setVideosCount(promoSub.getVideosTotalCount());
        final Price price;
        // A price is shown only when a cheapest tariff exists and has a price; otherwise
        // setPrice(null) clears it. In the first branch tariff is non-null, because price can only
        // be non-null when tariff is.
        final Tariff tariff = promoSub.getCheapestTariff();
        if (tariff != null) {
            price = tariff.getPrice();
        } else {
            price = null;
        }
        if (price != null) {
            vh.counts.setPrice(tariff.getPeriod(), price);
        } else {
            vh.counts.setPrice(null);
        }

        // Each bridge adapter gets the row's data adapter before it is attached to its grid.
        vh.channelsBridgeAdapter.setAdapter(promoRow.getChannelsAdapter());
        vh.channelsGridView.setAdapter(vh.channelsBridgeAdapter);
        vh.videosBridgeAdapter.setAdapter(promoRow.getVideosAdapter());
        vh.videosGridView.setAdapter(vh.videosBridgeAdapter);
    }

    @Override
    protected void onUnbindRowViewHolder(RowPresenter.ViewHolder viewHolder) {
        super.onUnbindRowViewHolder(viewHolder);
        ViewHolder vh = (ViewHolder) viewHolder;

        // Unbind drops the listener that captured the subscription and empties the text and
        // counts. It also detaches each grid from its bridge adapter before clearing that adapter.
        vh.setOnClickedListener(null);
        vh.title.setText(null);
        vh.description.setText(null);
        vh.counts.cleanup();

        vh.channelsGridView.setAdapter(null);
        vh.channelsBridgeAdapter.clear();
        vh.videosGridView.setAdapter(null);
        vh.videosBridgeAdapter.clear();
    }

    @Override
    public void freeze(RowPresenter.ViewHolder holder, boolean freeze) {
        // only toggles scrolling of the grid views instead of the default freeze
        ViewHolder vh = (ViewHolder) holder;
        vh.channelsGridView.setScrollEnabled(!freeze);
        vh.videosGridView.setScrollEnabled(!freeze);
    }

    @Override
    public void setEntranceTransitionState(RowPresenter.ViewHolder holder, boolean afterEntrance) {
        super.setEntranceTransitionState(holder, afterEntrance);
        ViewHolder vh = (ViewHolder) holder;
        // Grid items stay invisible until the entrance transition has finished.
        vh.channelsGridView.setChildrenVisibility(afterEntrance ? View.VISIBLE : View.INVISIBLE);
        vh.videosGridView.setChildrenVisibility(afterEntrance ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * View references are found once in the constructor. The two bridge adapters are assigned
     * later by initializeRowViewHolder, so they are null until then.
     */
    public static class ViewHolder extends RowPresenter.ViewHolder {

        TextView title;
        TextView description;
        SubscriptionCountsView counts;
        Button purchaseButton;
        Button detailsButton;

        HorizontalGridView channelsGridView;
        HorizontalGridView videosGridView;
        ItemBridgeAdapter channelsBridgeAdapter;
        ItemBridgeAdapter videosBridgeAdapter;

        void setOnClickedListener(android.view.View.OnClickListener listener) {
            purchaseButton.setOnClickListener(listener);
            detailsButton.setOnClickListener(listener);
        }

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            description = (TextView) view.findViewById(R.id.description);
            counts = (SubscriptionCountsView) view.findViewById(R.id.counts);
            purchaseButton = (Button) view.findViewById(R.id.button_purchase);
            detailsButton = (Button) view.findViewById(R.id.button_details);
            channelsGridView = (HorizontalGridView) view.findViewById(R.id.channels_grid_view);
            videosGridView = (HorizontalGridView) view.findViewById(R.id.videos_grid_view);
        }

        /**
         * Exposes the inherited mColorDimmer so the presenter and bridge adapter can read the
         * row's current dim color.
         */
        ColorOverlayDimmer getColorDimmer() {
            return mColorDimmer;
        }

    }

    /**
     * An inner class rather than a static one, so it reads the presenter's shared
     * shadowOverlayHelper. rowViewHolder is the row whose dimmer and activated state the items
     * follow.
     */
    private final class TvPromoItemPresenterItemBridgeAdapter extends ItemBridgeAdapter {

        ViewHolder rowViewHolder;

        TvPromoItemPresenterItemBridgeAdapter(ViewHolder rowViewHolder) {
            this.rowViewHolder = rowViewHolder;
        }

        @Override
        protected void onCreate(ItemBridgeAdapter.ViewHolder viewHolder) {
            if (viewHolder.itemView instanceof  ViewGroup) {
                // Makes each item view a transition group so it animates as one unit.
                TransitionHelper.setTransitionGroup((ViewGroup) viewHolder.itemView, true);
            }
            if (shadowOverlayHelper != null) {
                shadowOverlayHelper.onViewCreated(viewHolder.itemView);
            }
        }

        @Override
        public void onAttachedToWindow(ItemBridgeAdapter.ViewHolder viewHolder) {
            if (shadowOverlayHelper != null && shadowOverlayHelper.needsOverlay()) {
                // Gives a newly attached item the row's current dim color so it matches the items
                // tinted in onSelectLevelChanged, then syncs its activated state with the row.
                final int dimmedColor = rowViewHolder.getColorDimmer().getPaint().getColor();
                shadowOverlayHelper.setOverlayColor(viewHolder.itemView, dimmedColor);
            }
            rowViewHolder.syncActivatedStatus(viewHolder.itemView);
        }

    }

}
