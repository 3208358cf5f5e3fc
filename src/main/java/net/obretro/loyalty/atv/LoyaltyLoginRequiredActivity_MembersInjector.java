/*
 * Dagger members injector for the loyalty login-required activity. It stores three providers, and
 * on injectMembers it calls get() on each one and passes the value to the static inject methods of
 * LoginRequiredActivity_MembersInjector. The fields it fills are therefore the ones handled by
 * that base activity's injector. Factory, storage and navigator are set in that order, and values
 * are resolved at each injection rather than when the injector is built.
 */
package net.obretro.loyalty.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.shared.login.atv.LoginRequiredActivity_MembersInjector;
import net.obretro.shared.login.atv.LoginRequiredNavigator;
import net.obretro.shared.login.controller.LoginRequireProfileController;

public final class LoyaltyLoginRequiredActivity_MembersInjector
        implements MembersInjector<LoyaltyLoginRequiredActivity> {
    private final Provider<LoginRequireProfileController.Factory> factoryProvider;
    private final Provider<ControllerStorage> storageProvider;
    private final Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider;

    public LoyaltyLoginRequiredActivity_MembersInjector(
            Provider<LoginRequireProfileController.Factory> factoryProvider,
            Provider<ControllerStorage> storageProvider,
            Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider) {
        this.factoryProvider = factoryProvider;
        this.storageProvider = storageProvider;
        this.loginRequiredNavigatorProvider = loginRequiredNavigatorProvider;
    }

    /**
     * Static factory equivalent to the constructor, handing callers the MembersInjector interface
     * type.
     */
    public static MembersInjector<LoyaltyLoginRequiredActivity> create(
            Provider<LoginRequireProfileController.Factory> factoryProvider,
            Provider<ControllerStorage> storageProvider,
            Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider) {
        return new LoyaltyLoginRequiredActivity_MembersInjector(
                factoryProvider, storageProvider, loginRequiredNavigatorProvider);
    }

    @Override
    public void injectMembers(LoyaltyLoginRequiredActivity instance) {
        // Each get() runs per injectMembers call, so provider scoping decides whether instances
        // are shared between activities.
        LoginRequiredActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
        LoginRequiredActivity_MembersInjector.injectStorage(instance, storageProvider.get());
        LoginRequiredActivity_MembersInjector.injectLoginRequiredNavigator(
                instance, loginRequiredNavigatorProvider.get());
    }
}
