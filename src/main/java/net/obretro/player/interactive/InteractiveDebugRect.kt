/*
 * Pairs a rectangle with the category of debug rectangle it represents.
 */
package net.obretro.player.interactive

import android.graphics.Rect

data class InteractiveDebugRect(val rect: Rect, val rectType: InteractiveDebugRectType)
