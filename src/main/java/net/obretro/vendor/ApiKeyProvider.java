/*
 * Returns an ApiKey on demand, taking no arguments from the caller.
 */
package net.obretro.vendor;

public interface ApiKeyProvider {

    ApiKey getApiKey();
}
