/*
 * Gives SortTypeFilterFragment its own subcomponent. It binds that subcomponent's factory into
 * Dagger's AndroidInjector factory map, keyed by the fragment class, where
 * AndroidSupportInjection.inject looks it up.
 */
package net.obretro.catalogue.atv.categories.category.filters.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.category.filters.SortTypeFilterFragment;

@Module(subcomponents = FiltersBindingModule_SortTypeFragment.SortTypeFilterFragmentSubcomponent.class)
public abstract class FiltersBindingModule_SortTypeFragment {
  /**
   * Never instantiated, since only the annotations are used.
   */
  private FiltersBindingModule_SortTypeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SortTypeFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SortTypeFilterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SortTypeFilterFragmentSubcomponent extends AndroidInjector<SortTypeFilterFragment> {
    /**
     * Takes the fragment and returns the injector that fills its factory field.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SortTypeFilterFragment> {
    }
  }
}
