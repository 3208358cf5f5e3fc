/*
 * Produces the DownloadedSeason validator through DownloadModule.downloadedSeasonValidator. Each
 * call to get resolves the DownloadItem validator from its provider, and the module wraps it in a
 * DownloadedSeasonStorageValidator. Season validation therefore depends on the item validator and
 * is built after it.
 */
package net.obretro.download.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.DownloadValidator;
import net.obretro.download.model.DownloadItem;
import net.obretro.download.model.DownloadedSeason;

public final class DownloadModule_DownloadedSeasonValidatorFactory implements Factory<DownloadValidator<DownloadedSeason>> {
  private final DownloadModule module;

  /**
   * This provider of the item validator is resolved only when get runs, so the item validator is
   * created on demand.
   */
  private final Provider<DownloadValidator<DownloadItem>> downloadItemValidatorProvider;

  public DownloadModule_DownloadedSeasonValidatorFactory(DownloadModule module,
      Provider<DownloadValidator<DownloadItem>> downloadItemValidatorProvider) {
    this.module = module;
    this.downloadItemValidatorProvider = downloadItemValidatorProvider;
  }

  @Override
  public DownloadValidator<DownloadedSeason> get() {
    return downloadedSeasonValidator(module, downloadItemValidatorProvider.get());
  }

  public static DownloadModule_DownloadedSeasonValidatorFactory create(DownloadModule module,
      Provider<DownloadValidator<DownloadItem>> downloadItemValidatorProvider) {
    return new DownloadModule_DownloadedSeasonValidatorFactory(module, downloadItemValidatorProvider);
  }

  public static DownloadValidator<DownloadedSeason> downloadedSeasonValidator(DownloadModule instance,
      DownloadValidator<DownloadItem> downloadItemValidator) {
    // A null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.downloadedSeasonValidator(downloadItemValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
