/*
 * Supplies a PromotionController.Factory to Dagger by calling PromotionModule's
 * promotionControllerFactory method with nine dependencies, each pulled from its own Provider. The
 * constructor and create() only store the module and providers; nothing is resolved until get()
 * runs. get() resolves all nine providers in declaration order and passes them to the static
 * promotionControllerFactory, which calls the module and rejects a null result. Every get() call
 * resolves the providers again and asks the module for a new value.
 */
package net.obretro.promotion.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.api.ConfigurationManager;
import net.obretro.api.LocaleProvider;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.promotion.PromotionActivity;
import net.obretro.promotion.PromotionController;
import net.obretro.promotion.RotatorTracker;
import net.obretro.vendor.Platform;
import net.obretro.vendor.Vendor;

public final class PromotionModule_PromotionControllerFactoryFactory implements Factory<PromotionController.Factory> {
    /**
     * The module object on which promotionControllerFactory is invoked for every get() call.
     */
    private final PromotionModule module;

    /**
     * Supplies the PromotionActivity itself, passed to the module as its context argument.
     */
    private final Provider<PromotionActivity> contextProvider;

    private final Provider<NavigationManager> navigationManagerProvider;

    private final Provider<ConfigurationManager> configurationManagerProvider;

    private final Provider<RotatorTracker> rotatorTrackerProvider;

    private final Provider<ObretroEventTracker> eventTrackerProvider;

    private final Provider<LocaleProvider> localeProvider;

    private final Provider<Platform> platformProvider;

    private final Provider<Vendor> vendorProvider;

    /**
     * Supplies the String passed to the module as appUrlScheme.
     */
    private final Provider<String> appUrlSchemeProvider;

    public PromotionModule_PromotionControllerFactoryFactory(PromotionModule module, Provider<PromotionActivity> contextProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<RotatorTracker> rotatorTrackerProvider, Provider<ObretroEventTracker> eventTrackerProvider, Provider<LocaleProvider> localeProvider, Provider<Platform> platformProvider, Provider<Vendor> vendorProvider, Provider<String> appUrlSchemeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.rotatorTrackerProvider = rotatorTrackerProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.localeProvider = localeProvider;
        this.platformProvider = platformProvider;
        this.vendorProvider = vendorProvider;
        this.appUrlSchemeProvider = appUrlSchemeProvider;
    }

    @Override
    public PromotionController.Factory get() {
        // Every argument is evaluated before the module method runs, so an exception from any
        // provider stops the call before the module is reached.
        return promotionControllerFactory(module, contextProvider.get(), navigationManagerProvider.get(), configurationManagerProvider.get(), rotatorTrackerProvider.get(), eventTrackerProvider.get(), localeProvider.get(), platformProvider.get(), vendorProvider.get(), appUrlSchemeProvider.get());
    }

    public static PromotionModule_PromotionControllerFactoryFactory create(PromotionModule module, Provider<PromotionActivity> contextProvider, Provider<NavigationManager> navigationManagerProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<RotatorTracker> rotatorTrackerProvider, Provider<ObretroEventTracker> eventTrackerProvider, Provider<LocaleProvider> localeProvider, Provider<Platform> platformProvider, Provider<Vendor> vendorProvider, Provider<String> appUrlSchemeProvider) {
        return new PromotionModule_PromotionControllerFactoryFactory(module, contextProvider, navigationManagerProvider, configurationManagerProvider, rotatorTrackerProvider, eventTrackerProvider, localeProvider, platformProvider, vendorProvider, appUrlSchemeProvider);
    }

    /**
     * Lets callers pass already resolved values and skip the providers; get() reaches the module
     * only through this method, so both paths share the same null check.
     */
    public static PromotionController.Factory promotionControllerFactory(PromotionModule instance, PromotionActivity context, NavigationManager navigationManager, ConfigurationManager configurationManager, RotatorTracker rotatorTracker, ObretroEventTracker eventTracker, LocaleProvider localeProvider, Platform platform, Vendor vendor, String appUrlScheme) {
        // checkNotNull throws a NullPointerException carrying this message when the module returns
        // null, so callers never receive a null factory; a non-null value is returned unchanged.
        return Preconditions.checkNotNull(instance.promotionControllerFactory(context, navigationManager, configurationManager, rotatorTracker, eventTracker, localeProvider, platform, vendor, appUrlScheme), "Cannot return null from a non-@Nullable @Provides method");
    }
}
