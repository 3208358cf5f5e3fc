/*
 * Supplies WatchHistoryController.Factory instances by reading each dependency from its Provider
 * and passing them to HistoryModule.factory. Every get() call asks all four providers for a value
 * and calls the module again, so nothing is cached here. The static factory method adds a null
 * check on the module's result. Instances come from the constructor or from the equivalent create
 * method.
 */
package net.obretro.catalogue.categories.history.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PlaybackStateManager;
import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.history.WatchHistoryController;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.errors.ErrorInfoConverter;

public final class HistoryModule_FactoryFactory implements Factory<WatchHistoryController.Factory> {
  private final HistoryModule module;

  /**
   * Supplies the WatchHistoryManager passed as the first argument of HistoryModule.factory.
   */
  private final Provider<WatchHistoryManager> providerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PlaybackStateManager> playbackStateManagerProvider;

  public HistoryModule_FactoryFactory(
      HistoryModule module,
      Provider<WatchHistoryManager> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.userManagerProvider = userManagerProvider;
    this.playbackStateManagerProvider = playbackStateManagerProvider;
  }

  @Override
  public WatchHistoryController.Factory get() {
    // Providers are read in parameter order, from manager to playback state. A provider that
    // throws stops the call before the module is reached.
    WatchHistoryController.Factory result =
        factory(
            module,
            providerProvider.get(),
            errorInfoConverterProvider.get(),
            userManagerProvider.get(),
            playbackStateManagerProvider.get());
    return result;
  }

  /**
   * Builds the same object as the constructor. No argument is checked for null here, so a null
   * module fails only later, when get() calls into it.
   */
  public static HistoryModule_FactoryFactory create(
      HistoryModule module,
      Provider<WatchHistoryManager> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PlaybackStateManager> playbackStateManagerProvider) {
    return new HistoryModule_FactoryFactory(
        module,
        providerProvider,
        errorInfoConverterProvider,
        userManagerProvider,
        playbackStateManagerProvider);
  }

  /** Proxies {@link HistoryModule#factory(WatchHistoryManager, ErrorInfoConverter, UserManager, PlaybackStateManager)}. */
  public static WatchHistoryController.Factory factory(
      HistoryModule instance,
      WatchHistoryManager watchHistoryManager,
      ErrorInfoConverter errorInfoConverter,
      UserManager userManager,
      PlaybackStateManager playbackStateManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never hands null to its caller.
    return Preconditions.checkNotNull(
        instance.factory(
            watchHistoryManager, errorInfoConverter, userManager, playbackStateManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
