/*
 * Titles a subscription, adding its purchased region in parentheses when the subscription has
 * restrictions and that region is non-empty.
 */
package net.obretro.bundles.commons;

import android.text.TextUtils;

import net.obretro.model.billing.DomainSubscription;

public class PurchasedGeoTitleProvider implements TitleProvider {

    @Override
    public CharSequence getTitle(DomainSubscription subscription) {
        StringBuilder builder = new StringBuilder();
        builder.append(subscription.getTitle());
        String purchasedGeo = subscription.getPurchasedGeo();
        if (subscription.hasRestrictions() && !TextUtils.isEmpty(purchasedGeo)) {
            // A non-breaking space keeps the title and its parenthesis from wrapping apart; for
            // example, "Movies" and "EU" give "Movies (EU)" joined by that space.
            builder.append("\u00A0");
            builder.append("(");
            builder.append(purchasedGeo);
            builder.append(")");
        }
        return builder.toString();
    }

}
