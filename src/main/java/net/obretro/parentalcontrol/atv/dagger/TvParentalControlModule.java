/*
 * Provides a PIN-required controller factory whose lambda captures the injected manager, so
 * callers supply only the parental-control info.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Provides;

import net.obretro.parentalcontrol.ParentalControlInfo;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.parentalcontrol.tv.pin.TvPinRequiredController;

@dagger.Module
public class TvParentalControlModule {

    @Provides
    public TvPinRequiredController.Factory pinRequiredControllerFactory(final TvParentalControlManager parentalControlManager) {
        // Each call builds a new controller; nothing is cached here.
        return (ParentalControlInfo info) -> new TvPinRequiredController(parentalControlManager, info);
    }
}
