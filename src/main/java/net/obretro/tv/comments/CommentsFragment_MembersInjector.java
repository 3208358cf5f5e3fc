/*
 * Sets the injected factory field of a CommentsFragment from a Provider when the fragment's
 * onCreate injects itself; the Provider is asked once per injection. The static injectFactory
 * writes the same field without the null check.
 */
package net.obretro.tv.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<CommentsController.Factory> factoryProvider;

  public CommentsFragment_MembersInjector(Provider<CommentsController.Factory> factoryProvider) {
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    // A null fragment fails with an explicit message before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.factory = factoryProvider.get();
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<CommentsController.Factory> factoryProvider) {
    return new CommentsFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(
      CommentsFragment instance, Provider<CommentsController.Factory> factoryProvider) {
    instance.factory = factoryProvider.get();
  }
}
