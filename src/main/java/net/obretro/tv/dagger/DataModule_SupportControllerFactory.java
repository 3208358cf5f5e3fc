/*
 * Supplies the SupportController by passing a SupportManager, pulled from its Provider, to
 * DataModule's supportController method. A null result is rejected.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.tv.support.SupportController;
import net.obretro.tv.support.SupportManager;

public final class DataModule_SupportControllerFactory implements Factory<SupportController> {
  private final DataModule module;

  private final Provider<SupportManager> supportManagerProvider;

  public DataModule_SupportControllerFactory(DataModule module,
      Provider<SupportManager> supportManagerProvider) {
    this.module = module;
    this.supportManagerProvider = supportManagerProvider;
  }

  @Override
  public SupportController get() {
    // The SupportManager is requested anew on each call, because this factory keeps no controller
    // of its own.
    return supportController(module, supportManagerProvider.get());
  }

  public static DataModule_SupportControllerFactory create(DataModule module,
      Provider<SupportManager> supportManagerProvider) {
    return new DataModule_SupportControllerFactory(module, supportManagerProvider);
  }

  public static SupportController supportController(DataModule instance,
      SupportManager supportManager) {
    // A null return from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.supportController(supportManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
