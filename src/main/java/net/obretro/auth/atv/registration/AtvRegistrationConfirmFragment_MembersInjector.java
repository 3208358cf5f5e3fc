/*
 * Sets the two injectable fields of an AtvRegistrationConfirmFragment: its ControllerStorage and
 * its RegistrationConfirmController factory. The providers are stored when the injector is built.
 * injectMembers then resolves each one and passes the value to the matching static setter, which
 * assigns the fragment field directly. Unlike the login and registration-input injectors, it sets
 * no background controller or event tracker.
 */
package net.obretro.auth.atv.registration;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.auth.registration.RegistrationConfirmController;
import net.obretro.commons.controllers.ControllerStorage;

public final class AtvRegistrationConfirmFragment_MembersInjector
        implements MembersInjector<AtvRegistrationConfirmFragment> {

    public AtvRegistrationConfirmFragment_MembersInjector(
            Provider<ControllerStorage> controllerStorageProvider,
            Provider<RegistrationConfirmController.Factory> controllerFactoryProvider) {
        this.controllerStorageProvider = controllerStorageProvider;
        this.controllerFactoryProvider = controllerFactoryProvider;
    }

    @Override
    public void injectMembers(AtvRegistrationConfirmFragment instance) {
        // Storage is resolved before the factory. Each provider's get() runs exactly once per
        // call.
        injectControllerStorage(instance, controllerStorageProvider.get());
        injectControllerFactory(instance, controllerFactoryProvider.get());
    }

    public static MembersInjector<AtvRegistrationConfirmFragment> create(
            Provider<ControllerStorage> controllerStorageProvider,
            Provider<RegistrationConfirmController.Factory> controllerFactoryProvider) {
        return new AtvRegistrationConfirmFragment_MembersInjector(
                controllerStorageProvider, controllerFactoryProvider);
    }

    /**
     * Direct field writes mean these setters overwrite any value the fragment already held.
     */
    public static void injectControllerStorage(
            AtvRegistrationConfirmFragment instance, ControllerStorage controllerStorage) {
        instance.controllerStorage = controllerStorage;
    }

    public static void injectControllerFactory(
            AtvRegistrationConfirmFragment instance, RegistrationConfirmController.Factory controllerFactory) {
        instance.controllerFactory = controllerFactory;
    }

    private final Provider<ControllerStorage> controllerStorageProvider;
    private final Provider<RegistrationConfirmController.Factory> controllerFactoryProvider;
}
