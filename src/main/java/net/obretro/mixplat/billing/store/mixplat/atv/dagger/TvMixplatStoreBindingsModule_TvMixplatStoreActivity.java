/*
 * Connects TvMixplatStoreActivity to dagger.android. A subcomponent built from MixplatStoreModule
 * injects the activity, and its factory is registered in the map of injector factories, keyed by
 * activity class.
 */
package net.obretro.mixplat.billing.store.mixplat.atv.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.billing.store.mixplat.dagger.MixplatStoreModule;
import net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity;

@dagger.Module(subcomponents = TvMixplatStoreBindingsModule_TvMixplatStoreActivity.TvMixplatStoreActivitySubcomponent.class)
public abstract class TvMixplatStoreBindingsModule_TvMixplatStoreActivity {
  /**
   * The private constructor means the class is never instantiated; it only carries Dagger
   * declarations.
   */
  private TvMixplatStoreBindingsModule_TvMixplatStoreActivity() {}

  /**
   * Puts the subcomponent factory into the multibound map under TvMixplatStoreActivity.class,
   * which is where the activity's injector is looked up.
   */
  @Binds
  @IntoMap
  @ClassKey(TvMixplatStoreActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TvMixplatStoreActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          MixplatStoreModule.class
      }
  )
  public interface TvMixplatStoreActivitySubcomponent extends AndroidInjector<TvMixplatStoreActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<net.obretro.mixplat.billing.store.mixplat.atv.TvMixplatStoreActivity> {}
  }
}
