/*
 * Supplies the parental-control managers and the age confirmation controller factory to a Dagger
 * graph. The state manager is built from the API service and configuration. The age restrictions
 * manager and the TV parental control manager are both singleton-scoped and receive the singleton
 * state manager, so within one component they share that state manager. The controller factory is
 * unscoped and is built around whatever age restrictions manager the graph hands it.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.ParentalControlStateManager;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.parentalcontrol.restrictions.ConfirmAgeController;

@Module
public class AgeRestrictionModule {

    /**
     * Singleton scope keeps one instance per component, and that one instance is what the two
     * managers below receive.
     */
    @Provides
    @Singleton
    public ParentalControlStateManager parentalControlStateManager(ObretroApiService apiService,
                                                                   ConfigurationManager configurationManager) {
        return new ParentalControlStateManager(apiService, configurationManager);
    }

    @Provides
    @Singleton
    public AgeRestrictionsManager ageRestrictionManager(ObretroApiService apiService,
                                                        ConfigurationManager configurationManager,
                                                        UserManager userManager,
                                                        ParentalControlStateManager parentalControlStateManager) {
        return new AgeRestrictionsManager(apiService, configurationManager, userManager, parentalControlStateManager);
    }

    @Provides
    @Singleton
    public TvParentalControlManager tvParentalControlManager(ObretroApiService apiService,
                                                             ConfigurationManager configurationManager,
                                                             UserManager userManager,
                                                             ParentalControlStateManager parentalControlStateManager) {
        return new TvParentalControlManager(apiService, configurationManager, userManager, parentalControlStateManager);
    }

    /**
     * No scope here, so each request builds a new factory, while the manager it wraps comes from a
     * singleton binding.
     */
    @Provides
    public ConfirmAgeController.Factory confirmAgeControllerFactory(AgeRestrictionsManager ageRestrictionsManager) {
        return new ConfirmAgeController.Factory(ageRestrictionsManager);
    }
}
