/*
 * Registers a subcomponent that injects GlobalSearchProxyActivity. Its factory goes into a map
 * keyed by the activity class, which AndroidInjection.inject uses to find the injector for that
 * instance.
 */
package net.obretro.tv.search.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.tv.search.GlobalSearchProxyActivity;

@Module(subcomponents = GlobalSearchBindingModule_GlobalSearchProxyActivity.GlobalSearchProxyActivitySubcomponent.class)
public abstract class GlobalSearchBindingModule_GlobalSearchProxyActivity {
  /**
   * A private constructor keeps the abstract module from being instantiated or subclassed from
   * outside.
   */
  private GlobalSearchBindingModule_GlobalSearchProxyActivity() {}

  /**
   * The class key must be the exact runtime class the activity injects itself as, or the map
   * lookup finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(GlobalSearchProxyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GlobalSearchProxyActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GlobalSearchProxyActivitySubcomponent extends AndroidInjector<GlobalSearchProxyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GlobalSearchProxyActivity> {}
  }
}
