package net.obretro.tv.categories.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.videos.VideoCategoryController;

public final class VideoCategoryFragment_MembersInjector implements MembersInjector<VideoCategoryFragment> {
  private final Provider<VideoCategoryController.Factory> factoryProvider;

  public VideoCategoryFragment_MembersInjector(
      Provider<VideoCategoryController.Factory> factoryProvider) {
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<VideoCategoryFragment> create(
      Provider<VideoCategoryController.Factory> factoryProvider) {
    return new VideoCategoryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(VideoCategoryFragment instance) {
    // A null instance fails fast with a clear message; the static injectFactory skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();
  }

  public static void injectFactory(VideoCategoryFragment instance,
      Provider<VideoCategoryController.Factory> factoryProvider) {
    instance.factory = factoryProvider.get();
  }
}
