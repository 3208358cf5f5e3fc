/*
 * Bundles optional timing, video state, view and safe rectangles. isEmpty means all four are null.
 * isTimeOnly and isViewOnly mean that only that side carries any value.
 */
package net.obretro.player.interactive

import android.graphics.Rect

import net.obretro.model.advert.VideoState

data class ContainerState(

        val timing: InteractiveTiming? = null,
        val videoState: VideoState? = null,
        val viewRect: Rect? = null,
        val safeRect: Rect? = null

) {

    val isEmpty: Boolean
        get() = timing == null && videoState == null && viewRect == null && safeRect == null

    val isTimeOnly: Boolean
        get() = viewRect == null && safeRect == null && !isEmpty

    val isViewOnly: Boolean
        get() = timing == null && videoState == null && !isEmpty

}
