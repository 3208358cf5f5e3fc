/*
 * Adds TvPurchaseResultActivity to the class-keyed map of AndroidInjector factories through its
 * own subcomponent. Injecting that activity looks up this factory by its class. The private
 * constructor keeps the module from being created.
 */
package net.obretro.billing.bundles.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.billing.bundles.atv.TvPurchaseResultActivity;

@Module(subcomponents = TvBundlesBindingModule_TvPurchaseResultActivity.TvPurchaseResultActivitySubcomponent.class)
public abstract class TvBundlesBindingModule_TvPurchaseResultActivity {
  private TvBundlesBindingModule_TvPurchaseResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(TvPurchaseResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TvPurchaseResultActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so the activity's injected fields are filled from the enclosing
   * component's bindings.
   */
  @Subcomponent
  public interface TvPurchaseResultActivitySubcomponent extends AndroidInjector<TvPurchaseResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TvPurchaseResultActivity> {}
  }
}
