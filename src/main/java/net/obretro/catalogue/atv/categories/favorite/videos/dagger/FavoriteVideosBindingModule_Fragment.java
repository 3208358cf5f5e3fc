/*
 * Wires FavoriteVideosFragment into dagger.android's map-based injection. It declares a
 * subcomponent carrying FavoriteVideosModule and the navigation module, then binds that
 * subcomponent's factory into the injector-factory map under the fragment's class key, so a lookup
 * by that class yields this factory.
 */
package net.obretro.catalogue.atv.categories.favorite.videos.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.favorite.videos.FavoriteVideosFragment;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteVideosModule;

@dagger.Module(subcomponents = FavoriteVideosBindingModule_Fragment.FavoriteVideosFragmentSubcomponent.class)
public abstract class FavoriteVideosBindingModule_Fragment {
  /**
   * The private constructor on an abstract class means this type only carries declarations and is
   * never instantiated.
   */
  private FavoriteVideosBindingModule_Fragment() {}

  /**
   * Map keys must be unique across the graph, so a second binding for FavoriteVideosFragment.class
   * would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteVideosFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteVideosFragmentSubcomponent.Factory builder);

  /** Subcomponent for dagger.android.AndroidInjector<net.obretro.catalogue.atv.categories.favorite.videos.FavoriteVideosFragment> */
  @Subcomponent(modules = { FavoriteVideosModule.class, FavoriteVideosBindingModule.NavigationModule.class })
  public interface FavoriteVideosFragmentSubcomponent
      extends AndroidInjector<FavoriteVideosFragment> {
    // Takes the fragment instance and creates the subcomponent that injects that fragment, so the
    // fragment itself becomes available to the navigation module.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteVideosFragment> {}
  }
}
