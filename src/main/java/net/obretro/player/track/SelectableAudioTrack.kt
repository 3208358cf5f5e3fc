/*
 * Wraps audio track data with a tag, an optional key and a mutable selection flag. Both
 * constructors delegate to TaggedAudioTrack and then set isSelected.
 */
package net.obretro.player.track

import net.obretro.model.player.AudioTrack
import net.obretro.model.player.TrackKey

class SelectableAudioTrack : TaggedAudioTrack, LocalizedSelectableTrack, TaggedSelectableTrack {

    constructor(index: Int, title: String, languageCode: String, normalizedLanguageCode: String,
                languageTag: String, active: Boolean, requiresSubtitles: Boolean,
                tag: String, key: TrackKey?, selected: Boolean) : super(index, title, languageCode,
            normalizedLanguageCode, languageTag, active, requiresSubtitles, tag, key) {
        isSelected = selected
    }

    constructor(track: AudioTrack, tag: String, key: TrackKey?, selected: Boolean) : super(track, tag, key) {
        isSelected = selected
    }

    /**
     * Set to false first. Each secondary constructor body runs after this initializer, so the
     * selected value passed by the caller is the one that remains.
     */
    override var isSelected: Boolean = false

    /**
     * Reports the inherited isActive() state, regardless of the current isSelected value.
     */
    fun isSelectedByDefault(): Boolean {
        return isActive()
    }
}
