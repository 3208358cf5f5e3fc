/*
 * Screen operations the controller drives: reset and error, each step of a flow, progress, the
 * result screen and closing.
 */
package net.obretro.tv.restrictions.manage;

import android.support.annotation.DrawableRes;

import java.util.List;

import net.obretro.tv.utils.StringResource;

interface ManageRestrictionsView {
    void reset();

    void setError(Throwable e);

    void showPinAuth();

    void showInactiveParentalControlsState();

    void showActiveParentalControlsState();

    void showAgeSelection(List<SelectableAgeLimit> limits);

    void showPinSetup();

    void showPinEditor(String currentPinCode);

    void showProgress();

    void setResult(@DrawableRes int iconResId, StringResource title, StringResource description);

    void close();
}
