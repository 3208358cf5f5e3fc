/*
 * A renderer that does nothing: every method ignores its arguments, so a view never receives
 * settings information through it.
 */
package net.obretro.player.utils

import net.obretro.player.TrackPlayable
import net.obretro.player.TrackPlayerView

class DummyPlaybackSettingsViewRenderer : PlaybackSettingsViewRenderer {

    override fun setPlayable(playable: TrackPlayable) {
    }

    override fun setTrackTags(
        windowTag: Any?,
        videoTags: Set<String>,
        audioTags: Set<String>,
        textTags: Set<String>
    ) {
    }

    /**
     * It never calls setSettingsInfo, so the view keeps whatever it last showed.
     */
    override fun invalidateSettings(view: TrackPlayerView<*>) {
    }

    override fun resetTrackData() {
    }
}
