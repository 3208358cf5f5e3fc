/*
 * Dagger factory for the module's controller binding. get fetches a SupportInfoManager from its
 * provider and passes it to the static helper, which calls the module's @Provides method and fails
 * if it returns null. Because nothing is cached, every get call produces a new controller.
 */
package net.obretro.supportinfo.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.supportinfo.SupportInfoController;
import net.obretro.supportinfo.SupportInfoManager;

public final class SupportInfoModule_SupportInfoControllerFactory implements Factory<SupportInfoController> {
  private final SupportInfoModule module;
  private final Provider<SupportInfoManager> managerProvider;

  public SupportInfoModule_SupportInfoControllerFactory(SupportInfoModule module,
      Provider<SupportInfoManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public SupportInfoController get() {
    return supportInfoController(module, managerProvider.get());
  }

  public static SupportInfoModule_SupportInfoControllerFactory create(SupportInfoModule module,
      Provider<SupportInfoManager> managerProvider) {
    return new SupportInfoModule_SupportInfoControllerFactory(module, managerProvider);
  }

  public static SupportInfoController supportInfoController(SupportInfoModule instance,
      SupportInfoManager manager) {
    // Throws NullPointerException with this message when the module returns null, because the
    // @Provides method is not @Nullable.
    return Preconditions.checkNotNull(instance.supportInfoController(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
