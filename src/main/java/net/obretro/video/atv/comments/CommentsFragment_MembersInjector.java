/*
 * Dagger members injector that fills the fragment's package-private factory field. injectMembers
 * takes a factory from the provider on each call and passes it to injectFactory, which assigns the
 * field directly. create is the static entry point that builds the injector from a provider.
 */
package net.obretro.video.atv.comments;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.video.comments.list.CommentsController;

public final class CommentsFragment_MembersInjector implements MembersInjector<CommentsFragment> {
  private final Provider<CommentsController.Factory> factoryProvider;

  public CommentsFragment_MembersInjector(Provider<CommentsController.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommentsFragment> create(
      Provider<CommentsController.Factory> factoryProvider) {
    return new CommentsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CommentsFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(CommentsFragment instance, CommentsController.Factory factory) {
    instance.factory = factory;
  }
}
