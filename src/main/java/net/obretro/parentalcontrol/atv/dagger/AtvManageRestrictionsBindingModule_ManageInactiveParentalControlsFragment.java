/*
 * Registers an injector for
 * ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment in dagger.android's
 * class-keyed injector map. Injecting such a fragment looks up its class, gets the Factory bound
 * below, and lets that factory create the subcomponent that sets the fragment's @Inject members.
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
      AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment.ManageInactiveParentalControlsFragmentSubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment {
  private AtvManageRestrictionsBindingModule_ManageInactiveParentalControlsFragment() {}

  /**
   * The key is the exact fragment class. The map is read with the runtime class, so an injected
   * subclass would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageInactiveParentalControlsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageInactiveParentalControlsFragmentSubcomponent
      extends AndroidInjector<ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment> {
    @Subcomponent.Factory
    public interface Factory
        extends AndroidInjector.Factory<ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment> {}
  }
}
