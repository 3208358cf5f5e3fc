/*
 * Supplies the TariffListNavigator for the video tariffs subcomponent. get() takes the current
 * activity from its provider and passes it, with the navigation module, to the static
 * tariffListNavigator, which calls the module's provider method. That method constructs a new
 * TvTariffListNavigator each time, so repeated get() calls yield distinct navigators.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.purchase.atv.tariffs.VideoTariffsActivity;
import net.obretro.purchase.tariffs.TariffListNavigator;

public final class VideoTariffsActivityModule_VideoTariffsNavigationModule_TariffListNavigatorFactory implements Factory<TariffListNavigator> {
  private final VideoTariffsActivityModule.VideoTariffsNavigationModule module;

  private final Provider<VideoTariffsActivity> activityProvider;

  public VideoTariffsActivityModule_VideoTariffsNavigationModule_TariffListNavigatorFactory(
      VideoTariffsActivityModule.VideoTariffsNavigationModule module,
      Provider<VideoTariffsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TariffListNavigator get() {
    return tariffListNavigator(module, activityProvider.get());
  }

  public static VideoTariffsActivityModule_VideoTariffsNavigationModule_TariffListNavigatorFactory create(
      VideoTariffsActivityModule.VideoTariffsNavigationModule module,
      Provider<VideoTariffsActivity> activityProvider) {
    return new VideoTariffsActivityModule_VideoTariffsNavigationModule_TariffListNavigatorFactory(module, activityProvider);
  }

  public static TariffListNavigator tariffListNavigator(VideoTariffsActivityModule.VideoTariffsNavigationModule instance, VideoTariffsActivity activity) {
    // The null check cannot fail for this module's method, which returns a newly constructed
    // object, but it still enforces the non-@Nullable contract.
    return Preconditions.checkNotNull(instance.tariffListNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
