/*
 * Screen operations that RedeemController calls: progress, success with a PromoResult, an error as
 * ErrorInfo or a plain message, and close.
 */
package net.obretro.redeem;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.PromoResult;

public interface RedeemView {
    void showProgress();
    void showSuccess(PromoResult result);
    void showError(ErrorInfo errorInfo);
    void showError(String message);
    void close();
}
