/*
 * Wires FavoriteChannelsFragment into dagger.android's map-based injection. It declares a
 * subcomponent carrying FavoriteChannelsModule and the navigation module, then binds that
 * subcomponent's factory into the injector-factory map under the fragment's class key, which is
 * how dagger.android finds the injector for that fragment type.
 */
package net.obretro.catalogue.atv.categories.favorite.tv.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.categories.favorite.tv.FavoriteChannelsFragment;
import net.obretro.catalogue.categories.favorites.dagger.FavoriteChannelsModule;

@dagger.Module(subcomponents = FavoriteChannelsBindingModule_Fragment.FavoriteChannelsFragmentSubcomponent.class)
public abstract class FavoriteChannelsBindingModule_Fragment {
  /**
   * The private constructor on an abstract class means this type only carries declarations and is
   * never instantiated.
   */
  private FavoriteChannelsBindingModule_Fragment() {}

  /**
   * Map keys must be unique across the graph, so a second binding for
   * FavoriteChannelsFragment.class would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(FavoriteChannelsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoriteChannelsFragmentSubcomponent.Factory builder);

  /** Subcomponent for dagger.android.AndroidInjector<net.obretro.catalogue.atv.categories.favorite.tv.FavoriteChannelsFragment> */
  @Subcomponent(modules = { FavoriteChannelsModule.class, FavoriteChannelsBindingModule.NavigationModule.class })
  public interface FavoriteChannelsFragmentSubcomponent
      extends AndroidInjector<FavoriteChannelsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoriteChannelsFragment> {}
  }
}
