/*
 * Adds a map entry keyed by AtvLoginFragment's class that points at the factory of a subcomponent.
 * That subcomponent injects the fragment using LoginModule's bindings.
 */
package net.obretro.auth.atv.login.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.auth.atv.login.AtvLoginFragment;
import net.obretro.auth.login.dagger.LoginModule;

@dagger.Module(subcomponents = AtvLoginBindingModule_Fragment.AtvLoginFragmentSubcomponent.class)
public abstract class AtvLoginBindingModule_Fragment {

    private AtvLoginBindingModule_Fragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(AtvLoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AtvLoginFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = LoginModule.class)
    public interface AtvLoginFragmentSubcomponent extends AndroidInjector<AtvLoginFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AtvLoginFragment> {
        }
    }
}
