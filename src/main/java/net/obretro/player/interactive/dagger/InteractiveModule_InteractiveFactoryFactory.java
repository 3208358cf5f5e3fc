/*
 * Assembles Interactive.Factory through InteractiveModule.interactiveFactory from four
 * dependencies: an InteractiveLoader, an InteractiveDataBuilder.Factory, an
 * InteractiveInputEventParser and InteractiveDebugSettings. The constructor just keeps the module
 * and the four providers. get() resolves each provider and passes the values to the static
 * interactiveFactory helper, which throws NullPointerException if the module returns null. Nothing
 * is cached, so every get() calls all four providers and the module again.
 */
package net.obretro.player.interactive.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.interactive.Interactive;
import net.obretro.player.interactive.InteractiveDataBuilder;
import net.obretro.player.interactive.InteractiveDebugSettings;
import net.obretro.player.interactive.InteractiveLoader;
import net.obretro.player.interactive.utils.InteractiveInputEventParser;

public final class InteractiveModule_InteractiveFactoryFactory implements Factory<Interactive.Factory> {
  private final InteractiveModule module;

  private final Provider<InteractiveLoader> interactiveLoaderProvider;

  private final Provider<InteractiveDataBuilder.Factory> dataBuilderFactoryProvider;

  private final Provider<InteractiveInputEventParser> eventParserProvider;

  private final Provider<InteractiveDebugSettings> debugSettingsProvider;

  public InteractiveModule_InteractiveFactoryFactory(InteractiveModule module,
      Provider<InteractiveLoader> interactiveLoaderProvider,
      Provider<InteractiveDataBuilder.Factory> dataBuilderFactoryProvider,
      Provider<InteractiveInputEventParser> eventParserProvider,
      Provider<InteractiveDebugSettings> debugSettingsProvider) {
    this.module = module;
    this.interactiveLoaderProvider = interactiveLoaderProvider;
    this.dataBuilderFactoryProvider = dataBuilderFactoryProvider;
    this.eventParserProvider = eventParserProvider;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  @Override
  public Interactive.Factory get() {
    // Providers are called in argument order: loader, data builder factory, event parser, then
    // debug settings. A loader built by InteractiveModule_InteractiveLoaderFactory also takes a
    // data builder factory and a parser. Whether those are the same objects passed here depends
    // only on what the supplied providers return on each call.
    return interactiveFactory(
        module,
        interactiveLoaderProvider.get(),
        dataBuilderFactoryProvider.get(),
        eventParserProvider.get(),
        debugSettingsProvider.get());
  }

  public static InteractiveModule_InteractiveFactoryFactory create(
      InteractiveModule module,
      Provider<InteractiveLoader> interactiveLoaderProvider,
      Provider<InteractiveDataBuilder.Factory> dataBuilderFactoryProvider,
      Provider<InteractiveInputEventParser> eventParserProvider,
      Provider<InteractiveDebugSettings> debugSettingsProvider) {
    return new InteractiveModule_InteractiveFactoryFactory(module, interactiveLoaderProvider, dataBuilderFactoryProvider, eventParserProvider, debugSettingsProvider);
  }

  /**
   * Static so callers holding ready instances can bypass the providers.
   */
  public static Interactive.Factory interactiveFactory(InteractiveModule instance,
      InteractiveLoader interactiveLoader, InteractiveDataBuilder.Factory dataBuilderFactory,
      InteractiveInputEventParser eventParser, InteractiveDebugSettings debugSettings) {
    return Preconditions.checkNotNull(instance.interactiveFactory(interactiveLoader, dataBuilderFactory, eventParser, debugSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
