/*
 * Gives YearFilterFragment its own subcomponent. It binds that subcomponent's factory into
 * Dagger's AndroidInjector factory map under the fragment class, where
 * AndroidSupportInjection.inject looks it up.
 */
package net.obretro.catalogue.atv.categories.category.filters.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.category.filters.YearFilterFragment;

@Module(subcomponents = FiltersBindingModule_YearFilterFragment.YearFilterFragmentSubcomponent.class)
public abstract class FiltersBindingModule_YearFilterFragment {
  /**
   * Never instantiated, since only the annotations are used.
   */
  private FiltersBindingModule_YearFilterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(YearFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(YearFilterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface YearFilterFragmentSubcomponent extends AndroidInjector<YearFilterFragment> {
    /**
     * Takes the fragment and returns the injector that fills its factory field.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<YearFilterFragment> {
    }
  }
}
