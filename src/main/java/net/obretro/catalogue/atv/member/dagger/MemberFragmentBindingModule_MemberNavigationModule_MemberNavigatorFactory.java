/*
 * Supplies a MemberNavigator to Dagger by pulling the fragment and video navigation from their
 * providers and passing them to the navigation module. Nothing is cached, so every get() builds a
 * new navigator. create() builds the factory, and the static memberNavigator() lets callers invoke
 * the module method directly with the null check applied.
 */
package net.obretro.catalogue.atv.member.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.member.MemberFragment;
import net.obretro.catalogue.atv.member.MemberNavigator;
import net.obretro.navigation.VideoNavigation;

public final class MemberFragmentBindingModule_MemberNavigationModule_MemberNavigatorFactory implements Factory<MemberNavigator> {
  private final MemberFragmentBindingModule.MemberNavigationModule module;

  private final Provider<MemberFragment> fragmentProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  public MemberFragmentBindingModule_MemberNavigationModule_MemberNavigatorFactory(
      MemberFragmentBindingModule.MemberNavigationModule module,
      Provider<MemberFragment> fragmentProvider, Provider<VideoNavigation> videoNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.videoNavigationProvider = videoNavigationProvider;
  }

  @Override
  public MemberNavigator get() {
    // Providers are resolved inside get(), not in the constructor, so the fragment and navigation
    // are taken as they are when a navigator is requested.
    return memberNavigator(module, fragmentProvider.get(), videoNavigationProvider.get());
  }

  public static MemberFragmentBindingModule_MemberNavigationModule_MemberNavigatorFactory create(
      MemberFragmentBindingModule.MemberNavigationModule module,
      Provider<MemberFragment> fragmentProvider, Provider<VideoNavigation> videoNavigationProvider) {
    return new MemberFragmentBindingModule_MemberNavigationModule_MemberNavigatorFactory(module, fragmentProvider, videoNavigationProvider);
  }

  public static MemberNavigator memberNavigator(
      MemberFragmentBindingModule.MemberNavigationModule instance, MemberFragment fragment,
      VideoNavigation videoNavigation) {
    // A null result from the module throws NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.memberNavigator(fragment, videoNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
