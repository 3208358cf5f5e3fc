/*
 * Bundles a playable track with its metadata, start offset, advert blocks and preview lines, and
 * gives Java callers overloaded constructors for the defaults.
 */
package net.obretro.player

import net.obretro.model.advert.AdvertBlock
import net.obretro.model.player.PreviewLinesHolder

data class PlayableHolder @JvmOverloads constructor(
    val playable: TrackPlayable,
    val metadata: PlayableMetadata,
    val startPositionMs: Long = 0,
    val advertBlocks: List<AdvertBlock> = emptyList(),
    val previewLinesHolder: PreviewLinesHolder = PreviewLinesHolder(),
    val isAnchor: Boolean = true
)
