package net.obretro.tv.deeplinking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.utils.link.LinkReader;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.tv.deeplinking.DeepLinkProxyController;
import net.obretro.tv.deeplinking.IntentProvider;

/**
 * Supplies DeepLinkProxyController.Factory by resolving the error converter, intent provider and
 * link reader from their providers and passing them to DeepLinkModule.pushProxyControllerFactory.
 * Each get() resolves all three again and returns whatever factory the module builds, so separate
 * calls give separate factories; a null result is turned into a NullPointerException.
 */
public final class DeepLinkModule_PushProxyControllerFactoryFactory implements Factory<DeepLinkProxyController.Factory> {
  private final DeepLinkModule module;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<IntentProvider> intentProvider;

  private final Provider<LinkReader> linkReaderProvider;

  public DeepLinkModule_PushProxyControllerFactoryFactory(DeepLinkModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<IntentProvider> intentProvider, Provider<LinkReader> linkReaderProvider) {
    this.module = module;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.intentProvider = intentProvider;
    this.linkReaderProvider = linkReaderProvider;
  }

  @Override
  public DeepLinkProxyController.Factory get() {
    // The three dependencies are fetched in constructor order and handed straight to the static
    // method, which also serves callers that hold them directly.
    return pushProxyControllerFactory(module, errorInfoConverterProvider.get(), intentProvider.get(), linkReaderProvider.get());
  }

  public static DeepLinkModule_PushProxyControllerFactoryFactory create(DeepLinkModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<IntentProvider> intentProvider, Provider<LinkReader> linkReaderProvider) {
    return new DeepLinkModule_PushProxyControllerFactoryFactory(module, errorInfoConverterProvider, intentProvider, linkReaderProvider);
  }

  /**
   * The factory the module returns keeps the three objects it is given and passes them to every
   * controller it creates.
   */
  public static DeepLinkProxyController.Factory pushProxyControllerFactory(DeepLinkModule instance,
      ErrorInfoConverter errorInfoConverter, IntentProvider intentProvider,
      LinkReader linkReader) {
    return Preconditions.checkNotNull(instance.pushProxyControllerFactory(errorInfoConverter, intentProvider, linkReader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
