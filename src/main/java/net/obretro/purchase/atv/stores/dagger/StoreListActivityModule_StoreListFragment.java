/*
 * Registers a subcomponent factory for StoreListActivity in the class-keyed map of injector
 * factories, so AndroidInjection.inject in the activity's onCreate finds it by class. The
 * subcomponent installs the same two modules that the contributing method lists.
 */
package net.obretro.purchase.atv.stores.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.purchase.atv.stores.StoreListActivity;
import net.obretro.purchase.stores.dagger.StoreListModule;

@dagger.Module(subcomponents = StoreListActivityModule_StoreListFragment.StoreListActivitySubcomponent.class)
public abstract class StoreListActivityModule_StoreListFragment {
  /**
   * Private constructor, since only the abstract binding is used and the class is never
   * instantiated.
   */
  private StoreListActivityModule_StoreListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StoreListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StoreListActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      StoreListModule.class,
      StoreListActivityModule.StoreListNavigationModule.class
  })
  public interface StoreListActivitySubcomponent extends AndroidInjector<StoreListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StoreListActivity> {}
  }
}
