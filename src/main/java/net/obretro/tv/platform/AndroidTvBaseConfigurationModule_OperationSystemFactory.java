/*
 * Supplies an OperationSystem to Dagger. Each get() calls the module's operationSystem() again,
 * with no caching here, and a null result makes Preconditions throw a NullPointerException with
 * the given message.
 */
package net.obretro.tv.platform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.vendor.OperationSystem;

public final class AndroidTvBaseConfigurationModule_OperationSystemFactory implements Factory<OperationSystem> {
  private final AndroidTvBaseConfigurationModule module;

  public AndroidTvBaseConfigurationModule_OperationSystemFactory(AndroidTvBaseConfigurationModule module) {    
    // This check runs only when assertions are enabled; otherwise a null module surfaces on the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OperationSystem get() {    
    OperationSystem result = module.operationSystem();
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the module in a new factory instance.
   */
  public static Factory<OperationSystem> create(AndroidTvBaseConfigurationModule module) {    
    return new AndroidTvBaseConfigurationModule_OperationSystemFactory(module);
  }
}
