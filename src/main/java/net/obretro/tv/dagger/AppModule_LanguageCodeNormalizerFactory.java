/*
 * Supplies the LanguageCodeNormalizer returned by AppModule.languageCodeNormalizer. Both get and
 * the static provideInstance funnel into proxyLanguageCodeNormalizer, which calls the module
 * method once per request.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.model.player.converter.LanguageCodeNormalizer;

public final class AppModule_LanguageCodeNormalizerFactory implements Factory<LanguageCodeNormalizer> {
  private final AppModule module;

  public AppModule_LanguageCodeNormalizerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LanguageCodeNormalizer get() {
    return provideInstance(module);
  }

  public static LanguageCodeNormalizer provideInstance(AppModule module) {
    return proxyLanguageCodeNormalizer(module);
  }

  public static AppModule_LanguageCodeNormalizerFactory create(AppModule module) {
    return new AppModule_LanguageCodeNormalizerFactory(module);
  }

  public static LanguageCodeNormalizer proxyLanguageCodeNormalizer(AppModule instance) {
    // A null from the module method fails here with this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.languageCodeNormalizer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
