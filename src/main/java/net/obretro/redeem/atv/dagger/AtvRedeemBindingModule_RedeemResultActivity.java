/*
 * Puts a subcomponent factory for RedeemResultActivity into Dagger's map of AndroidInjector
 * factories, under its class key. Unlike the RedeemActivity entry, this subcomponent declares no
 * modules, so it can inject only bindings inherited from its parent.
 */
package net.obretro.redeem.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.redeem.atv.RedeemResultActivity;

/**
 * A class that contributes the Dagger 2 members injector into the set of Dagger 2
 * AndroidInjector.Factory<?>s.
 */
@Module(
    subcomponents = AtvRedeemBindingModule_RedeemResultActivity.RedeemResultActivitySubcomponent.class
)
public abstract class AtvRedeemBindingModule_RedeemResultActivity {
  private AtvRedeemBindingModule_RedeemResultActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RedeemResultActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedeemResultActivitySubcomponent.Factory factory);

  /**
   * With no modules, RedeemModule and RedeemNavigator bindings are absent here unless the parent
   * component supplies them.
   */
  @Subcomponent
  public interface RedeemResultActivitySubcomponent extends AndroidInjector<RedeemResultActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RedeemResultActivity> {}
  }
}
