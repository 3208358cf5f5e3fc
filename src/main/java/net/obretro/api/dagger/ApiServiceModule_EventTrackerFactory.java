/*
 * Supplies an EventTracker to Dagger by passing one ExternalApiService from its provider to the
 * module's eventTracker method. It fails with NullPointerException if that method returns null.
 */
package net.obretro.api.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.EventTracker;
import net.obretro.api.ExternalApiService;

public final class ApiServiceModule_EventTrackerFactory implements Factory<EventTracker> {
  private final ApiServiceModule module;
  private final Provider<ExternalApiService> apiServiceProvider;

  public ApiServiceModule_EventTrackerFactory(
      ApiServiceModule module, Provider<ExternalApiService> apiServiceProvider) {
    assert module != null;
    this.module = module;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public EventTracker get() {
    // Each call asks the provider again and builds through the module anew. Any reuse depends on
    // how the provider given to create() is scoped.
    return Preconditions.checkNotNull(
        module.eventTracker(apiServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventTracker> create(
      ApiServiceModule module, Provider<ExternalApiService> apiServiceProvider) {
    return new ApiServiceModule_EventTrackerFactory(module, apiServiceProvider);
  }
}
