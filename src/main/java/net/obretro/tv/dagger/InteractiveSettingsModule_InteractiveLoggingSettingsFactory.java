/*
 * Returns InteractiveLoggingSettings directly from
 * InteractiveSettingsModule.interactiveLoggingSettings, which takes no arguments, so the module
 * reference is the only state. A null result is rejected with NullPointerException, and each get()
 * calls the module again.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.player.interactive.InteractiveLoggingSettings;

public final class InteractiveSettingsModule_InteractiveLoggingSettingsFactory implements Factory<InteractiveLoggingSettings> {
  private final InteractiveSettingsModule module;

  public InteractiveSettingsModule_InteractiveLoggingSettingsFactory(
      InteractiveSettingsModule module) {
    this.module = module;
  }

  @Override
  public InteractiveLoggingSettings get() {
    // Nothing is resolved first; calling the module is the only work done here.
    return interactiveLoggingSettings(module);
  }

  public static InteractiveSettingsModule_InteractiveLoggingSettingsFactory create(
      InteractiveSettingsModule module) {
    return new InteractiveSettingsModule_InteractiveLoggingSettingsFactory(module);
  }

  public static InteractiveLoggingSettings interactiveLoggingSettings(
      InteractiveSettingsModule instance) {
    return Preconditions.checkNotNull(
        instance.interactiveLoggingSettings(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
