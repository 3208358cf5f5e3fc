/*
 * Produces the WssEventTracker by resolving the ExternalApiService provider and passing the
 * service to PlayerTrackingModule.wssEventTracker, rejecting a null result. Every get call repeats
 * both steps, so whether the tracker is shared depends on the module and the component, not on
 * this class.
 */
package net.obretro.player.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.player.wss.WssEventTracker;

public final class PlayerTrackingModule_WssEventTrackerFactory
    implements Factory<WssEventTracker> {
  private final PlayerTrackingModule module;

  private final Provider<ExternalApiService> apiServiceProvider;

  public PlayerTrackingModule_WssEventTrackerFactory(
      PlayerTrackingModule module, Provider<ExternalApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WssEventTracker get() {
    return wssEventTracker(module, apiServiceProvider.get());
  }

  public static PlayerTrackingModule_WssEventTrackerFactory create(
      PlayerTrackingModule module, Provider<ExternalApiService> apiServiceProvider) {
    return new PlayerTrackingModule_WssEventTrackerFactory(module, apiServiceProvider);
  }

  public static WssEventTracker wssEventTracker(
      PlayerTrackingModule module, ExternalApiService apiService) {
    // Throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(
        module.wssEventTracker(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
