/*
 * Exposes ApiServiceModule.defaultEventTracker as a Factory. get resolves the ExternalApiService
 * provider and hands the service to the static helper. The helper calls the module, which builds a
 * tracker through EventTrackerImpl.defaultTracker, and throws if the result is null. The @Named
 * qualifier is applied where this factory is used, not by this class.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.api.event.EventTracker;

public final class ApiServiceModule_DefaultEventTrackerFactory implements Factory<EventTracker> {
  private final ApiServiceModule module;

  private final Provider<ExternalApiService> externalApiServiceProvider;

  public ApiServiceModule_DefaultEventTrackerFactory(
      ApiServiceModule module, Provider<ExternalApiService> externalApiServiceProvider) {
    this.module = module;
    this.externalApiServiceProvider = externalApiServiceProvider;
  }

  @Override
  public EventTracker get() {
    // The service is resolved per call, so the factory can be built before ExternalApiService
    // exists.
    return defaultEventTracker(module, externalApiServiceProvider.get());
  }

  public static ApiServiceModule_DefaultEventTrackerFactory create(
      ApiServiceModule module, Provider<ExternalApiService> externalApiServiceProvider) {
    return new ApiServiceModule_DefaultEventTrackerFactory(module, externalApiServiceProvider);
  }

  /**
   * Static path that enforces the non-null contract. A null tracker from the module raises
   * NullPointerException with the message below.
   */
  public static EventTracker defaultEventTracker(
      ApiServiceModule instance, ExternalApiService externalApiService) {
    return Preconditions.checkNotNull(
        instance.defaultEventTracker(externalApiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
