/*
 * Supplies a CredentialManager from GoogleCredentialModule, given an Android Context and a
 * UserManager. get() resolves the context and user manager providers and passes them to the static
 * credentialManager method, which calls the module and throws instead of returning null.
 */
package net.obretro.auth.smartlock.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.auth.smartlock.CredentialManager;

public final class GoogleCredentialModule_CredentialManagerFactory implements Factory<CredentialManager> {
  private final GoogleCredentialModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  public GoogleCredentialModule_CredentialManagerFactory(
      GoogleCredentialModule module,
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CredentialManager get() {
    // The context is resolved before the user manager, and every call goes through the module
    // again, since nothing is cached here.
    return credentialManager(module, contextProvider.get(), userManagerProvider.get());
  }

  public static GoogleCredentialModule_CredentialManagerFactory create(
      GoogleCredentialModule module,
      Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider) {
    return new GoogleCredentialModule_CredentialManagerFactory(
        module, contextProvider, userManagerProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; the null check still
   * applies.
   */
  public static CredentialManager credentialManager(
      GoogleCredentialModule instance, Context context, UserManager userManager) {
    return Preconditions.checkNotNull(
        instance.credentialManager(context, userManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
