/*
 * Registers a subcomponent that injects SubscriptionRestrictionsFragment and adds its factory to
 * the class-keyed map of injector factories. AndroidInjection finds the factory there by the
 * fragment's class. The private constructor stops anyone creating the module; only its abstract
 * binding is used.
 */
package net.obretro.billing.bundles.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.billing.bundles.atv.restrictions.SubscriptionRestrictionsFragment;

@Module(subcomponents = TvBundlesBindingModule_SubscriptionRestrictionFragment.SubscriptionRestrictionsFragmentSubcomponent.class)
public abstract class TvBundlesBindingModule_SubscriptionRestrictionFragment {
  private TvBundlesBindingModule_SubscriptionRestrictionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SubscriptionRestrictionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionRestrictionsFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so everything injected into the fragment comes from the parent
   * component's bindings.
   */
  @Subcomponent
  public interface SubscriptionRestrictionsFragmentSubcomponent extends AndroidInjector<SubscriptionRestrictionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionRestrictionsFragment> {}
  }
}
