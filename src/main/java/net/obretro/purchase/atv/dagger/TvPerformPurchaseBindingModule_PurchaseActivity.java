/*
 * Registers PurchaseActivity in the class-keyed map of AndroidInjector factories. The factory
 * builds a subcomponent whose modules are PerformPurchaseModule and TvPerformPurchaseModule,
 * matching the ContributesAndroidInjector declaration in TvPerformPurchaseBindingModule.
 */
package net.obretro.purchase.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.purchase.perform.PurchaseActivity;
import net.obretro.purchase.perform.dagger.PerformPurchaseModule;

@Module(subcomponents = TvPerformPurchaseBindingModule_PurchaseActivity.PurchaseActivitySubcomponent.class)
public abstract class TvPerformPurchaseBindingModule_PurchaseActivity {

  private TvPerformPurchaseBindingModule_PurchaseActivity() {}

  /**
   * Binds exposes the subcomponent's Factory as the wildcard AndroidInjector.Factory type, so
   * dagger.android finds it by looking up PurchaseActivity.class when the activity asks to be
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PurchaseActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        PerformPurchaseModule.class,
        TvPerformPurchaseBindingModule.TvPerformPurchaseModule.class
      }
  )
  public interface PurchaseActivitySubcomponent extends AndroidInjector<PurchaseActivity> {

    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PurchaseActivity> {}
  }
}
