/*
 * Registers an injector for ManageRestrictionsResultFragment in dagger.android's class-keyed
 * injector map. When this fragment asks for injection, its class is used to fetch the Factory
 * bound here, and that factory creates the subcomponent that populates the fragment's @Inject
 * members.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsResultFragment;

@Module(
  subcomponents =
      AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment
          .ManageRestrictionsResultFragmentSubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment {
  private AtvManageRestrictionsBindingModule_ManageRestrictionsResultFragment() {}

  /**
   * The key must equal the fragment's runtime class exactly, because the lookup does not walk
   * superclasses or subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageRestrictionsResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageRestrictionsResultFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManageRestrictionsResultFragmentSubcomponent
      extends AndroidInjector<ManageRestrictionsResultFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManageRestrictionsResultFragment> {}
  }
}
