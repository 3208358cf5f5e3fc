/*
 * Fills the provider field of a VideoContentProvider. The static create keeps a Provider of
 * SearchGroupProvider, and injectMembers fetches one instance per call and writes it through
 * injectProvider.
 */
package net.obretro.tv.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.search.extended.provider.group.SearchGroupProvider;

public final class VideoContentProvider_MembersInjector implements MembersInjector<VideoContentProvider> {
  private final Provider<SearchGroupProvider> providerProvider;

  public VideoContentProvider_MembersInjector(Provider<SearchGroupProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  public static MembersInjector<VideoContentProvider> create(
      Provider<SearchGroupProvider> providerProvider) {
    return new VideoContentProvider_MembersInjector(providerProvider);
  }

  @Override
  public void injectMembers(VideoContentProvider instance) {
    // One get() per injection, so each call to injectMembers can hand over a new
    // SearchGroupProvider if the Provider is unscoped.
    injectProvider(instance, providerProvider.get());
  }

  public static void injectProvider(VideoContentProvider instance, SearchGroupProvider provider) {
    // Assigning this field is what makes the provider's null check skip further injection on later
    // queries.
    instance.provider = provider;
  }
}
