/*
 * Builds an analytics title from the VOD title, content type and subtitle. The parts that are not
 * null or empty are passed to LangUtils.join with a colon separator.
 */
package net.obretro.player.event

import net.obretro.player.utils.VodObjectTitle
import net.obretro.utils.LangUtils

class AnalyticsTitleConverter {

    fun convertVodTitle(vodTitle: VodObjectTitle): String {
        val fragments = listOf(
                vodTitle.title,
                vodTitle.contentType,
                vodTitle.subtitle
        ).filter { !it.isNullOrEmpty() }

        return LangUtils.join(":", fragments)
    }
}
