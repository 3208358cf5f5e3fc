/*
 * Gives the activity injector a Dagger module of its own. A subcomponent that installs
 * LoginRequiredModule injects LoyaltyActivity, and its factory goes into the multibound map of
 * injector factories under the key LoyaltyActivity.class. AndroidInjection picks the activity's
 * injector from that map.
 */
package net.obretro.loyalty.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.loyalty.atv.LoyaltyActivity;
import net.obretro.shared.login.dagger.LoginRequiredModule;

@Module(subcomponents = LoyaltyBindingModule_Activity.LoyaltyActivitySubcomponent.class)
public abstract class LoyaltyBindingModule_Activity {
  /**
   * The constructor is private and the class is abstract, so the class is never instantiated; it
   * only carries binding declarations.
   */
  private LoyaltyBindingModule_Activity() {}

  @Binds
  @IntoMap
  @ClassKey(LoyaltyActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyaltyActivitySubcomponent.Factory builder);

  @Subcomponent(
      modules = LoginRequiredModule.class
  )
  public interface LoyaltyActivitySubcomponent
      extends AndroidInjector<LoyaltyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoyaltyActivity> {}
  }
}
