/*
 * Registers a map entry keyed by AtvRegistrationInputFragment's class. It points at the factory of
 * a subcomponent that injects that fragment. The bindings come from RegistrationModule together
 * with AtvRegistrationBindingModule.NavModule.
 */
package net.obretro.auth.atv.registration.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.auth.atv.registration.AtvRegistrationInputFragment;
import net.obretro.auth.registration.dagger.RegistrationModule;

@dagger.Module(subcomponents = AtvRegistrationBindingModule_InputFragment.AtvRegistrationInputFragmentSubcomponent.class)
public abstract class AtvRegistrationBindingModule_InputFragment {

    private AtvRegistrationBindingModule_InputFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AtvRegistrationInputFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AtvRegistrationInputFragmentSubcomponent.Factory factory);

    /**
     * NavModule is what makes a RegistrationInputNavigator available in this subcomponent.
     * Removing it leaves the fragment's navigator field without a binding from this list.
     */
    @Subcomponent(modules = {RegistrationModule.class, AtvRegistrationBindingModule.NavModule.class})
    public interface AtvRegistrationInputFragmentSubcomponent
            extends AndroidInjector<AtvRegistrationInputFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AtvRegistrationInputFragment> {
        }
    }
}
