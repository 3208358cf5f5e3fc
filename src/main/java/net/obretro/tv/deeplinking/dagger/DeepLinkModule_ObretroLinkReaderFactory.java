package net.obretro.tv.deeplinking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.utils.link.LinkReader;

/**
 * Supplies a LinkReader by reading the scheme and authority strings from their providers and
 * passing them to DeepLinkModule.obretroLinkReader; a null reader is rejected with a
 * NullPointerException.
 */
public final class DeepLinkModule_ObretroLinkReaderFactory implements Factory<LinkReader> {
  private final DeepLinkModule module;

  /**
   * Both String providers have the same type and differ only by their qualifier, so swapping them
   * in the constructor would still compile and would silently exchange scheme and authority.
   */
  private final Provider<String> schemeProvider;

  private final Provider<String> authorityProvider;

  public DeepLinkModule_ObretroLinkReaderFactory(DeepLinkModule module,
      Provider<String> schemeProvider, Provider<String> authorityProvider) {
    this.module = module;
    this.schemeProvider = schemeProvider;
    this.authorityProvider = authorityProvider;
  }

  @Override
  public LinkReader get() {
    return obretroLinkReader(module, schemeProvider.get(), authorityProvider.get());
  }

  public static DeepLinkModule_ObretroLinkReaderFactory create(DeepLinkModule module,
      Provider<String> schemeProvider, Provider<String> authorityProvider) {
    return new DeepLinkModule_ObretroLinkReaderFactory(module, schemeProvider, authorityProvider);
  }

  public static LinkReader obretroLinkReader(DeepLinkModule instance, String scheme,
      String authority) {
    return Preconditions.checkNotNull(instance.obretroLinkReader(scheme, authority), "Cannot return null from a non-@Nullable @Provides method");
  }
}
