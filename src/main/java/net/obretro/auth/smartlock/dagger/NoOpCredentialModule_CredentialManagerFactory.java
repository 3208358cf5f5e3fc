/*
 * Supplies a CredentialManager from NoOpCredentialModule, which takes no dependencies, so the
 * factory holds only the module. Each get() calls the module's credentialManager, and a null
 * result throws instead of being returned; unlike the Google-backed factory, no Context or
 * UserManager is involved.
 */
package net.obretro.auth.smartlock.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.auth.smartlock.CredentialManager;

public final class NoOpCredentialModule_CredentialManagerFactory implements Factory<CredentialManager> {
  private final NoOpCredentialModule module;

  public NoOpCredentialModule_CredentialManagerFactory(NoOpCredentialModule module) {
    this.module = module;
  }

  @Override
  public CredentialManager get() {
    return credentialManager(module);
  }

  public static NoOpCredentialModule_CredentialManagerFactory create(
      NoOpCredentialModule module) {
    return new NoOpCredentialModule_CredentialManagerFactory(module);
  }

  public static CredentialManager credentialManager(NoOpCredentialModule instance) {
    return Preconditions.checkNotNull(
        instance.credentialManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
