/*
 * Gives the fragment injector a Dagger module of its own. Its subcomponent injects
 * LoyaltyBalanceFragment, and its factory is bound into the injector-factory map under the key
 * LoyaltyBalanceFragment.class.
 */
package net.obretro.loyalty.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.loyalty.atv.LoyaltyBalanceFragment;

@Module(subcomponents = LoyaltyBindingModule_Fragment.LoyaltyBalanceFragmentSubcomponent.class)
public abstract class LoyaltyBindingModule_Fragment {
  private LoyaltyBindingModule_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyBalanceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyBalanceFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed here, so fragment injection sees only the bindings the subcomponent
   * inherits from its parent.
   */
  @Subcomponent
  public interface LoyaltyBalanceFragmentSubcomponent
      extends AndroidInjector<LoyaltyBalanceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyBalanceFragment> {}
  }
}
