/*
 * Registers an injector for
 * TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment in dagger.android's
 * class-keyed injector map. Its key differs from the non-TV class with the same simple name, so
 * the two entries do not collide. On injection, the fragment's class selects the Factory bound
 * here.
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
      AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment
          .ManageActiveParentalControlsFragmentSubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment {
  private AtvManageRestrictionsBindingModule_TvManageActiveParentalControlsFragment() {}

  /**
   * The key uses the class qualified by TvManageRestrictionsSelectFlowFragment. Keying both
   * fragments by one class would make two map entries share a key.
   */
  @Binds
  @IntoMap
  @ClassKey(TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageActiveParentalControlsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageActiveParentalControlsFragmentSubcomponent
      extends AndroidInjector<TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment> {
    @Subcomponent.Factory
    public interface Factory
        extends AndroidInjector.Factory<TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment> {}
  }
}
