/*
 * Lets code outside this package create the package-private AuthBackdropModule through
 * newInstance.
 */
package net.obretro.tv.dagger;

public final class AuthBackdropModule_Proxy {
  private AuthBackdropModule_Proxy() {
  }

  public static AuthBackdropModule newInstance() {
    return new AuthBackdropModule();
  }
}
