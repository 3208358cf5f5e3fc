/*
 * Dagger-Android binding module that registers a subcomponent factory for
 * AtvSocialNetworkFragment. The @IntoMap binding, keyed by the fragment class, lets Android
 * injection find the subcomponent, and that subcomponent brings in SocialNetworkModule for the
 * fragment's dependencies.
 */
package net.obretro.auth.networks.atv.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.auth.networks.atv.AtvSocialNetworkFragment;

@dagger.Module(subcomponents = AtvSocialNetworkBindingModule_Fragment.AtvSocialNetworkFragmentSubcomponent.class)
public abstract class AtvSocialNetworkBindingModule_Fragment {

    /**
     * Private constructor: the class only holds bindings and is never instantiated.
     */
    private AtvSocialNetworkBindingModule_Fragment() {
    }

    /**
     * Adds the subcomponent factory to the map of injector factories under the
     * AtvSocialNetworkFragment class key.
     */
    @Binds
    @ClassKey(AtvSocialNetworkFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtvSocialNetworkFragmentSubcomponent.Factory builder);

    /**
     * A subcomponent scoped to one fragment injection, whose bindings come from
     * SocialNetworkModule.
     */
    @Subcomponent(
        modules = {
            AtvSocialNetworkBindingModule.SocialNetworkModule.class
        }
    )
    public interface AtvSocialNetworkFragmentSubcomponent extends AndroidInjector<AtvSocialNetworkFragment> {
        // Dagger implements this factory to create the subcomponent for a given fragment instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AtvSocialNetworkFragment> {
        }
    }
}
