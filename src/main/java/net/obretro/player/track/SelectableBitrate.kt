/*
 * Bitrate counterpart of the tagged, selectable track. It either builds from a title and
 * resolution or copies an existing Bitrate, then stores the caller's selection flag.
 */
package net.obretro.player.track

import net.obretro.model.player.Bitrate
import net.obretro.model.player.TrackKey

class SelectableBitrate : TaggedBitrate, TaggedSelectableTrack {

    constructor(title: String, resolution: Int, tag: String, key: TrackKey?, selected: Boolean)
            : super(title, resolution, tag, key) {
        isSelected = selected
    }

    constructor(bitrate: Bitrate, tag: String, key: TrackKey?, selected: Boolean)
            : super(bitrate, tag, key) {
        isSelected = selected
    }

    override var isSelected: Boolean = false
}
