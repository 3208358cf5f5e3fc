/*
 * Declares the per-fragment subcomponent behind the contributed injector. It registers that
 * subcomponent's factory in the injector map under GiftsListFragment.class, which is how injecting
 * that fragment finds the matching factory at runtime.
 */
package net.obretro.catalogue.gifts.atv.list.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.gifts.atv.list.GiftsListFragment;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule;

@Module(subcomponents = GiftsFragmentBindingModule_GiftsListFragment.GiftsListFragmentSubcomponent.class)
public abstract class GiftsFragmentBindingModule_GiftsListFragment {

  /**
   * Private and abstract, so the module is used only through its annotations and is never
   * instantiated.
   */
  private GiftsFragmentBindingModule_GiftsListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GiftsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GiftsListFragmentSubcomponent.Factory builder);

  /**
   * The module list matches the one in GiftsFragmentBindingModule, so the fragment sees the same
   * bindings declared there.
   */
  @Subcomponent(
      modules = {
          GiftsListModule.class,
          GiftsFragmentBindingModule.NavigationModule.class
      }
  )
  public interface GiftsListFragmentSubcomponent extends AndroidInjector<GiftsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GiftsListFragment> {}
  }
}
