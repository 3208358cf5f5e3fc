/*
 * Registers an injector for ConfirmPinCodeAuthFragment with dagger.android. The module declares a
 * subcomponent for that fragment and puts the subcomponent's factory into the multibound map of
 * injector factories, keyed by the fragment's class.
 */
package net.obretro.tv.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment;

@dagger.Module(subcomponents = RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment.ConfirmPinCodeAuthFragmentSubcomponent.class)
public abstract class RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment{

    /**
     * The class key is what the map lookup matches, so an injection request for
     * ConfirmPinCodeAuthFragment reaches this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ConfirmPinCodeAuthFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmPinCodeAuthFragmentSubcomponent.Factory builder);

    /**
     * Installing ParentalControlNavigationModule here makes its bindings available only inside
     * this fragment's subcomponent.
     */
    @Subcomponent(modules = RestrictionsNavigationBindingModule.ParentalControlNavigationModule.class)
    public interface ConfirmPinCodeAuthFragmentSubcomponent extends AndroidInjector<ConfirmPinCodeAuthFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConfirmPinCodeAuthFragment> {}
    }

    private RestrictionsNavigationBindingModule_ConfirmPinCodeAuthFragment() {}
}
