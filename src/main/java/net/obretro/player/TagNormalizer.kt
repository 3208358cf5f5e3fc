package net.obretro.player

/**
 * Interface of media tag normalizer.
 */
interface TagNormalizer {
    /**
     * Normalize media tag.
     *
     * @param tag raw media tag.
     *
     * @return normalized media tag.
     */
    fun normalizeTag(tag: String): String
}
