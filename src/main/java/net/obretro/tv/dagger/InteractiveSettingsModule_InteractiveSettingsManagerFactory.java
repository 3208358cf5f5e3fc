/*
 * Supplies an InteractiveSettingsManager from the no-argument method
 * InteractiveSettingsModule.interactiveSettingsManager. Like the logging settings factory it has
 * no providers: get() just calls the static method, which throws NullPointerException on a null
 * result.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.api.InteractiveSettingsManager;

public final class InteractiveSettingsModule_InteractiveSettingsManagerFactory implements Factory<InteractiveSettingsManager> {
  private final InteractiveSettingsModule module;

  public InteractiveSettingsModule_InteractiveSettingsManagerFactory(
      InteractiveSettingsModule module) {
    this.module = module;
  }

  @Override
  public InteractiveSettingsManager get() {
    return interactiveSettingsManager(module);
  }

  public static InteractiveSettingsModule_InteractiveSettingsManagerFactory create(
      InteractiveSettingsModule module) {
    return new InteractiveSettingsModule_InteractiveSettingsManagerFactory(module);
  }

  public static InteractiveSettingsManager interactiveSettingsManager(
      InteractiveSettingsModule instance) {
    // The module is called on every request, so whether one manager is shared depends on the
    // module method, not on this factory.
    return Preconditions.checkNotNull(
        instance.interactiveSettingsManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
