/*
 * Mutable holder of a bitrate and audio and text language codes, defaulting to zero and null.
 */
package net.obretro.player

class PlaybackSettingsHolder(
        var bitrate: Int = 0,
        var audioTrackLanguageCode: String? = null,
        var textTrackLanguageCode: String? = null
)
