/*
 * Persistence contract for the interactive token; getToken may return null.
 */
package net.obretro.api.interactive

interface InteractiveTokenStorage {
    fun saveToken(token: String)
    fun getToken(): String?
    fun clear()
}
