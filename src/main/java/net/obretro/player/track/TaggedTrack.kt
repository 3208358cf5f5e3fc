/*
 * Shared contract for tracks that carry a string tag and an optional TrackKey.
 */
package net.obretro.player.track

import net.obretro.model.player.TrackKey

interface TaggedTrack {

    val tag: String

    val key: TrackKey?
}
