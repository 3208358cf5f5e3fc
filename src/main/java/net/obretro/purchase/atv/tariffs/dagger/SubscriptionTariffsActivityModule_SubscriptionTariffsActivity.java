/*
 * Registers the subscription tariffs subcomponent with Dagger's Android injection. The
 * subcomponent installs the same three modules listed in the contributing interface. Its factory
 * is bound into a multibound map keyed by the activity class, which is how the Android injector
 * finds it when that activity is injected.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity;
import net.obretro.purchase.tariffs.dagger.SubscriptionTariffsModule;

@Module(subcomponents = SubscriptionTariffsActivityModule_SubscriptionTariffsActivity.SubscriptionTariffsActivitySubcomponent.class)
public abstract class SubscriptionTariffsActivityModule_SubscriptionTariffsActivity {

  @Subcomponent(modules = {
      SubscriptionTariffsModule.class,
      SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule.class,
      SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule.class
  })
  public interface SubscriptionTariffsActivitySubcomponent extends AndroidInjector<SubscriptionTariffsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionTariffsActivity> {}
  }

  /**
   * The class only carries annotations and an abstract binding, so the private constructor keeps
   * it from being instantiated.
   */
  private SubscriptionTariffsActivityModule_SubscriptionTariffsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionTariffsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubscriptionTariffsActivitySubcomponent.Factory factory);
}
