/*
 * Registers a subcomponent factory in Dagger's injector map under the ProfileFragment class key.
 * An injection request for that fragment is then routed to a subcomponent built from ProfileModule
 * and the subscription-list module.
 */
package net.obretro.tv.profile.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.tv.profile.ProfileFragment;

@Module(subcomponents = ProfileFragmentModule_ProfileFragment.ProfileFragmentSubcomponent.class)
public abstract class ProfileFragmentModule_ProfileFragment {
  /**
   * The private constructor stops instances from being made; Dagger only reads this class's
   * annotations.
   */
  private ProfileFragmentModule_ProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        ProfileModule.class,
        ProfileFragmentModule.SubscriptionsListModule.class
      }
  )
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
