/*
 * Dagger factory for ProfileController. It keeps the module and one provider for each of the
 * controller's three dependencies. get() resolves them and forwards them through the static helper
 * to ProfileModule.profileController, which must not return null. create() is the static
 * counterpart of the constructor.
 */
package net.obretro.tv.profile.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.core.pending.PendingActionsManager;
import net.obretro.tv.profile.ProfileController;
import net.obretro.tv.utils.AppDebugConfig;

public final class ProfileModule_ProfileControllerFactory implements Factory<ProfileController> {
  private final ProfileModule module;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AppDebugConfig> appDebugConfigProvider;

  private final Provider<PendingActionsManager> pendingActionsManagerProvider;

  public ProfileModule_ProfileControllerFactory(ProfileModule module,
      Provider<UserManager> userManagerProvider,
      Provider<AppDebugConfig> appDebugConfigProvider,
      Provider<PendingActionsManager> pendingActionsManagerProvider) {
    this.module = module;
    this.userManagerProvider = userManagerProvider;
    this.appDebugConfigProvider = appDebugConfigProvider;
    this.pendingActionsManagerProvider = pendingActionsManagerProvider;
  }

  @Override
  public ProfileController get() {
    // The providers are resolved in the order user manager, debug config, pending actions on every
    // call. Because the binding is unscoped, every get() constructs a fresh ProfileController.
    return profileController(module, userManagerProvider.get(), appDebugConfigProvider.get(), pendingActionsManagerProvider.get());
  }

  public static ProfileModule_ProfileControllerFactory create(ProfileModule module,
      Provider<UserManager> userManagerProvider, Provider<AppDebugConfig> appDebugConfigProvider,
      Provider<PendingActionsManager> pendingActionsManagerProvider) {
    return new ProfileModule_ProfileControllerFactory(module, userManagerProvider, appDebugConfigProvider, pendingActionsManagerProvider);
  }

  public static ProfileController profileController(ProfileModule instance,
      UserManager userManager, AppDebugConfig appDebugConfig,
      PendingActionsManager pendingActionsManager) {
    // checkNotNull turns a null from the @Provides method into a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.profileController(userManager, appDebugConfig, pendingActionsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
