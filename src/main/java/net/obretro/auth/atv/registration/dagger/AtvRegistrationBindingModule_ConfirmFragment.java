/*
 * Registers a map entry keyed by AtvRegistrationConfirmFragment's class. It points at the factory
 * of a subcomponent that injects that fragment. The subcomponent uses only RegistrationModule, so
 * any binding the confirm fragment needs must come from there or from a parent component.
 */
package net.obretro.auth.atv.registration.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.auth.atv.registration.AtvRegistrationConfirmFragment;
import net.obretro.auth.registration.dagger.RegistrationModule;

@dagger.Module(subcomponents = AtvRegistrationBindingModule_ConfirmFragment.AtvRegistrationConfirmFragmentSubcomponent.class)
public abstract class AtvRegistrationBindingModule_ConfirmFragment {

    private AtvRegistrationBindingModule_ConfirmFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AtvRegistrationConfirmFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AtvRegistrationConfirmFragmentSubcomponent.Factory factory);

    /**
     * This subcomponent lists no NavModule. A RegistrationInputNavigator is therefore not bound
     * here unless a parent component supplies one.
     */
    @Subcomponent(modules = RegistrationModule.class)
    public interface AtvRegistrationConfirmFragmentSubcomponent
            extends AndroidInjector<AtvRegistrationConfirmFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AtvRegistrationConfirmFragment> {
        }
    }
}
