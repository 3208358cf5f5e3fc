/*
 * Dagger module for the activation screen that also includes GiftsCoreModule. It wraps the app's
 * ErrorInfoConverter in an ApiErrorInfoConverter and builds the controller factory with it.
 */
package net.obretro.catalogue.gifts.activate.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.catalogue.gifts.activate.GiftActivationController;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;

@Module(includes = GiftsCoreModule.class)
public class GiftActivationModule {

    /**
     * There is no scope annotation, so every request for this binding creates a new wrapper.
     */
    @Provides
    ApiErrorInfoConverter apiErrorInfoConverter(ErrorInfoConverter converter) {
        return new ApiErrorInfoConverter(converter);
    }

    @Provides
    GiftActivationController.Factory controllerFactory(GiftsManager manager, ApiErrorInfoConverter converter, FirebaseAnalyticsTracker eventsTracker) {
        return new GiftActivationController.Factory(manager, converter, eventsTracker);
    }

}
