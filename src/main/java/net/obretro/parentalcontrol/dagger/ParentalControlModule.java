/*
 * Provides three parental-control building blocks, none of them scoped. One is a PIN controller
 * with no dependencies. The other two are factories that each create a controller on demand,
 * around the dependencies captured when the factory was provided.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.manage.ManageParentalControlController;
import net.obretro.parentalcontrol.pin.PinForParentalControlController;
import net.obretro.parentalcontrol.pin.RemindPinController;

@Module
public class ParentalControlModule {

    @Provides
    public PinForParentalControlController pinForParentalControlController() {
        return new PinForParentalControlController();
    }

    @Provides
    public ManageParentalControlController.Factory manageParentalControllerFactory(
                                                    AgeRestrictionsManager ageRestrictionsManager,
                                                    ErrorInfoConverter converter) {
        // The lambda captures both arguments, so every controller it creates shares the same
        // manager and converter instances.
        return () -> new ManageParentalControlController(ageRestrictionsManager, converter);
    }

    @Provides
    public RemindPinController.Factory remindPinControllerFactory(AgeRestrictionsManager ageRestrictionsManager) {
        // Same capture pattern: each RemindPinController created here uses the manager given to
        // this method.
        return () -> new RemindPinController(ageRestrictionsManager);
    }
}
