/*
 * Registers the injector factory for PaymentSettingsFragment. The @Binds @IntoMap @ClassKey method
 * puts the subcomponent's Factory into a map keyed by the fragment class. Dagger Android looks the
 * class up there to build a subcomponent with the payment settings and navigation modules.
 */
package net.obretro.billing.bundles.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.billing.bundles.atv.settings.PaymentSettingsFragment;
import net.obretro.bundles.settings.dagger.PaymentSettingsModule;

@Module(subcomponents = TvBundlesBindingModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.class)
public abstract class TvBundlesBindingModule_PaymentSettingsFragment {
  /**
   * The class holds only binding declarations, and the private constructor keeps it from being
   * instantiated.
   */
  private TvBundlesBindingModule_PaymentSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      PaymentSettingsModule.class,
      TvBundlesBindingModule.PaymentSettingsNavigationModule.class
  })
  public interface PaymentSettingsFragmentSubcomponent extends AndroidInjector<PaymentSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentSettingsFragment> {}
  }
}
