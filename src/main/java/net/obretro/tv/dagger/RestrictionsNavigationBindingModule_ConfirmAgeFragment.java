/*
 * Connects ConfirmAgeFragment to dagger.android injection. It declares a subcomponent that
 * installs AgeRestrictionNavigationModule and places that subcomponent's factory into the map of
 * injector factories keyed by fragment class.
 */
package net.obretro.tv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.restrictions.ConfirmAgeFragment;

@Module(
    subcomponents = RestrictionsNavigationBindingModule_ConfirmAgeFragment.ConfirmAgeFragmentSubcomponent.class
)
public abstract class RestrictionsNavigationBindingModule_ConfirmAgeFragment {
  /**
   * The private constructor blocks instances; the abstract binding needs none.
   */
  private RestrictionsNavigationBindingModule_ConfirmAgeFragment() {}

  /**
   * Keying by ConfirmAgeFragment.class lets the injector lookup find this factory for that class.
   * A second entry with the same key would be reported as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmAgeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmAgeFragmentSubcomponent.Factory builder);

  /**
   * Through AndroidInjector, the subcomponent gets an inject method for the fragment. Its factory
   * receives the fragment instance, which becomes the ConfirmAgeFragment binding used by the
   * navigator provider.
   */
  @Subcomponent(modules = RestrictionsNavigationBindingModule.AgeRestrictionNavigationModule.class)
  public interface ConfirmAgeFragmentSubcomponent extends AndroidInjector<ConfirmAgeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmAgeFragment> {}
  }
}
