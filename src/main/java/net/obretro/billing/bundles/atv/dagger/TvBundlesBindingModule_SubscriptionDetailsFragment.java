/*
 * Registers the injector factory for SubscriptionDetailsFragment. Its subcomponent's Factory goes
 * into the class-keyed multibinding map that Dagger Android searches at injection time. The
 * subcomponent combines the details, navigation and presenter modules.
 */
package net.obretro.billing.bundles.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.billing.bundles.atv.details.SubscriptionDetailsFragment;
import net.obretro.bundles.details.dagger.SubscriptionDetailsModule;

@Module(subcomponents = TvBundlesBindingModule_SubscriptionDetailsFragment.SubscriptionDetailsFragmentSubcomponent.class)
public abstract class TvBundlesBindingModule_SubscriptionDetailsFragment {
  /**
   * The private constructor keeps this declaration-only class from being instantiated.
   */
  private TvBundlesBindingModule_SubscriptionDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionDetailsFragmentSubcomponent.Factory builder);

  /**
   * The module list must match the one on subscriptionDetailsFragment() in TvBundlesBindingModule,
   * so the two stay in step.
   */
  @Subcomponent(modules = {
      SubscriptionDetailsModule.class,
      TvBundlesBindingModule.SubscriptionDetaulsNavigationModule.class,
      TvBundlesPresentersModule.class
  })
  public interface SubscriptionDetailsFragmentSubcomponent extends AndroidInjector<SubscriptionDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionDetailsFragment> {}
  }
}
