/*
 * Builds a social network object of type T when asked.
 */
package net.obretro.auth.networks.core;

public interface SocialNetworkFactory<T> {
    T createSocialNetwork();
}
