/*
 * Display contract the controller drives: it shows progress, a balance result, or an error state.
 */
package net.obretro.tv.loyalty;

import net.obretro.model2.LoyaltyBalance;

public interface LoyaltyView {

    void showProgress();
    void hideProgress();

    void showBalance(LoyaltyBalance balance);
    void showError(Throwable error);

}
