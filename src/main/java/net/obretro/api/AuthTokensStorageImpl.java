/*
 * Keeps auth tokens in SharedPreferences along with an in-memory copy. Saving updates both, and
 * reading loads from preferences only when no copy is held. Clearing drops both, so the next read
 * rebuilds tokens from the now-empty preferences.
 */
package net.obretro.api;

import android.content.SharedPreferences;

import net.obretro.model.AuthTokens;

public class AuthTokensStorageImpl implements AuthTokensStorage {

    private static final String KEY_ACCESS_KEY                    = "key_access_key";
    private static final String KEY_ACCESS_TOKEN                  = "key_access_token";
    private static final String KEY_ACCESS_TOKEN_EXPIRES_AT       = "key_access_token_expire_at";
    private static final String KEY_REMEMBER_ME_TOKEN             = "key_remember_me_token";
    private static final String KEY_REMEMBER_ME_TOKEN_EXPIRES_AT  = "key_remember_me_token_expires_at";

    private final SharedPreferences prefs;

    /**
     * The cached copy; null means the next getTokens call rereads preferences.
     */
    private AuthTokens currentTokens;

    public AuthTokensStorageImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void saveTokens(AuthTokens tokens) {
        // The cache is set first, so reads through this object see the new tokens at once while
        // apply persists them asynchronously.
        currentTokens = tokens;

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_ACCESS_KEY, tokens.getAccessKey());
        editor.putString(KEY_ACCESS_TOKEN, tokens.getAccessToken());
        editor.putLong(KEY_ACCESS_TOKEN_EXPIRES_AT, tokens.getAccessTokenExpiresAt());
        editor.putString(KEY_REMEMBER_ME_TOKEN, tokens.getRememberMeToken());
        editor.putLong(KEY_REMEMBER_ME_TOKEN_EXPIRES_AT, tokens.getRememberMeTokenExpiresAt());
        editor.apply();
    }

    @Override
    public AuthTokens getTokens() {
        // Missing keys read as null strings and -1 times. After clearTokens, getTokens therefore
        // returns a non-null AuthTokens with every field unset, never null.
        if (currentTokens == null) {
            currentTokens = new AuthTokens.Builder()
                    .setAccessKey(prefs.getString(KEY_ACCESS_KEY, null))
                    .setAccessToken(prefs.getString(KEY_ACCESS_TOKEN, null))
                    .setAccessTokenExpiresAt(prefs.getLong(KEY_ACCESS_TOKEN_EXPIRES_AT, -1))
                    .setRememberMeToken(prefs.getString(KEY_REMEMBER_ME_TOKEN, null))
                    .setRememberMeTokenExpiresAt(prefs.getLong(KEY_REMEMBER_ME_TOKEN_EXPIRES_AT, -1))
                    .build();
        }
        return currentTokens;
    }

    @Override
    public void clearTokens() {
        currentTokens = null;

        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(KEY_ACCESS_KEY);
        editor.remove(KEY_ACCESS_TOKEN);
        editor.remove(KEY_ACCESS_TOKEN_EXPIRES_AT);
        editor.remove(KEY_REMEMBER_ME_TOKEN);
        editor.remove(KEY_REMEMBER_ME_TOKEN_EXPIRES_AT);
        editor.apply();
    }
}
