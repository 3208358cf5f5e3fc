package net.obretro.player.track

/**
 * Exposes both the raw language code and its normalized form for comparing tracks.
 */
interface LocalizedTrack {
    /**
     * @return language code
     */
    fun getLanguageCode(): String

    /**
     * @return normalized language code
     */
    fun getNormalizedLanguageCode(): String
}
