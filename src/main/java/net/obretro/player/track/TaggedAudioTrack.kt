/*
 * Extends the AudioTrack model with a tag string and a nullable TrackKey. It is built either from
 * individual fields or by copying an existing AudioTrack. Both constructors assign tag and key
 * exactly once.
 */
package net.obretro.player.track

import net.obretro.model.player.AudioTrack
import net.obretro.model.player.TrackKey

open class TaggedAudioTrack : AudioTrack, LocalizedTrack, TaggedTrack {

    final override val tag: String

    /**
     * May be null, so callers must handle a missing key.
     */
    final override val key: TrackKey?

    constructor(index: Int, title: String, languageCode: String, normalizedLanguageCode: String,
                languageTag: String, active: Boolean, requiresSubtitles: Boolean,
                tag: String, key: TrackKey?) : super(index, title, languageCode,
            normalizedLanguageCode, languageTag, active, requiresSubtitles) {
        this.tag = tag
        this.key = key
    }

    constructor(audioTrack: AudioTrack, tag: String, key: TrackKey?) : super(audioTrack) {
        this.tag = tag
        this.key = key
    }
}
