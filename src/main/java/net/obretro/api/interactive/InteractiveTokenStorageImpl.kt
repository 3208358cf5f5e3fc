/*
 * Caches an interactive token in memory over SharedPreferences: getToken reads the stored value
 * only while the cache is null, while saveToken and clear update both the cache and the stored
 * value together.
 */
package net.obretro.api.interactive

import android.content.SharedPreferences

private const val KEY_INTERACTIVE_TOKEN = "key_interactive_token"

class InteractiveTokenStorageImpl(
        private val prefs: SharedPreferences
) : InteractiveTokenStorage {

    /** Acts as cache for the interactive token */
    private var currentToken: Token? = null

    override fun getToken(): String? {
        val token = currentToken
        val interactiveToken = if (token == null) {
            val interactiveToken = prefs.getString(KEY_INTERACTIVE_TOKEN, null)
            // Storing Token(null) when the key is absent marks the value as loaded, so later calls
            // skip re-reading the preferences.
            currentToken = Token(interactiveToken)
            interactiveToken
        } else {
            token.value
        }

        return interactiveToken
    }

    override fun saveToken(token: String) {
        currentToken = Token(token)
        prefs.edit().putString(KEY_INTERACTIVE_TOKEN, token).apply()
    }

    override fun clear() {
        currentToken = null
        prefs.edit().remove(KEY_INTERACTIVE_TOKEN).apply()
    }

    data class Token(val value: String?)
}
