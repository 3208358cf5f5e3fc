/*
 * Declares the child component for the loyalty login-required activity, with
 * LoyaltyLoginNavigationModule installed. Its factory goes into the injector map under the
 * LoyaltyLoginRequiredActivity class key, and dagger-android looks up that key by the activity's
 * runtime class to build the component and inject the activity.
 */
package net.obretro.tv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.loyalty.atv.LoyaltyLoginRequiredActivity;

@Module(
  subcomponents = LoginRequiredBindingModule_LoyaltyLoginRequiredActivity.LoyaltyLoginRequiredActivitySubcomponent.class
)
public abstract class LoginRequiredBindingModule_LoyaltyLoginRequiredActivity {
  /**
   * The class only carries declarations and is never instantiated.
   */
  private LoginRequiredBindingModule_LoyaltyLoginRequiredActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyLoginRequiredActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoyaltyLoginRequiredActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = LoginRequiredBindingModule.LoyaltyLoginNavigationModule.class
  )
  public interface LoyaltyLoginRequiredActivitySubcomponent extends AndroidInjector<LoyaltyLoginRequiredActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyLoginRequiredActivity> {}
  }
}
