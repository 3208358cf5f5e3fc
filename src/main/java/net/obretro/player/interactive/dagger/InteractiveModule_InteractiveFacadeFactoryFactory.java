/*
 * Creates InteractiveFacade.Factory by passing an Interactive.Factory and an
 * InteractiveSettingsManager to InteractiveModule.interactiveFacadeFactory. The constructor only
 * stores the module and both providers, so no dependency is resolved until get(). Each get()
 * resolves both, calls the module afresh, and has the static helper reject a null result.
 */
package net.obretro.player.interactive.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.InteractiveSettingsManager;
import net.obretro.player.interactive.Interactive;
import net.obretro.player.interactive.facade.InteractiveFacade;

public final class InteractiveModule_InteractiveFacadeFactoryFactory implements Factory<InteractiveFacade.Factory> {
  private final InteractiveModule module;

  private final Provider<Interactive.Factory> interactiveFactoryProvider;

  private final Provider<InteractiveSettingsManager> interactiveSettingsManagerProvider;

  public InteractiveModule_InteractiveFacadeFactoryFactory(InteractiveModule module,
      Provider<Interactive.Factory> interactiveFactoryProvider,
      Provider<InteractiveSettingsManager> interactiveSettingsManagerProvider) {
    this.module = module;
    this.interactiveFactoryProvider = interactiveFactoryProvider;
    this.interactiveSettingsManagerProvider = interactiveSettingsManagerProvider;
  }

  @Override
  public InteractiveFacade.Factory get() {
    // Java evaluates arguments left to right, so the Interactive.Factory provider is queried
    // before the settings manager. If the first provider throws, the second is never asked.
    return interactiveFacadeFactory(module, interactiveFactoryProvider.get(), interactiveSettingsManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor. All three arguments are stored as given, with no null
   * check, so a null module or provider only fails once get() dereferences it.
   */
  public static InteractiveModule_InteractiveFacadeFactoryFactory create(InteractiveModule module,
      Provider<Interactive.Factory> interactiveFactoryProvider,
      Provider<InteractiveSettingsManager> interactiveSettingsManagerProvider) {
    return new InteractiveModule_InteractiveFacadeFactoryFactory(module, interactiveFactoryProvider, interactiveSettingsManagerProvider);
  }

  public static InteractiveFacade.Factory interactiveFacadeFactory(InteractiveModule instance, Interactive.Factory factory,
      InteractiveSettingsManager interactiveSettingsManager) {
    return Preconditions.checkNotNull(instance.interactiveFacadeFactory(factory, interactiveSettingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
