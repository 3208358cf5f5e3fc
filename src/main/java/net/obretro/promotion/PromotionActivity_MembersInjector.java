/*
 * Fills the two injectable fields of a PromotionActivity, its PromotionController.Factory and its
 * NavigationManager, by writing them directly. injectMembers pulls one value from each held
 * Provider and passes it to the matching static setter; the setters can also be called on their
 * own with values already at hand.
 */
package net.obretro.promotion;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.navigation.NavigationManager;

public final class PromotionActivity_MembersInjector implements MembersInjector<PromotionActivity> {
    private final Provider<PromotionController.Factory> promotionFactoryProvider;
    private final Provider<NavigationManager> navigationManagerProvider;

    public PromotionActivity_MembersInjector(Provider<PromotionController.Factory> promotionFactoryProvider, Provider<NavigationManager> navigationManagerProvider) {
        this.promotionFactoryProvider = promotionFactoryProvider;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    public static MembersInjector<PromotionActivity> create(Provider<PromotionController.Factory> promotionFactoryProvider, Provider<NavigationManager> navigationManagerProvider) {
        return new PromotionActivity_MembersInjector(promotionFactoryProvider, navigationManagerProvider);
    }

    @Override
    public void injectMembers(PromotionActivity instance) {
        // Each injectMembers call invokes get() on both providers afresh, so whether two
        // activities share these objects depends on how the providers are scoped.
        injectPromotionFactory(instance, promotionFactoryProvider.get());
        injectNavigationManager(instance, navigationManagerProvider.get());
    }

    public static void injectPromotionFactory(PromotionActivity instance, PromotionController.Factory promotionFactory) {
        instance.promotionFactory = promotionFactory;
    }

    public static void injectNavigationManager(PromotionActivity instance, NavigationManager navigationManager) {
        instance.navigationManager = navigationManager;
    }
}
