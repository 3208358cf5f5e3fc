/*
 * Dagger factory for ProfileNavigator. get() fetches the fragment from its provider and passes it
 * through the static helper to ProfileModule.profileNavigator, rejecting a null result.
 */
package net.obretro.tv.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.tv.profile.ProfileFragment;
import net.obretro.tv.profile.ProfileNavigator;

public final class ProfileModule_ProfileNavigatorFactory implements Factory<ProfileNavigator> {
  private final ProfileModule module;

  private final Provider<ProfileFragment> fragmentProvider;

  public ProfileModule_ProfileNavigatorFactory(ProfileModule module,
      Provider<ProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProfileNavigator get() {
    // The fragment is looked up on each call, so each navigator wraps the activity the fragment
    // has at that moment.
    return profileNavigator(module, fragmentProvider.get());
  }

  public static ProfileModule_ProfileNavigatorFactory create(ProfileModule module,
      Provider<ProfileFragment> fragmentProvider) {
    return new ProfileModule_ProfileNavigatorFactory(module, fragmentProvider);
  }

  public static ProfileNavigator profileNavigator(ProfileModule instance,
      ProfileFragment fragment) {
    // A null navigator from the module method throws here with the non-@Nullable message.
    return Preconditions.checkNotNull(instance.profileNavigator(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
