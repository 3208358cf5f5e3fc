/*
 * Dagger factory that builds an EventEmitter from ObretroTrackerModule given an
 * ExternalApiService, a base URL string and a Gson instance. get() resolves all three providers in
 * argument order and hands them to the static eventEmitter, which calls the module method and
 * throws NullPointerException if it returns null.
 */
package net.obretro.analytics.tracker.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.tracker.EventEmitter;
import net.obretro.api.ExternalApiService;

public final class ObretroTrackerModule_EventEmitterFactory implements Factory<EventEmitter> {
  private final ObretroTrackerModule module;

  private final Provider<ExternalApiService> apiServiceProvider;

  /**
   * A bare Provider<String>: the component decides which String binding fills it, and a base-URL
   * String like the one ObretroTrackerModule_BaseUrlFactory builds matches this type.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Gson> gsonProvider;

  public ObretroTrackerModule_EventEmitterFactory(ObretroTrackerModule module,
      Provider<ExternalApiService> apiServiceProvider, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public EventEmitter get() {
    return eventEmitter(module, apiServiceProvider.get(), baseUrlProvider.get(), gsonProvider.get());
  }

  public static ObretroTrackerModule_EventEmitterFactory create(ObretroTrackerModule module,
      Provider<ExternalApiService> apiServiceProvider, Provider<String> baseUrlProvider,
      Provider<Gson> gsonProvider) {
    return new ObretroTrackerModule_EventEmitterFactory(module, apiServiceProvider, baseUrlProvider, gsonProvider);
  }

  public static EventEmitter eventEmitter(ObretroTrackerModule instance,
      ExternalApiService apiService, String baseUrl, Gson gson) {
    return Preconditions.checkNotNull(instance.eventEmitter(apiService, baseUrl, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
