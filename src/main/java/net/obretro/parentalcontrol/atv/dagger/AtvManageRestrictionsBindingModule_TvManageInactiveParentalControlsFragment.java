/*
 * Registers an injector for
 * TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment in
 * dagger.android's class-keyed injector map. The nested subcomponent reuses the simple name of its
 * non-TV counterpart, but it lives in a separate outer class, so there is no clash. Injection
 * looks up the fragment's class and gets the Factory bound here.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsSelectFlowFragment;

@Module(
  subcomponents =
      AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment
          .ManageInactiveParentalControlsFragmentSubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment {
  private AtvManageRestrictionsBindingModule_TvManageInactiveParentalControlsFragment() {}

  /**
   * The key is the TV flow's nested class, which is distinct from the non-TV
   * ManageInactiveParentalControlsFragment, so each fragment gets its own map entry.
   */
  @Binds
  @IntoMap
  @ClassKey(TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageInactiveParentalControlsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageInactiveParentalControlsFragmentSubcomponent
      extends AndroidInjector<TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment> {
    @Subcomponent.Factory
    public interface Factory
        extends AndroidInjector.Factory<TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment> {}
  }
}
