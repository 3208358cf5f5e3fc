/*
 * Obtains the InteractiveLoader from InteractiveModule.interactiveLoader, feeding it an
 * InteractiveConfigProvider, an InteractiveDataBuilder.Factory and an InteractiveInputEventParser.
 * Those three stay unresolved until get(), which pulls each from its provider in that order and
 * forwards them to the static interactiveLoader helper. The helper turns a null loader into a
 * NullPointerException. Since nothing is stored, each get() asks the module for a loader again.
 */
package net.obretro.player.interactive.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.interactive.InteractiveConfigProvider;
import net.obretro.player.interactive.InteractiveDataBuilder;
import net.obretro.player.interactive.InteractiveLoader;
import net.obretro.player.interactive.utils.InteractiveInputEventParser;

public final class InteractiveModule_InteractiveLoaderFactory implements Factory<InteractiveLoader> {
  private final InteractiveModule module;

  private final Provider<InteractiveConfigProvider> configProvider;

  private final Provider<InteractiveDataBuilder.Factory> dataBuilderFactoryProvider;

  private final Provider<InteractiveInputEventParser> eventParserProvider;

  public InteractiveModule_InteractiveLoaderFactory(InteractiveModule module,
      Provider<InteractiveConfigProvider> configProvider,
      Provider<InteractiveDataBuilder.Factory> dataBuilderFactoryProvider,
      Provider<InteractiveInputEventParser> eventParserProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.dataBuilderFactoryProvider = dataBuilderFactoryProvider;
    this.eventParserProvider = eventParserProvider;
  }

  @Override
  public InteractiveLoader get() {
    // The constructor never calls any provider, so this factory can exist before the config,
    // builder factory or parser can be produced. A provider that fails surfaces its exception from
    // this call.
    return interactiveLoader(module, configProvider.get(), dataBuilderFactoryProvider.get(), eventParserProvider.get());
  }

  public static InteractiveModule_InteractiveLoaderFactory create(InteractiveModule module,
      Provider<InteractiveConfigProvider> configProvider,
      Provider<InteractiveDataBuilder.Factory> dataBuilderFactoryProvider,
      Provider<InteractiveInputEventParser> eventParserProvider) {
    return new InteractiveModule_InteractiveLoaderFactory(module, configProvider, dataBuilderFactoryProvider, eventParserProvider);
  }

  /**
   * Parameter names differ from the field names, but the order matches get(): config, data builder
   * factory, parser.
   */
  public static InteractiveLoader interactiveLoader(InteractiveModule instance,
      InteractiveConfigProvider config, InteractiveDataBuilder.Factory dataBuilderFactory,
      InteractiveInputEventParser interactiveInputEventParser) {
    return Preconditions.checkNotNull(instance.interactiveLoader(config, dataBuilderFactory, interactiveInputEventParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
