/*
 * Supplies GoogleResultNavigator. get() fetches a Context from contextProvider and passes it, with
 * the held GoogleResultModule, to the static resultNavigator. That method calls the module's
 * resultNavigator and turns a null result into a NullPointerException. Nothing is cached, so two
 * get() calls give two separate navigators.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.result.GoogleResultNavigator;

public final class GoogleResultModule_ResultNavigatorFactory implements Factory<GoogleResultNavigator> {
  private final GoogleResultModule module;

  private final Provider<Context> contextProvider;

  public GoogleResultModule_ResultNavigatorFactory(GoogleResultModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleResultNavigator get() {
    // The Context is read on every call rather than at construction, so each navigator is built
    // with the provider's current value.
    return resultNavigator(module, contextProvider.get());
  }

  public static GoogleResultModule_ResultNavigatorFactory create(GoogleResultModule module,
      Provider<Context> contextProvider) {
    return new GoogleResultModule_ResultNavigatorFactory(module, contextProvider);
  }

  public static GoogleResultNavigator resultNavigator(GoogleResultModule instance, Context context) {
    return Preconditions.checkNotNull(instance.resultNavigator(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
