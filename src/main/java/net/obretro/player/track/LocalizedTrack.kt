package net.obretro.player.track

/**
 * Exposes both the raw language code and its normalized form for comparing tracks.
 */
interface LocalizedTrack {
    /**
     * @return language code
     */
    val languageCode: String

    /**
     * @return normalized language code
     */
    val normalizedLanguageCode: String
}
