/*
 * Subtitles count as supported only when they are SRT with a non-blank URL.
 */
package net.obretro.player

import net.obretro.model.player.SubtitleType
import net.obretro.model.player.Subtitles

internal fun Subtitles.isSupported(): Boolean =
        (type == SubtitleType.SRT) && !url.isNullOrBlank()
