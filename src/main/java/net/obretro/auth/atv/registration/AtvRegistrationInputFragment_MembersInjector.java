/*
 * Fills five fields of an AtvRegistrationInputFragment from Providers: background controller,
 * navigator, controller factory, controller storage and event tracker. The constructor and create
 * only store the providers. injectMembers resolves each one with a single get() in that order and
 * assigns the result through static setters. The background controller setter comes from
 * AtvAuthInputFragment_MembersInjector, and the other four live here. This fragment's subcomponent
 * lists NavModule, whose navigator method builds a RegistrationInputNavigator from an
 * AtvRegistrationInputFragment.
 */
package net.obretro.auth.atv.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.auth.atv.common.AtvAuthInputFragment_MembersInjector;
import net.obretro.auth.registration.RegistrationInputController;
import net.obretro.auth.registration.RegistrationInputNavigator;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;

public final class AtvRegistrationInputFragment_MembersInjector
        implements MembersInjector<AtvRegistrationInputFragment> {

    public AtvRegistrationInputFragment_MembersInjector(
            Provider<BackgroundController> backgroundControllerProvider,
            Provider<RegistrationInputNavigator> navigatorProvider,
            Provider<RegistrationInputController.Factory> controllerFactoryProvider,
            Provider<ControllerStorage> controllerStorageProvider,
            Provider<ObretroEventTracker> eventTrackerProvider) {
        this.backgroundControllerProvider = backgroundControllerProvider;
        this.navigatorProvider = navigatorProvider;
        this.controllerFactoryProvider = controllerFactoryProvider;
        this.controllerStorageProvider = controllerStorageProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public void injectMembers(AtvRegistrationInputFragment instance) {
        // The shared background field is set first, through the common auth-input injector, so the
        // setter for that field is kept in one place.
        AtvAuthInputFragment_MembersInjector.injectBackgroundController(
                instance, backgroundControllerProvider.get());
        // The navigator value is whatever get() returns at injection time. The fragment keeps that
        // reference until it is injected again.
        injectNavigator(instance, navigatorProvider.get());
        injectControllerFactory(instance, controllerFactoryProvider.get());
        injectControllerStorage(instance, controllerStorageProvider.get());
        // The event tracker is written last. By the time injectMembers returns, all five fields
        // have been assigned.
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    /**
     * create only wraps the constructor. The argument order must match injectMembers'
     * expectations, but the distinct Provider types keep swapped arguments from compiling.
     */
    public static MembersInjector<AtvRegistrationInputFragment> create(
            Provider<BackgroundController> backgroundControllerProvider,
            Provider<RegistrationInputNavigator> navigatorProvider,
            Provider<RegistrationInputController.Factory> controllerFactoryProvider,
            Provider<ControllerStorage> controllerStorageProvider,
            Provider<ObretroEventTracker> eventTrackerProvider) {
        return new AtvRegistrationInputFragment_MembersInjector(
                backgroundControllerProvider,
                navigatorProvider,
                controllerFactoryProvider,
                controllerStorageProvider,
                eventTrackerProvider);
    }

    /**
     * Each setter writes one field directly. A field made private or renamed on the fragment
     * breaks the matching setter.
     */
    public static void injectNavigator(
            AtvRegistrationInputFragment instance, RegistrationInputNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectControllerFactory(
            AtvRegistrationInputFragment instance, RegistrationInputController.Factory controllerFactory) {
        instance.controllerFactory = controllerFactory;
    }

    public static void injectControllerStorage(
            AtvRegistrationInputFragment instance, ControllerStorage controllerStorage) {
        instance.controllerStorage = controllerStorage;
    }

    public static void injectEventTracker(
            AtvRegistrationInputFragment instance, ObretroEventTracker eventTracker) {
        instance.eventTracker = eventTracker;
    }

    /**
     * The providers are held as final fields and read only inside injectMembers.
     */
    private final Provider<BackgroundController> backgroundControllerProvider;
    private final Provider<RegistrationInputNavigator> navigatorProvider;
    private final Provider<RegistrationInputController.Factory> controllerFactoryProvider;
    private final Provider<ControllerStorage> controllerStorageProvider;
    private final Provider<ObretroEventTracker> eventTrackerProvider;
}
