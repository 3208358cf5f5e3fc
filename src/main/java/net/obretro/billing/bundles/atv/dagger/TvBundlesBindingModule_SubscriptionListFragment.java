/*
 * Registers the injector factory for TvSubscriptionsListFragment. The @IntoMap @ClassKey binding
 * maps the fragment class to its subcomponent Factory. That subcomponent is built from the base
 * list module and the list navigation module.
 */
package net.obretro.billing.bundles.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.billing.bundles.atv.list.TvSubscriptionsListFragment;
import net.obretro.bundles.subscriptions.dagger.SubscriptionListBaseModule;

@Module(subcomponents = TvBundlesBindingModule_SubscriptionListFragment.TvSubscriptionsListFragmentSubcomponent.class)
public abstract class TvBundlesBindingModule_SubscriptionListFragment {
  /**
   * The private constructor keeps this declaration-only class from being instantiated.
   */
  private TvBundlesBindingModule_SubscriptionListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TvSubscriptionsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TvSubscriptionsListFragmentSubcomponent.Factory builder);

  /**
   * The two modules here must stay the same as those listed on subscriptionListFragment() in
   * TvBundlesBindingModule.
   */
  @Subcomponent(modules = {
      SubscriptionListBaseModule.class,
      TvBundlesBindingModule.SubscriptionListNavigationModule.class
  })
  public interface TvSubscriptionsListFragmentSubcomponent extends AndroidInjector<TvSubscriptionsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TvSubscriptionsListFragment> {}
  }
}
