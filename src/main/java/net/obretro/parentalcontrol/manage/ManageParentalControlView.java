/*
 * Display hooks for the manage controller: progress, content and error states, a pin error as a
 * string resource id, and the initial limits with the pin flag.
 */
package net.obretro.parentalcontrol.manage;

import java.util.List;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.AgeLimit;

public interface ManageParentalControlView {

    void showProgress();

    void showContent();

    void showError(ErrorInfo errorInfo);

    void onPinError(int errorMessage);

    void applyState(List<AgeLimit> allowedLimits, AgeLimit defaultLimit, boolean pinRequired);

}
