/*
 * Adapts RestoreModule.confirmEmailFactory, which takes no dependencies, to Dagger's Factory
 * interface. Each get call invokes the module method again, and a null result throws
 * NullPointerException.
 */
package net.obretro.auth.restore.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.auth.restore.EmailConfirmController;

public final class RestoreModule_ConfirmEmailFactoryFactory implements Factory<EmailConfirmController.Factory> {
  private final RestoreModule module;

  public RestoreModule_ConfirmEmailFactoryFactory(RestoreModule module) {
    this.module = module;
  }

  @Override
  public EmailConfirmController.Factory get() {
    return confirmEmailFactory(module);
  }

  public static RestoreModule_ConfirmEmailFactoryFactory create(RestoreModule module) {
    return new RestoreModule_ConfirmEmailFactoryFactory(module);
  }

  /**
   * Static entry point that makes the module call and the null check.
   */
  public static EmailConfirmController.Factory confirmEmailFactory(RestoreModule instance) {
    return Preconditions.checkNotNull(instance.confirmEmailFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
