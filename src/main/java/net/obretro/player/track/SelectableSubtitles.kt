package net.obretro.player.track

import net.obretro.model.player.Subtitles
import net.obretro.model.player.TrackKey

/**
 * Subtitles carrying a tag, an optional key and a selection state that can change after
 * construction.
 */
class SelectableSubtitles : TaggedSubtitles, LocalizedSelectableTrack, TaggedSelectableTrack {

    constructor(subtitles: Subtitles, tag: String, key: TrackKey?, selected: Boolean) : super(subtitles, tag, key) {
        isSelected = selected
    }

    /**
     * The initialiser runs before the constructor body, so the constructor argument wins. The
     * state can change afterwards.
     */
    override var isSelected: Boolean = false
}
