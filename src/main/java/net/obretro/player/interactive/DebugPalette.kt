/*
 * Groups four Paint objects for bounds, elements, selection and safe zone.
 */
package net.obretro.player.interactive

import android.graphics.Paint

internal class DebugPalette(
        val boundsPaint: Paint,
        val interactiveElementPaint: Paint,
        val selectionPaint: Paint,
        val safeZonePaint: Paint)
