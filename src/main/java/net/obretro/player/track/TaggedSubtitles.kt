/*
 * Copies a Subtitles object and attaches a tag and a nullable TrackKey. Only a copy constructor
 * exists.
 */
package net.obretro.player.track

import net.obretro.model.player.Subtitles
import net.obretro.model.player.TrackKey

open class TaggedSubtitles : Subtitles, LocalizedTrack, TaggedTrack {

    final override val tag: String
    final override val key: TrackKey?

    constructor(subtitles: Subtitles, tag: String, key: TrackKey?) : super(subtitles) {
        this.tag = tag
        this.key = key
    }
}
