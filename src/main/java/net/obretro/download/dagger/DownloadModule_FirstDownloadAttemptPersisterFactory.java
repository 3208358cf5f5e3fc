/*
 * Supplies FirstDownloadAttemptPersister instances to Dagger by passing a SharedPreferences into
 * DownloadModule.firstDownloadAttemptPersister. Each get() asks the provider again and calls the
 * module method again, so reuse of one instance depends on how the component wraps this factory.
 */
package net.obretro.download.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.download.FirstDownloadAttemptPersister;

public final class DownloadModule_FirstDownloadAttemptPersisterFactory implements Factory<FirstDownloadAttemptPersister> {
  private final DownloadModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DownloadModule_FirstDownloadAttemptPersisterFactory(DownloadModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FirstDownloadAttemptPersister get() {
    // The SharedPreferences is resolved here at get() time rather than in the constructor, so
    // building this factory does not yet create the preferences.
    return firstDownloadAttemptPersister(module, sharedPreferencesProvider.get());
  }

  public static DownloadModule_FirstDownloadAttemptPersisterFactory create(DownloadModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DownloadModule_FirstDownloadAttemptPersisterFactory(module, sharedPreferencesProvider);
  }

  public static FirstDownloadAttemptPersister firstDownloadAttemptPersister(
      DownloadModule module, SharedPreferences sharedPreferences) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected into consumers.
    return Preconditions.checkNotNull(
        module.firstDownloadAttemptPersister(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
