/*
 * Fills the injectable fields of an AtvLoginFragment from four Providers handed in through create
 * or the constructor. Nothing is resolved when the injector is built. Each injectMembers call asks
 * every provider for a value once and writes it onto the fragment. The background controller goes
 * through the static setter in AtvAuthInputFragment_MembersInjector, and the other three go
 * through this class's own static setters.
 */
package net.obretro.auth.atv.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.auth.atv.common.AtvAuthInputFragment_MembersInjector;
import net.obretro.auth.login.LoginController;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;

public final class AtvLoginFragment_MembersInjector implements MembersInjector<AtvLoginFragment> {

    public AtvLoginFragment_MembersInjector(
            Provider<BackgroundController> backgroundControllerProvider,
            Provider<LoginController.Factory> controllerFactoryProvider,
            Provider<ControllerStorage> controllerStorageProvider,
            Provider<ObretroEventTracker> eventTrackerProvider) {
        this.backgroundControllerProvider = backgroundControllerProvider;
        this.controllerFactoryProvider = controllerFactoryProvider;
        this.controllerStorageProvider = controllerStorageProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public void injectMembers(AtvLoginFragment instance) {
        // The background controller is written first, through
        // AtvAuthInputFragment_MembersInjector's setter. The login-specific fields follow in the
        // order factory, storage, tracker.
        AtvAuthInputFragment_MembersInjector.injectBackgroundController(instance,
                backgroundControllerProvider.get());
        // get() runs once per injectMembers call. Whether two fragments share an instance
        // therefore depends on how each provider is scoped, not on this class.
        injectControllerFactory(instance, controllerFactoryProvider.get());
        injectControllerStorage(instance, controllerStorageProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    public static MembersInjector<AtvLoginFragment> create(
            Provider<BackgroundController> backgroundControllerProvider,
            Provider<LoginController.Factory> controllerFactoryProvider,
            Provider<ControllerStorage> controllerStorageProvider,
            Provider<ObretroEventTracker> eventTrackerProvider) {
        return new AtvLoginFragment_MembersInjector(
                backgroundControllerProvider,
                controllerFactoryProvider,
                controllerStorageProvider,
                eventTrackerProvider);
    }

    /**
     * These setters assign the fragment fields directly, so those fields must stay visible to this
     * package. They can also be called on their own without a provider.
     */
    public static void injectControllerFactory(
            AtvLoginFragment instance, LoginController.Factory controllerFactory) {
        instance.controllerFactory = controllerFactory;
    }

    public static void injectControllerStorage(
            AtvLoginFragment instance, ControllerStorage controllerStorage) {
        instance.controllerStorage = controllerStorage;
    }

    public static void injectEventTracker(
            AtvLoginFragment instance, ObretroEventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    /**
     * The providers are kept for the injector's lifetime and are only read inside injectMembers.
     */
    private final Provider<BackgroundController> backgroundControllerProvider;
    private final Provider<LoginController.Factory> controllerFactoryProvider;
    private final Provider<ControllerStorage> controllerStorageProvider;
    private final Provider<ObretroEventTracker> eventTrackerProvider;
}
