/*
 * Registers an injector for SelectAgeFragment in dagger.android's class-keyed injector map. The
 * fragment's class selects the Factory bound here, and the subcomponent it creates fills the
 * fragment's @Inject members from the enclosing graph.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.manage.SelectAgeFragment;

@Module(
  subcomponents = AtvManageRestrictionsBindingModule_SelectAgeFragment.SelectAgeFragmentSubcomponent
      .class
)
public abstract class AtvManageRestrictionsBindingModule_SelectAgeFragment {
  private AtvManageRestrictionsBindingModule_SelectAgeFragment() {}

  /**
   * Only SelectAgeFragment.class itself matches this key during the map lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectAgeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectAgeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectAgeFragmentSubcomponent extends AndroidInjector<SelectAgeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectAgeFragment> {}
  }
}
