/*
 * Registers a subcomponent factory for MainFragment in a map of injector factories keyed by class.
 * Injecting a MainFragment then goes through a subcomponent built from the same four modules
 * listed on MainFragmentModule. The private constructor stops instantiation, because the class is
 * used only for its bindings.
 */
package net.obretro.tv.categories.main.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule;
import net.obretro.tv.categories.main.MainFragment;

@Module(subcomponents = MainFragmentModule_MainFragment.MainFragmentSubcomponent.class)
public abstract class MainFragmentModule_MainFragment {
  private MainFragmentModule_MainFragment() {}

  /**
   * The key is MainFragment.class, so a lookup for that class in the injector map finds this
   * subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      MainModule.class,
      MainFragmentModule.MainNavigationModule.class,
      GiftsListModule.class,
      GiftsCoreModule.class
    }
  )
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
