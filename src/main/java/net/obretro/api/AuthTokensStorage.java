/*
 * Stores auth tokens: it saves them, reads them back and clears them.
 */
package net.obretro.api;

import net.obretro.model.AuthTokens;

public interface AuthTokensStorage {

    void saveTokens(AuthTokens tokens);

    AuthTokens getTokens();

    void clearTokens();
}
