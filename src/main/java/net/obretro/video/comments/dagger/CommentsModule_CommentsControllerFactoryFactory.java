/*
 * Builds CommentsController.Factory instances for Dagger. It holds providers for the
 * CommentsProvider, the CommentsManager and the ApiErrorInfoConverter, and resolves all three on
 * each get() before calling CommentsModule.commentsControllerFactory. The static helper runs the
 * same module call without an instance of this class. A null result is turned into an exception
 * there. Nothing is cached, so each get() yields a new factory.
 */
package net.obretro.video.comments.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.list.CommentsController;
import net.obretro.video.comments.list.CommentsProvider;

public final class CommentsModule_CommentsControllerFactoryFactory implements Factory<CommentsController.Factory> {
  private final CommentsModule module;

  /**
   * providerProvider supplies the CommentsProvider that the list controller factory uses to load
   * comments.
   */
  private final Provider<CommentsProvider> providerProvider;

  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<ApiErrorInfoConverter> errorInfoConverterProvider;

  public CommentsModule_CommentsControllerFactoryFactory(CommentsModule module,
      Provider<CommentsProvider> providerProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.commentsManagerProvider = commentsManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public CommentsController.Factory get() {
    // All three providers are resolved again on every call. Under the unscoped module bindings,
    // that means a fresh CommentsProvider and ApiErrorInfoConverter each time.
    return commentsControllerFactory(module, providerProvider.get(), commentsManagerProvider.get(), errorInfoConverterProvider.get());
  }

  public static CommentsModule_CommentsControllerFactoryFactory create(CommentsModule module,
      Provider<CommentsProvider> providerProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider) {
    return new CommentsModule_CommentsControllerFactoryFactory(module, providerProvider, commentsManagerProvider, errorInfoConverterProvider);
  }

  public static CommentsController.Factory commentsControllerFactory(CommentsModule instance,
      CommentsProvider commentsProvider, CommentsManager commentsManager,
      ApiErrorInfoConverter errorInfoConverter) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.commentsControllerFactory(commentsProvider, commentsManager, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
