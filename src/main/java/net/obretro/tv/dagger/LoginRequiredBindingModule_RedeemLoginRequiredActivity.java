/*
 * Declares the child component for the redeem login-required activity, with
 * RedeemLoginNavigationModule installed, and adds its factory to the injector map under
 * RedeemLoginRequiredActivity.class. dagger-android selects the factory by the activity's runtime
 * class when injecting.
 */
package net.obretro.tv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.redeem.atv.RedeemLoginRequiredActivity;

@Module(
  subcomponents = LoginRequiredBindingModule_RedeemLoginRequiredActivity.RedeemLoginRequiredActivitySubcomponent.class
)
public abstract class LoginRequiredBindingModule_RedeemLoginRequiredActivity {
  /**
   * The class holds only declarations and is never instantiated.
   */
  private LoginRequiredBindingModule_RedeemLoginRequiredActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RedeemLoginRequiredActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RedeemLoginRequiredActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = LoginRequiredBindingModule.RedeemLoginNavigationModule.class
  )
  public interface RedeemLoginRequiredActivitySubcomponent extends AndroidInjector<RedeemLoginRequiredActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RedeemLoginRequiredActivity> {}
  }
}
