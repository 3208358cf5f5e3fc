/*
 * Supplies OperationSystem by calling the module's operationSystem method. That method takes no
 * arguments, so only the module instance is stored.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.vendor.OperationSystem;

public final class BaseConfigurationModule_OperationSystemFactory implements Factory<OperationSystem> {
  private final BaseConfigurationModule module;

  public BaseConfigurationModule_OperationSystemFactory(BaseConfigurationModule module) {
    this.module = module;
  }

  @Override
  public OperationSystem get() {
    // Every call reaches the module again, because this class holds no cached OperationSystem.
    return operationSystem(module);
  }

  public static BaseConfigurationModule_OperationSystemFactory create(BaseConfigurationModule module) {
    return new BaseConfigurationModule_OperationSystemFactory(module);
  }

  public static OperationSystem operationSystem(BaseConfigurationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.operationSystem(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
