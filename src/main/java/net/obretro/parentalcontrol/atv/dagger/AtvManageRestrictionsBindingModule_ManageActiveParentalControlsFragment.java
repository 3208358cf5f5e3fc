/*
 * Registers an injector for
 * ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment in dagger.android's
 * class-keyed map of injector factories. When such a fragment asks to be injected, the lookup by
 * its runtime class finds the Factory bound here. That factory creates the subcomponent that fills
 * the fragment's @Inject members.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsSelectFlowFragment;

@Module(
  subcomponents =
      AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment.ManageActiveParentalControlsFragmentSubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment {
  private AtvManageRestrictionsBindingModule_ManageActiveParentalControlsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageActiveParentalControlsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageActiveParentalControlsFragmentSubcomponent
      extends AndroidInjector<ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment> {
    @Subcomponent.Factory
    public interface Factory
        extends AndroidInjector.Factory<ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment> {}
  }
}
