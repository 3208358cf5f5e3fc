/*
 * Calls the controller makes on its screen: progress on and off, code input, error, result display
 * and closing.
 */
package net.obretro.tv.redeem;

import net.obretro.model2.PromoResult;

public interface RedeemView {

    void showProgress();

    void hideProgress();

    void showPromoCodeInput();

    void setError(Throwable error);

    void setResult(PromoResult promoResult);

    void close();
}
