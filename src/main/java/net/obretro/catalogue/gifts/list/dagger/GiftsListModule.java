/*
 * Dagger module that wires the gift list. It supplies the controller factory and builds the
 * GiftsProvider chain. The API-backed provider is bound under the name "default-gift-provider",
 * and the unqualified GiftsProvider wraps it in a PostponedGiftProvider. Code injecting plain
 * GiftsProvider therefore receives the wrapper. None of the methods carries a scope annotation, so
 * each request builds a fresh instance.
 */
package net.obretro.catalogue.gifts.list.dagger;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.gifts.core.ApiGiftProvider;
import net.obretro.catalogue.gifts.core.GiftsManager;
import net.obretro.catalogue.gifts.core.GiftsPreferences;
import net.obretro.catalogue.gifts.core.GiftsProvider;
import net.obretro.catalogue.gifts.core.PostponedGiftProvider;
import net.obretro.catalogue.gifts.list.GiftsController;
import net.obretro.core.pending.PendingActionsManager;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

@dagger.Module
public class GiftsListModule {

    @Provides
    GiftsController.Factory controllerFactory(GiftsManager giftsManager,
                                              FirebaseAnalyticsTracker eventsTracker,
                                              UserManager userManager,
                                              PendingActionsManager pendingActionsManager) {
        return new GiftsController.Factory(giftsManager, eventsTracker, userManager, pendingActionsManager);
    }

    /**
     * The name qualifier keeps this binding apart from the unqualified GiftsProvider below;
     * without it the two would be duplicate bindings of one type.
     */
    @Provides
    @Named("default-gift-provider")
    GiftsProvider defaultProvider(ObretroApiService apiService,
                                         UserManager userManager,
                                         DeviceInfo deviceInfo,
                                         Vendor vendor) {
        return new ApiGiftProvider(apiService, userManager, deviceInfo, vendor);
    }

    @Provides
    GiftsProvider actualProvider(@Named("default-gift-provider") GiftsProvider defaultProvider,
                                   GiftsPreferences preferences) {
        // TimeUnit.DAYS.toMillis(1) evaluates to 86,400,000, passed to PostponedGiftProvider as a
        // one-day span in milliseconds.
        return new PostponedGiftProvider(defaultProvider, preferences, TimeUnit.DAYS.toMillis(1));
    }
}
