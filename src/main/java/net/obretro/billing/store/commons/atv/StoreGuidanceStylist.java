/*
 * Fills Leanback guidance views with the product and tariff of the purchase returned by a
 * PurchaseDataProvider. onProvideLayoutId picks a subscription or video layout from the product
 * type. showProductInfo sets the title and builds a description from a string resource chosen by
 * product type and delivery type. For non-subscription products it also loads the product image
 * into the icon view with Glide and makes that view visible. The provider is queried on each call,
 * so both methods reflect whatever purchase it returns at that moment.
 */
package net.obretro.billing.store.commons.atv;

import android.content.res.Resources;
import android.view.View;

import androidx.leanback.widget.GuidanceStylist;

import com.bumptech.glide.Glide;

import net.obretro.billing.core.PurchaseData;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.PurchaseType;
import net.obretro.model.billing.Tariff;

public class StoreGuidanceStylist extends GuidanceStylist {

    private final PurchaseDataProvider purchaseDataProvider;

    public StoreGuidanceStylist(PurchaseDataProvider purchaseDataProvider) {
        this.purchaseDataProvider = purchaseDataProvider;
    }

    /**
     * Must run after the guidance views exist, because it calls methods on the title, icon and
     * description views directly.
     */
    public void showProductInfo() {
        PurchaseData purchaseData = purchaseDataProvider.get();
        getTitleView().setText(purchaseData.getProduct().getTitle());

        Tariff tariff = purchaseData.getTariff();
        String description;
        Resources resources = getTitleView().getResources();

        if (purchaseData.getProduct().getType() == PurchaseType.SUBSCRIPTION) {
            description = resources.getString(R.string.atv_store_svod_description,
                    tariff.getTitle(),
                    tariff.getPriceValue());
        } else {
            // TVOD tariffs get the TVOD description, and every other delivery type gets the DTO
            // description. Both show the tariff's quality and price.
            if (tariff.getDeliveryType() ==  DeliveryType.TVOD) {
                description = resources.getString(R.string.atv_store_tvod_description,
                        tariff.getQuality(),
                        tariff.getPriceValue());
            } else {
                description = resources.getString(R.string.atv_store_dto_description,
                        tariff.getQuality(),
                        tariff.getPriceValue());
            }
            Glide.with(getTitleView().getContext())
                    .load(purchaseData.getProduct().getImage())
                    .into(getIconView());

            getIconView().setVisibility(View.VISIBLE);
        }

        getDescriptionView().setText(description);
    }

    @Override
    public int onProvideLayoutId() {
        if (purchaseDataProvider.get().getProduct().getType() == PurchaseType.SUBSCRIPTION) {
            return R.layout.atv_store_subscription_guidance;
        }
        return R.layout.atv_store_video_guidance;
    }

    /**
     * Lets the stylist read the current purchase on demand instead of holding one fixed
     * PurchaseData.
     */
    public interface PurchaseDataProvider {
        PurchaseData get();
    }

}
