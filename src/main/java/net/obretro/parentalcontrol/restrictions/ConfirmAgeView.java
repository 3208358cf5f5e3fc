/*
 * Callbacks of a confirm-age screen: pin or age confirmation for a video, two progress styles,
 * confirm, cancel and an error.
 */
package net.obretro.parentalcontrol.restrictions;

import net.obretro.model.CompactVideo;

public interface ConfirmAgeView {

    void showPinCodeAuth(CompactVideo compactVideo);

    void showAgeConfirmation(CompactVideo compactVideo);

    void showProgress();

    void confirm();

    void cancel();

    void setError(Throwable throwable);

    void showAnimatedProgress();

    }
