/*
 * Screen contract the activation controller drives: title, progress on and off, a result or an
 * error, and closing.
 */
package net.obretro.catalogue.gifts.activate;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.raw.GiftActivationResult;

public interface GiftActivationView {

    void close();

    void setTitle(String title);
    void showProgress();
    void hideProgress();
    void setErrorInfo(ErrorInfo errorInfo);
    void setResult(GiftActivationResult result);
}
