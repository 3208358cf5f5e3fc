/*
 * Registers how DeepLinkProxyActivity gets injected: a subcomponent factory for that activity is
 * bound into the map of injector factories keyed by activity class. The subcomponent installs
 * DeepLinkModule, so each injection of the activity gets that module's bindings.
 */
package net.obretro.tv.deeplinking.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.tv.deeplinking.DeepLinkProxyActivity;

@Module(subcomponents = DeepLinkProxyActivityBindingModule_PushProxyActivity.DeepLinkProxyActivitySubcomponent.class)
public abstract class DeepLinkProxyActivityBindingModule_PushProxyActivity {
  /**
   * Private so the class cannot be instantiated; it only carries binding declarations.
   */
  private DeepLinkProxyActivityBindingModule_PushProxyActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DeepLinkProxyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeepLinkProxyActivitySubcomponent.Factory builder);

  /**
   * The map entry above points to this subcomponent's factory, which builds one subcomponent for
   * each injected activity.
   */
  @Subcomponent(
      modules = {
          DeepLinkModule.class
      }
  )
  public interface DeepLinkProxyActivitySubcomponent extends AndroidInjector<DeepLinkProxyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeepLinkProxyActivity> {}
  }
}
