/*
 * Maps a raw type string to an AudioType, ignoring case: "audiobook" gives BOOK, and a string
 * matching no raw type gives UNDEFINED.
 */
package net.obretro.model

enum class AudioType constructor(private val rawType: String) {
    UNDEFINED("UNDEFINED"),
    PODCAST("PODCAST"),
    BOOK("AUDIOBOOK");

    companion object {

        fun from(rawType: String): AudioType {
            for (value in AudioType.values()) {
                if (value.rawType.equals(rawType, ignoreCase = true)) {
                    return value
                }
            }
            return UNDEFINED
        }
    }
}
