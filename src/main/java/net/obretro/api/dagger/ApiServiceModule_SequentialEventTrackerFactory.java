/*
 * Creates the EventTracker that ApiServiceModule.sequentialEventTracker builds over an
 * ExternalApiService. get() reads the service provider once per call and hands it to the static
 * sequentialEventTracker, which rejects a null result with NullPointerException.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ExternalApiService;
import net.obretro.api.event.EventTracker;

public final class ApiServiceModule_SequentialEventTrackerFactory
        implements Factory<EventTracker> {
  private final ApiServiceModule module;

  /**
   * Typed as ExternalApiService, not ObretroApiService, so the tracker draws on a different
   * binding from the service factory in this package.
   */
  private final Provider<ExternalApiService> apiServiceProvider;

  public ApiServiceModule_SequentialEventTrackerFactory(
      ApiServiceModule module,
      Provider<ExternalApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EventTracker get() {
    return sequentialEventTracker(module, apiServiceProvider.get());
  }

  public static ApiServiceModule_SequentialEventTrackerFactory create(
      ApiServiceModule module,
      Provider<ExternalApiService> apiServiceProvider) {
    return new ApiServiceModule_SequentialEventTrackerFactory(module, apiServiceProvider);
  }

  public static EventTracker sequentialEventTracker(
      ApiServiceModule module, ExternalApiService apiService) {
    return Preconditions.checkNotNull(
        module.sequentialEventTracker(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
