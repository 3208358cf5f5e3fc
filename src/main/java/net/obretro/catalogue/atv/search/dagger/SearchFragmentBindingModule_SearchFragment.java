/*
 * Registers the SearchFragment subcomponent built from SearchModule and SearchNavigationModule.
 * Its factory is bound into the map of injector factories under the SearchFragment class key, so
 * an injector lookup by that class finds this factory.
 */
package net.obretro.catalogue.atv.search.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.search.SearchFragment;

@dagger.Module(subcomponents = SearchFragmentBindingModule_SearchFragment.SearchFragmentSubcomponent.class)
public abstract class SearchFragmentBindingModule_SearchFragment {
  /**
   * The class only carries binding declarations and is never instantiated.
   */
  private SearchFragmentBindingModule_SearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      SearchModule.class,
      SearchFragmentBindingModule.SearchNavigationModule.class
  })
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
