/*
 * Gives GenreFilterFragment its own subcomponent. It binds that subcomponent's factory into
 * Dagger's AndroidInjector factory map, keyed by the fragment class, so that
 * AndroidSupportInjection.inject can find it.
 */
package net.obretro.catalogue.atv.categories.category.filters.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.category.filters.GenreFilterFragment;

@Module(subcomponents = FiltersBindingModule_GenreFilterFragment.GenreFilterFragmentSubcomponent.class)
public abstract class FiltersBindingModule_GenreFilterFragment {
  /**
   * Never instantiated, since only the annotations are used.
   */
  private FiltersBindingModule_GenreFilterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GenreFilterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GenreFilterFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GenreFilterFragmentSubcomponent extends AndroidInjector<GenreFilterFragment> {
    /**
     * Takes the fragment and returns the injector that fills its factory field.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GenreFilterFragment> {
    }
  }
}
