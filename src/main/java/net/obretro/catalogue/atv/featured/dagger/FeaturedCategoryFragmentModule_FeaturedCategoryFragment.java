/*
 * Declares the fragment subcomponent for the injector method above. It also registers that
 * subcomponent's factory in the multibound map of injector factories under the
 * FeaturedCategoryFragment key, which is how Android injection finds the injector for a fragment
 * instance.
 */
package net.obretro.catalogue.atv.featured.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.featured.FeaturedCategoryFragment;
import net.obretro.catalogue.categories.featured.dagger.FeaturedCategoryModule;

@dagger.Module(
        subcomponents =
                FeaturedCategoryFragmentModule_FeaturedCategoryFragment
                        .FeaturedCategoryFragmentSubcomponent.class)
public abstract class FeaturedCategoryFragmentModule_FeaturedCategoryFragment {
    /**
     * The private constructor keeps the class uninstantiated, since it only carries Dagger
     * declarations.
     */
    private FeaturedCategoryFragmentModule_FeaturedCategoryFragment() {}

    @Binds
    @IntoMap
    @ClassKey(FeaturedCategoryFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(FeaturedCategoryFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent uses the same two modules as the contributing method, so the fragment
     * receives the same bindings.
     */
    @Subcomponent(modules = {FeaturedCategoryModule.class, FeaturedCategoryFragmentModule.FeaturedCategoryNavigationModule.class})
    public interface FeaturedCategoryFragmentSubcomponent
            extends AndroidInjector<FeaturedCategoryFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeaturedCategoryFragment> {}
    }
}
