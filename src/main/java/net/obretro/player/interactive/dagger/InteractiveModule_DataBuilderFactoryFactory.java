/*
 * Builds an InteractiveDataBuilder.Factory through InteractiveModule from a Gson instance. get()
 * pulls Gson from its provider on every call and passes it to the static dataBuilderFactory
 * helper. Nothing is cached, so each get() call reaches the module again.
 */
package net.obretro.player.interactive.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.interactive.InteractiveDataBuilder;

public final class InteractiveModule_DataBuilderFactoryFactory implements Factory<InteractiveDataBuilder.Factory> {
  private final InteractiveModule module;

  private final Provider<Gson> gsonProvider;

  public InteractiveModule_DataBuilderFactoryFactory(InteractiveModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InteractiveDataBuilder.Factory get() {
    return dataBuilderFactory(module, gsonProvider.get());
  }

  public static InteractiveModule_DataBuilderFactoryFactory create(InteractiveModule module, Provider<Gson> gsonProvider) {
    return new InteractiveModule_DataBuilderFactoryFactory(module, gsonProvider);
  }

  public static InteractiveDataBuilder.Factory dataBuilderFactory(InteractiveModule instance, Gson gson) {
    // A null from the module throws NullPointerException with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(instance.dataBuilderFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
