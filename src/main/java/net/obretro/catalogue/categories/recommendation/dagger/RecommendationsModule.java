/*
 * Dagger module that builds the recommendations provider and controller. The controller method
 * takes the RecommendationsProvider made by the provider method. Neither method has a scope
 * annotation, so each injection gets a new instance.
 */
package net.obretro.catalogue.categories.recommendation.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.recommendation.RecommendationsController;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.errors.ErrorInfoConverter;

@Module
public class RecommendationsModule {

    @Provides
    RecommendationsController controller(RecommendationsProvider provider, ErrorInfoConverter errorInfoConverter, UserManager userManager) {
        // Constructs the controller directly rather than through
        // RecommendationsController.Factory.
        return new RecommendationsController(provider, errorInfoConverter, userManager);
    }

    @Provides
    RecommendationsProvider provider(ObretroApiService apiService, ConfigurationManager configManager, UserManager userManager) {
        return new RecommendationsProvider(apiService, configManager, userManager);
    }

}
