/*
 * Display contract the loyalty controller drives: a progress state, the balance, or an error.
 */
package net.obretro.loyalty;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.LoyaltyBalance;

public interface LoyaltyView {

    void showProgress();

    void hideProgress();

    void showBalance(LoyaltyBalance balance);

    void showError(ErrorInfo errorInfo);
}
