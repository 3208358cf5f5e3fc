/*
 * Supplies a ParentalControlController built from the configuration manager, the age restrictions
 * manager and an error info converter. The provider method carries no scope, so each request for a
 * controller constructs a new one around the dependencies the graph passes in.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.ParentalControlController;

@Module
public class ParentalControlDataModule {

    @Provides
    public ParentalControlController parentalControlController(ConfigurationManager configurationManager,
                                                               AgeRestrictionsManager ageRestrictionsManager,
                                                               ErrorInfoConverter errorInfoConverter) {
        return new ParentalControlController(configurationManager, ageRestrictionsManager, errorInfoConverter);
    }
}
