/*
 * Callbacks through which ConfirmAgeController drives its screen; ConfirmAgeActivity implements
 * them by finishing with a result or swapping fragments.
 */
package net.obretro.tv.restrictions.confirm;

import net.obretro.model2.CompactVideo;

public interface ConfirmAgeView {

    void confirm();

    void cancel();

    void showProgress();

    void showAnimatedProgress();

    void setError(Throwable error);

    void showAgeConfirmation(CompactVideo video);

    void showPinCodeAuth(CompactVideo video);
}
