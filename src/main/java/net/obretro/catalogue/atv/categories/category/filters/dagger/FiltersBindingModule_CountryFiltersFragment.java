/*
 * Gives CountryFilterFragment its own subcomponent. It binds that subcomponent's factory into
 * Dagger's map of AndroidInjector factories, under the fragment's class key, which is where
 * AndroidSupportInjection looks up the injector for a fragment instance.
 */
package net.obretro.catalogue.atv.categories.category.filters.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.category.filters.CountryFilterFragment;

@Module(subcomponents = FiltersBindingModule_CountryFiltersFragment.CountryFilterFragmentSubcomponent.class)
public abstract class FiltersBindingModule_CountryFiltersFragment {
  /**
   * The class only carries Dagger annotations and is never instantiated.
   */
  private FiltersBindingModule_CountryFiltersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CountryFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CountryFilterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CountryFilterFragmentSubcomponent extends AndroidInjector<CountryFilterFragment> {
    /**
     * Takes the fragment instance and returns the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CountryFilterFragment> {
    }
  }
}
