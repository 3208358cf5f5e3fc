/*
 * Dagger members injector for the parental-control login-required activity. Its constructor keeps
 * three providers, and injectMembers calls get() on each one and forwards the result to the static
 * inject methods of LoginRequiredActivity_MembersInjector. The activity therefore receives exactly
 * the members that base injector sets: factory first, then storage, then navigator. Values come
 * from the providers at each injection, not at construction.
 */
package net.obretro.parentalcontrol.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.shared.login.atv.LoginRequiredActivity_MembersInjector;
import net.obretro.shared.login.atv.LoginRequiredNavigator;
import net.obretro.shared.login.controller.LoginRequireProfileController;

public final class ParentalControlLoginRequiredActivity_MembersInjector
        implements MembersInjector<ParentalControlLoginRequiredActivity> {
    private final Provider<LoginRequireProfileController.Factory> factoryProvider;
    private final Provider<ControllerStorage> storageProvider;
    private final Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider;

    public ParentalControlLoginRequiredActivity_MembersInjector(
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
    public static MembersInjector<ParentalControlLoginRequiredActivity> create(
            Provider<LoginRequireProfileController.Factory> factoryProvider,
            Provider<ControllerStorage> storageProvider,
            Provider<LoginRequiredNavigator> loginRequiredNavigatorProvider) {
        return new ParentalControlLoginRequiredActivity_MembersInjector(
                factoryProvider, storageProvider, loginRequiredNavigatorProvider);
    }

    @Override
    public void injectMembers(ParentalControlLoginRequiredActivity instance) {
        // Providers are queried on every injectMembers call, so their scoping decides whether
        // separate activity instances get the same objects.
        LoginRequiredActivity_MembersInjector.injectFactory(instance, factoryProvider.get());
        LoginRequiredActivity_MembersInjector.injectStorage(instance, storageProvider.get());
        LoginRequiredActivity_MembersInjector.injectLoginRequiredNavigator(
                instance, loginRequiredNavigatorProvider.get());
    }
}
