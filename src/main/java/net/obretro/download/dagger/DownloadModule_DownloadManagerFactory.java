/*
 * Assembles the download manager through DownloadModule.downloadManager. Each call to get resolves
 * six providers and passes them to the module. The module builds an ObretroDownloadManagerImpl
 * from the first four and wraps it in a ValidatingObretroDownloadManager with the two validators.
 * The factory stores only providers, so nothing is resolved until get runs, and the factory caches
 * nothing itself.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PlaybackPositionManager;
import net.obretro.download.DownloadImageManager;
import net.obretro.download.DownloadPersistenceManager;
import net.obretro.download.DownloadValidator;
import net.obretro.download.ObretroContentDownloadManager;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.DownloadedSeason;

public final class DownloadModule_DownloadManagerFactory implements Factory<ObretroDownloadManager> {
  private final DownloadModule module;

  /**
   * This provider and the next three supply the inner ObretroDownloadManagerImpl.
   */
  private final Provider<DownloadPersistenceManager> persistenceManagerProvider;

  private final Provider<PlaybackPositionManager> playbackPositionManagerProvider;

  private final Provider<ObretroContentDownloadManager> contentDownloadManagerProvider;

  private final Provider<DownloadImageManager> downloadImageManagerProvider;

  /**
   * This provider and the next one supply the validators used by the validating wrapper; they
   * differ only in type argument, item versus season.
   */
  private final Provider<DownloadValidator<DownloadItem>> downloadItemValidatorProvider;

  private final Provider<DownloadValidator<DownloadedSeason>> downloadedSeasonValidatorProvider;

  /**
   * Parameter order here, in create and in the static method must stay aligned with the module
   * method, with the item validator before the season validator.
   */
  public DownloadModule_DownloadManagerFactory(DownloadModule module,
      Provider<DownloadPersistenceManager> persistenceManagerProvider,
      Provider<PlaybackPositionManager> playbackPositionManagerProvider,
      Provider<ObretroContentDownloadManager> contentDownloadManagerProvider,
      Provider<DownloadImageManager> downloadImageManagerProvider,
      Provider<DownloadValidator<DownloadItem>> downloadItemValidatorProvider,
      Provider<DownloadValidator<DownloadedSeason>> downloadedSeasonValidatorProvider) {
    this.module = module;
    this.persistenceManagerProvider = persistenceManagerProvider;
    this.playbackPositionManagerProvider = playbackPositionManagerProvider;
    this.contentDownloadManagerProvider = contentDownloadManagerProvider;
    this.downloadImageManagerProvider = downloadImageManagerProvider;
    this.downloadItemValidatorProvider = downloadItemValidatorProvider;
    this.downloadedSeasonValidatorProvider = downloadedSeasonValidatorProvider;
  }

  @Override
  public ObretroDownloadManager get() {
    // Every provider is asked once per call, in parameter order, so unscoped dependencies would be
    // rebuilt for each manager produced.
    return downloadManager(module, persistenceManagerProvider.get(), playbackPositionManagerProvider.get(), contentDownloadManagerProvider.get(), downloadImageManagerProvider.get(), downloadItemValidatorProvider.get(), downloadedSeasonValidatorProvider.get());
  }

  public static DownloadModule_DownloadManagerFactory create(DownloadModule module,
      Provider<DownloadPersistenceManager> persistenceManagerProvider,
      Provider<PlaybackPositionManager> playbackPositionManagerProvider,
      Provider<ObretroContentDownloadManager> contentDownloadManagerProvider,
      Provider<DownloadImageManager> downloadImageManagerProvider,
      Provider<DownloadValidator<DownloadItem>> downloadItemValidatorProvider,
      Provider<DownloadValidator<DownloadedSeason>> downloadedSeasonValidatorProvider) {
    return new DownloadModule_DownloadManagerFactory(module, persistenceManagerProvider, playbackPositionManagerProvider, contentDownloadManagerProvider, downloadImageManagerProvider, downloadItemValidatorProvider, downloadedSeasonValidatorProvider);
  }

  /**
   * This can be used directly with dependencies that are already resolved, bypassing providers
   * entirely.
   */
  public static ObretroDownloadManager downloadManager(DownloadModule instance,
      DownloadPersistenceManager persistenceManager,
      PlaybackPositionManager playbackPositionManager,
      ObretroContentDownloadManager contentDownloadManager,
      DownloadImageManager downloadImageManager,
      DownloadValidator<DownloadItem> downloadItemValidator,
      DownloadValidator<DownloadedSeason> downloadedSeasonValidator) {
    // A null manager from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.downloadManager(persistenceManager, playbackPositionManager, contentDownloadManager, downloadImageManager, downloadItemValidator, downloadedSeasonValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
