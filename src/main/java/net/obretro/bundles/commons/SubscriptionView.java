/*
 * Display contract for one subscription item: setters for each text and icon, and separate
 * visibility toggles for description, expiration, price and price period. It also takes management
 * info, a status badge and a promo badge. SubscriptionBinder fills it and clears it.
 */
package net.obretro.bundles.commons;

import android.graphics.drawable.Drawable;

public interface SubscriptionView {

    void setTitle(CharSequence title);

    void setDescription(CharSequence description);

    void setDescriptionVisible(boolean visible);

    void setIconDrawable(Drawable iconDrawable);

    void setExpiration(CharSequence expiration);

    void setExpirationVisible(boolean visible);

    void setManagementInfo(PurchaseManagementType managementInfo);

    void setPrice(CharSequence price);

    void setPriceVisible(boolean visible);

    void setPricePeriod(CharSequence pricePeriod);

    void setPricePeriodVisible(boolean visible);

    void setSubscriptionStatus(SubscriptionStatus subscriptionStatus);

    void setPromoBadge(String promoBadge);
}
