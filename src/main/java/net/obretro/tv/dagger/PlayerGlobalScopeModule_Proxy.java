/*
 * Gives a public static way to create the package-private PlayerGlobalScopeModule; the proxy
 * itself cannot be instantiated.
 */
package net.obretro.tv.dagger;

public final class PlayerGlobalScopeModule_Proxy {
  private PlayerGlobalScopeModule_Proxy() {
  }

  public static PlayerGlobalScopeModule newInstance() {
    return new PlayerGlobalScopeModule();
  }
}
