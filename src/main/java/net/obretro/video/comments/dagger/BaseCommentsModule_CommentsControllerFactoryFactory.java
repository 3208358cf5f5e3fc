/*
 * Supplies a CommentsController.Factory to Dagger from three providers: the comments source, the
 * comments manager and the API error converter. get() passes the module and providers to
 * provideInstance, which resolves each provider in the order source, manager, converter and
 * forwards the values to the static proxy. The proxy calls the module's commentsControllerFactory
 * and throws a NullPointerException if the result is null. Nothing is cached, so repeated get()
 * calls build separate controller factories.
 */
package net.obretro.video.comments.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.list.CommentsController;
import net.obretro.video.comments.list.CommentsProvider;

public final class BaseCommentsModule_CommentsControllerFactoryFactory implements Factory<CommentsController.Factory> {
  private final BaseCommentsModule module;

  /**
   * Yields whichever CommentsProvider implementation the component binds, for example one that
   * returns only empty pages.
   */
  private final Provider<CommentsProvider> commentsProviderProvider;

  private final Provider<CommentsManager> commentsManagerProvider;

  /**
   * Resolved on every get(); the module's converter binding is unscoped, so each resolution
   * creates a new ApiErrorInfoConverter.
   */
  private final Provider<ApiErrorInfoConverter> errorInfoConverterProvider;

  public BaseCommentsModule_CommentsControllerFactoryFactory(
      BaseCommentsModule module,
      Provider<CommentsProvider> commentsProviderProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.commentsProviderProvider = commentsProviderProvider;
    this.commentsManagerProvider = commentsManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public CommentsController.Factory get() {
    return provideInstance(
        module, commentsProviderProvider, commentsManagerProvider, errorInfoConverterProvider);
  }

  public static CommentsController.Factory provideInstance(
      BaseCommentsModule module,
      Provider<CommentsProvider> commentsProviderProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider) {
    // If any provider throws, the remaining providers are not called and no factory is built.
    return proxyCommentsControllerFactory(
        module,
        commentsProviderProvider.get(),
        commentsManagerProvider.get(),
        errorInfoConverterProvider.get());
  }

  public static BaseCommentsModule_CommentsControllerFactoryFactory create(
      BaseCommentsModule module,
      Provider<CommentsProvider> commentsProviderProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider) {
    return new BaseCommentsModule_CommentsControllerFactoryFactory(
        module, commentsProviderProvider, commentsManagerProvider, errorInfoConverterProvider);
  }

  /**
   * The null check turns a null from the module method into a failure at this point, instead of an
   * error later inside a controller.
   */
  public static CommentsController.Factory proxyCommentsControllerFactory(BaseCommentsModule instance, CommentsProvider commentsProvider, CommentsManager commentsManager, ApiErrorInfoConverter errorInfoConverter) {
    return Preconditions.checkNotNull(
        instance.commentsControllerFactory(commentsProvider, commentsManager, errorInfoConverter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
