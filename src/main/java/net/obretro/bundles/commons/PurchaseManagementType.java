/*
 * Pairs who manages a purchase with an icon chosen from the market string of a PurchaseManagement.
 */
package net.obretro.bundles.commons;

import net.obretro.model.billing.PurchaseManagement;

public class PurchaseManagementType {
    private int iconRes;
    private String managementInfo;

    private PurchaseManagementType(String managementInfo, int icon) {
        this.iconRes = icon;
        this.managementInfo = managementInfo;
    }

    public static PurchaseManagementType create(PurchaseManagement management) {
        return new PurchaseManagementType(
                management.getManagedBy(),
                getIconForMarketType(management.getMarket())
        );
    }

    /**
     * Matching is exact and case-sensitive: "google" and "apple" get their store icons, and null
     * or any other value gets the regular payment icon. The null check comes first because
     * switching on a null String throws.
     */
    private static int getIconForMarketType(String type) {
        if (type == null) return R.drawable.billing__ic_regular_payment;

        switch (type) {
            case "google":
                return R.drawable.billing__ic_google_play;

            case "apple":
                return R.drawable.billing__ic_itunes;

            default:
                return R.drawable.billing__ic_regular_payment;
        }
    }

    public String getManagementInfo() {
        return managementInfo;
    }

    public int getIconRes() {
        return iconRes;
    }
}
