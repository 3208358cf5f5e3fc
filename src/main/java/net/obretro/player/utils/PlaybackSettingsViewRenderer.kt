/*
 * Contract for collecting the current playable and its track tags, pushing the derived settings
 * into a view on demand, and discarding the collected data.
 */
package net.obretro.player.utils

import net.obretro.player.TrackPlayable
import net.obretro.player.TrackPlayerView

interface PlaybackSettingsViewRenderer {

    fun setPlayable(playable: TrackPlayable)
    fun setTrackTags(windowTag: Any?, videoTags: Set<String>, audioTags: Set<String>, textTags: Set<String>)
    fun invalidateSettings(view: TrackPlayerView<*>)
    fun resetTrackData()
}
