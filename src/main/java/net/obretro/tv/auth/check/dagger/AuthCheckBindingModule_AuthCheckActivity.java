/*
 * Dagger support for the contribution in AuthCheckBindingModule. It declares the AuthCheckActivity
 * subcomponent with NavigationModule and binds that subcomponent's factory into the map keyed by
 * AuthCheckActivity.class. AndroidInjection.inject uses this map to find the activity's injector.
 */
package net.obretro.tv.auth.check.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.tv.auth.check.AuthCheckActivity;

@Module(subcomponents = AuthCheckBindingModule_AuthCheckActivity.AuthCheckActivitySubcomponent.class)
public abstract class AuthCheckBindingModule_AuthCheckActivity {
  /**
   * The private constructor blocks instantiation; the class only carries annotations and abstract
   * bindings.
   */
  private AuthCheckBindingModule_AuthCheckActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AuthCheckActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthCheckActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          AuthCheckBindingModule.NavigationModule.class
      }
  )
  public interface AuthCheckActivitySubcomponent extends AndroidInjector<AuthCheckActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthCheckActivity> {}
  }
}
