/*
 * Registers an injector for RestrictionsErrorFragment in dagger.android's class-keyed injector
 * map. Injecting the fragment looks up its class, obtains the Factory bound below, and uses it to
 * create the subcomponent that sets the fragment's @Inject members.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.RestrictionsErrorFragment;

@Module(
  subcomponents =
      AtvManageRestrictionsBindingModule_RestrictionsErrorFragment.RestrictionsErrorFragmentSubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_RestrictionsErrorFragment {
  private AtvManageRestrictionsBindingModule_RestrictionsErrorFragment() {}

  /**
   * This error fragment lives in a different package from the manage screens, but it is keyed the
   * same way, by its exact class.
   */
  @Binds
  @IntoMap
  @ClassKey(RestrictionsErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RestrictionsErrorFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RestrictionsErrorFragmentSubcomponent
      extends AndroidInjector<RestrictionsErrorFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RestrictionsErrorFragment> {}
  }
}
