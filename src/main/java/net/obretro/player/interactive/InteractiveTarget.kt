/*
 * Supplies timing and video state; the tracker skips either when it is null.
 */
package net.obretro.player.interactive

import net.obretro.model.advert.VideoState

interface InteractiveTarget {
    fun getTiming(): InteractiveTiming?
    fun getVideoState(): VideoState?
}
