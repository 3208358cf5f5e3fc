/*
 * Fills a white strip, width pixels wide, along the left edge from y = 0 to the clip bounds'
 * height, ignoring the ShapeDrawable's own shape and paint.
 */
package net.obretro.core.presenters

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable

class SideBorderDrawable(
        val width: Int) : ShapeDrawable() {
    override fun draw(canvas: Canvas) {
        val paint = Paint()
        paint.color = Color.WHITE
        val rect = RectF(0f,
                0f,
                width.toFloat(),
                canvas.clipBounds.height().toFloat()
        )

        canvas.drawRect(rect, paint)
    }
}
