/*
 * Produces a RegistrationInputNavigator by asking a NavModule instance to build one for an
 * AtvRegistrationInputFragment. Each get() takes a fragment from fragmentProvider and passes it to
 * the static navigator method. Nothing is cached, so every get() calls NavModule.navigator again.
 * The constructor and create only store the module and the provider.
 */
package net.obretro.auth.atv.registration.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.auth.atv.registration.AtvRegistrationInputFragment;
import net.obretro.auth.registration.RegistrationInputNavigator;

public final class AtvRegistrationBindingModule_NavModule_NavigatorFactory
        implements Factory<RegistrationInputNavigator> {

    public AtvRegistrationBindingModule_NavModule_NavigatorFactory(
            AtvRegistrationBindingModule.NavModule module,
            Provider<AtvRegistrationInputFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public RegistrationInputNavigator get() {
        // The fragment is fetched on each call rather than once at construction time.
        return navigator(module, fragmentProvider.get());
    }

    public static AtvRegistrationBindingModule_NavModule_NavigatorFactory create(
            AtvRegistrationBindingModule.NavModule module,
            Provider<AtvRegistrationInputFragment> fragmentProvider) {
        return new AtvRegistrationBindingModule_NavModule_NavigatorFactory(module, fragmentProvider);
    }

    public static RegistrationInputNavigator navigator(
            AtvRegistrationBindingModule.NavModule instance, AtvRegistrationInputFragment fragment) {
        // If NavModule.navigator returns null, checkNotNull fails with this message. A null value
        // never reaches an injected field this way.
        return Preconditions.checkNotNull(
                instance.navigator(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    private final AtvRegistrationBindingModule.NavModule module;
    private final Provider<AtvRegistrationInputFragment> fragmentProvider;
}
