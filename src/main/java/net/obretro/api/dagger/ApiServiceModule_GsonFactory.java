/*
 * Hands out the module's Gson with no dependencies; each get calls the module's gson method again.
 */
package net.obretro.api.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceModule_GsonFactory implements Factory<Gson> {
  private final ApiServiceModule module;

  public ApiServiceModule_GsonFactory(ApiServiceModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static ApiServiceModule_GsonFactory create(ApiServiceModule module) {
    return new ApiServiceModule_GsonFactory(module);
  }

  public static Gson gson(ApiServiceModule instance) {
    // A null from gson() fails here with a NullPointerException rather than reaching injected
    // classes.
    return Preconditions.checkNotNull(instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
