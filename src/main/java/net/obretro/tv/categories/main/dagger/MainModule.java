/*
 * Provides the main screen's data provider and controller factory, and includes the bindings from
 * PromotionModule. The data provider is built from user, menu and gift services. The controller
 * factory takes that data provider plus user, error-conversion, purchase and gift notification,
 * credential, device tracking and start screen dependencies.
 */
package net.obretro.tv.categories.main.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.api.DeviceTrackingInfoManager;
import net.obretro.api.MenuManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.auth.smartlock.CredentialManager;
import net.obretro.catalogue.gifts.core.GiftsChangeNotifier;
import net.obretro.catalogue.gifts.core.GiftsProvider;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.promotion.StartScreenProvider;
import net.obretro.promotion.dagger.PromotionModule;
import net.obretro.tv.categories.main.MainController;
import net.obretro.tv.categories.main.MainDataProvider;

@Module(
        includes = PromotionModule.class
)
public class MainModule {

    /**
     * Not scoped, so every request builds a new MainController.Factory and asks the graph for a
     * MainDataProvider to go with it.
     */
    @Provides
    public MainController.Factory mainControllerFactory(MainDataProvider mainDataProvider, UserManager userManager, ErrorInfoConverter errorInfoConverter,
                                                        PurchaseResultsNotifier purchaseResultsNotifier, GiftsChangeNotifier giftsChangeNotifier,
                                                        CredentialManager credentialManager, DeviceTrackingInfoManager deviceTrackingInfoManager,
                                                        StartScreenProvider startScreenProvider) {
        return new MainController.Factory(mainDataProvider, userManager, errorInfoConverter, purchaseResultsNotifier, giftsChangeNotifier, credentialManager, deviceTrackingInfoManager, startScreenProvider);
    }

    /**
     * Also not scoped, so each request for MainDataProvider constructs a separate one.
     */
    @Provides
    public MainDataProvider mainDataProvider(UserManager userManager, MenuManager menuManager, GiftsProvider giftsProvider) {
        return new MainDataProvider(userManager, menuManager, giftsProvider);
    }
}
