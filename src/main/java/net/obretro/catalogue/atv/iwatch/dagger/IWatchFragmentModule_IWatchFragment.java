/*
 * Declares the subcomponent behind the contributes-injector method and registers its factory in
 * the injector map under IWatchFragment.class, which is how injecting an IWatchFragment finds the
 * factory that builds its subcomponent.
 */
package net.obretro.catalogue.atv.iwatch.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.iwatch.IWatchFragment;

@Module(subcomponents = IWatchFragmentModule_IWatchFragment.IWatchFragmentSubcomponent.class)
public abstract class IWatchFragmentModule_IWatchFragment {
  /**
   * The private constructor means the class is never instantiated; Dagger only reads its abstract
   * bindings.
   */
  private IWatchFragmentModule_IWatchFragment() {}

  /**
   * Puts the subcomponent factory into the map of injector factories under the key
   * IWatchFragment.class, so each fragment class resolves to exactly one factory.
   */
  @Binds
  @IntoMap
  @ClassKey(IWatchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IWatchFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          IWatchModule.class,
          IWatchFragmentModule.IWatchNavigationModule.class
      }
  )
  public interface IWatchFragmentSubcomponent extends AndroidInjector<IWatchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IWatchFragment> {}
  }
}
