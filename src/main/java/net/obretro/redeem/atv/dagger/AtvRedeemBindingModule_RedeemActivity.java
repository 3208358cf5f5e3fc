/*
 * Puts a subcomponent factory for RedeemActivity into Dagger's map of AndroidInjector factories,
 * keyed by the activity class. Injecting a RedeemActivity looks up its class in that map and
 * builds a subcomponent that carries RedeemModule and the navigator module.
 */
package net.obretro.redeem.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.redeem.atv.RedeemActivity;
import net.obretro.redeem.dagger.RedeemModule;

/**
 * A class that contributes the Dagger 2 members injector into the set of Dagger 2
 * AndroidInjector.Factory<?>s.
 */
@Module(
    subcomponents = AtvRedeemBindingModule_RedeemActivity.RedeemActivitySubcomponent.class
)
public abstract class AtvRedeemBindingModule_RedeemActivity {
  /**
   * Private, so no instance can be made outside this class; it exists only to hold binding
   * declarations.
   */
  private AtvRedeemBindingModule_RedeemActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RedeemActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedeemActivitySubcomponent.Factory factory);

  @Subcomponent(modules = {
    RedeemModule.class,
    AtvRedeemBindingModule.RedeemNavigatorModule.class
  })
  public interface RedeemActivitySubcomponent extends AndroidInjector<RedeemActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RedeemActivity> {}
  }
}
