/*
 * Card-payment screen contract: opens the payment URL with data, shows title and terms.
 */
package net.obretro.billing.store.cards;

import net.obretro.billing.core.PurchaseView;

public interface CardsPurchaseView extends PurchaseView {

    void openUrl(String url, String data);

    void setTitle(String title);

    void showTos();
}
