/*
 * Interface with two methods that return proxy info and network mode as strings.
 */
package net.obretro.api;

public interface NetworkStateProvider {
    String readProxyInfo();
    String readNetworkMode();
}
