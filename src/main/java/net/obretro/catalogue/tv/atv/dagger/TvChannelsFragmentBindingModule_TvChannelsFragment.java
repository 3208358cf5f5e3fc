/*
 * Declares a Dagger subcomponent that injects TvCategoryFragment, built from the category,
 * channels, EPG and navigation modules. Its builder is bound into the multibound map of
 * AndroidInjector factories under the TvCategoryFragment class key, so dagger.android can find the
 * right injector when that fragment is injected.
 */
package net.obretro.catalogue.tv.atv.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.tv.atv.TvCategoryFragment;
import net.obretro.catalogue.tv.dagger.TvCategoryModule;
import net.obretro.catalogue.tv.dagger.TvChannelsModule;
import net.obretro.epg.dagger.EpgModule;

@dagger.Module(subcomponents = TvChannelsFragmentBindingModule_TvChannelsFragment.TvCategoryFragmentSubcomponent.class)
public abstract class TvChannelsFragmentBindingModule_TvChannelsFragment {

    /**
     * The private constructor stops instantiation; Dagger only reads the abstract bindings.
     */
    private TvChannelsFragmentBindingModule_TvChannelsFragment() {}

    /**
     * Exposes the subcomponent builder as the injector factory for this class key.
     */
    @Binds
    @IntoMap
    @ClassKey(TvCategoryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TvCategoryFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = {
            TvCategoryModule.class,
            TvChannelsModule.class,
            EpgModule.class,
            TvChannelsFragmentBindingModule.TvChannelsNavigationModule.class
    })
    public interface TvCategoryFragmentSubcomponent extends AndroidInjector<TvCategoryFragment> {

        // Dagger implements this builder, which creates the subcomponent for one fragment
        // instance.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TvCategoryFragment> {
        }
    }
}
