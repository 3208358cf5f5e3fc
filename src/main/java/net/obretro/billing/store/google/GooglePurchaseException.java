package net.obretro.billing.store.google;

import net.obretro.billing.core.PurchaseException;

/**
 * A Google Play billing call answered with a failure response code.
 */
public class GooglePurchaseException extends PurchaseException {
    public GooglePurchaseException(int responseCode) {
        this(responseCode, null);
    }

    public GooglePurchaseException(int responseCode, String debugMessage) {
        // For example, code 3 with message "x" gives "Google billing response 3: x"; a null
        // message leaves out the colon.
        super("Google billing response " + responseCode + (debugMessage != null ? ": " + debugMessage : ""));
    }
}
