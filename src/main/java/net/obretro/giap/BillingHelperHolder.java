/*
 * Keeps one BillingHelper in a static slot on a private singleton. BillingShadowActivity reads the
 * helper from here and clears it when finishing.
 */
package net.obretro.giap;

final class BillingHelperHolder {

    private static final BillingHelperHolder instance = new BillingHelperHolder();

    private BillingHelper helper;

    private BillingHelperHolder() {
    }

    static BillingHelper getBillingHelper() {
        return instance.helper;
    }

    static void setBillingHelper(BillingHelper helper) {
        instance.helper = helper;
    }
}
