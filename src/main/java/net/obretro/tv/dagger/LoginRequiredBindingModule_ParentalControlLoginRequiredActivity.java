/*
 * Declares the child component for the parental-control login-required activity, with
 * ParentalControlLoginNavigationModule installed. The map entry keyed by
 * ParentalControlLoginRequiredActivity.class lets dagger-android find this component's factory
 * from the activity's runtime class.
 */
package net.obretro.tv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.ParentalControlLoginRequiredActivity;

@Module(
  subcomponents = LoginRequiredBindingModule_ParentalControlLoginRequiredActivity.ParentalControlLoginRequiredActivitySubcomponent.class
)
public abstract class LoginRequiredBindingModule_ParentalControlLoginRequiredActivity {
  private LoginRequiredBindingModule_ParentalControlLoginRequiredActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ParentalControlLoginRequiredActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ParentalControlLoginRequiredActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = LoginRequiredBindingModule.ParentalControlLoginNavigationModule.class
  )
  public interface ParentalControlLoginRequiredActivitySubcomponent extends AndroidInjector<ParentalControlLoginRequiredActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentalControlLoginRequiredActivity> {}
  }
}
