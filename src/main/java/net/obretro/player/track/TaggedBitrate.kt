/*
 * Attaches a tag and a nullable TrackKey to Bitrate data, built from a title and resolution or
 * copied from another Bitrate. Both values are final and set once.
 */
package net.obretro.player.track

import net.obretro.model.player.Bitrate
import net.obretro.model.player.TrackKey

open class TaggedBitrate : Bitrate, TaggedTrack {

    final override val tag: String
    final override val key: TrackKey?

    constructor(title: String, resolution: Int, tag: String, key: TrackKey?)
            : super(title, resolution) {
        this.tag = tag
        this.key = key
    }

    constructor(bitrate: Bitrate, tag: String, key: TrackKey?) : super(bitrate) {
        this.tag = tag
        this.key = key
    }
}
