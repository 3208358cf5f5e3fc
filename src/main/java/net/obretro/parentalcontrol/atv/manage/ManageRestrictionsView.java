/*
 * Operations a restrictions-management screen exposes: switching between progress, state, PIN and
 * age-selection views, reporting a result or an error, and resetting or closing the flow.
 */
package net.obretro.parentalcontrol.atv.manage;

import androidx.annotation.DrawableRes;

import java.util.List;

import net.obretro.parentalcontrol.atv.StringResource;

public interface ManageRestrictionsView {
    void showProgress();

    void showActiveParentalControlsState();

    void showInactiveParentalControlsState();

    void showPinAuth();

    void showPinSetup();

    void showAgeSelection(List<SelectableAgeLimit> limits);

    void showPinEditor(String caption);

    void setResult(@DrawableRes int iconId, StringResource title, StringResource description);

    void setError(Throwable throwable);

    void reset();

    void close();
}
