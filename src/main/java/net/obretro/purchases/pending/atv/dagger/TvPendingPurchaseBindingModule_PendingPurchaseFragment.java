/*
 * Wires the TvPendingPurchaseFragment injector into Dagger Android. A subcomponent that installs
 * PendingPurchaseModule supplies a factory, and bindAndroidInjectorFactory places that factory
 * into the multibound map keyed by the fragment class.
 */
package net.obretro.purchases.pending.atv.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.purchases.pending.atv.TvPendingPurchaseFragment;
import net.obretro.purchases.pending.dagger.PendingPurchaseModule;

@dagger.Module(subcomponents = TvPendingPurchaseBindingModule_PendingPurchaseFragment.TvPendingPurchaseFragmentSubcomponent.class)
public abstract class TvPendingPurchaseBindingModule_PendingPurchaseFragment {

    /**
     * The map key is the fragment's Class, so a component can bind only one factory per fragment
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(TvPendingPurchaseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TvPendingPurchaseFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = PendingPurchaseModule.class)
    public interface TvPendingPurchaseFragmentSubcomponent extends AndroidInjector<TvPendingPurchaseFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TvPendingPurchaseFragment> {}
    }

    /**
     * The private constructor prevents instantiation, since the class only carries Dagger
     * declarations.
     */
    private TvPendingPurchaseBindingModule_PendingPurchaseFragment() {}
}
