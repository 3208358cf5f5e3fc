/*
 * Creates InteractiveDebugSettings from an InteractiveLoggingSettings by calling
 * InteractiveSettingsModule.interactiveDebugSettings. The logging settings type is what
 * InteractiveSettingsModule_InteractiveLoggingSettingsFactory produces, so the two factories form
 * a chain from the module's no-argument logging method to the debug settings.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.player.interactive.InteractiveDebugSettings;
import net.obretro.player.interactive.InteractiveLoggingSettings;

public final class InteractiveSettingsModule_InteractiveDebugSettingsFactory implements Factory<InteractiveDebugSettings> {
  private final InteractiveSettingsModule module;

  /**
   * Resolved again on every get(). Whether the same logging settings object comes back depends on
   * that provider, not on this class.
   */
  private final Provider<InteractiveLoggingSettings> loggingSettingsProvider;

  public InteractiveSettingsModule_InteractiveDebugSettingsFactory(
      InteractiveSettingsModule module,
      Provider<InteractiveLoggingSettings> loggingSettingsProvider) {
    this.module = module;
    this.loggingSettingsProvider = loggingSettingsProvider;
  }

  @Override
  public InteractiveDebugSettings get() {
    return interactiveDebugSettings(
        module,
        loggingSettingsProvider.get());
  }

  public static InteractiveSettingsModule_InteractiveDebugSettingsFactory create(
      InteractiveSettingsModule module,
      Provider<InteractiveLoggingSettings> loggingSettingsProvider) {
    return new InteractiveSettingsModule_InteractiveDebugSettingsFactory(
        module,
        loggingSettingsProvider);
  }

  public static InteractiveDebugSettings interactiveDebugSettings(
      InteractiveSettingsModule instance,
      InteractiveLoggingSettings loggingSettings) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.interactiveDebugSettings(loggingSettings),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
