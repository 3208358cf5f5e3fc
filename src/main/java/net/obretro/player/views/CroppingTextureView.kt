/*
 * Scales the texture content so a video of a given aspect ratio fills the view without distortion,
 * cropping whichever axis overflows. onMeasure stores the view's width-to-height ratio, then
 * setVideoAspectRatio compares the video's ratio with it and sets a centred scale transform on one
 * axis, so it should be called after measuring.
 */
package net.obretro.player.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

/**
 * Texture View with ability to fill Surface evenly by crop video
 */
class CroppingTextureView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attributeSet, defStyleAttr) {

    /**
     * Width divided by height from the latest onMeasure; 0 until the first measure.
     */
    private var surfaceAspectRatio: Float = 0F

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val ow = View.MeasureSpec.getSize(widthMeasureSpec)
        val oh = View.MeasureSpec.getSize(heightMeasureSpec)
        // Uses the spec sizes offered by the parent rather than the final measured dimensions.
        surfaceAspectRatio = ow.toFloat() / oh
    }

    /**
     * Sets a transform only when the ratios differ beyond the threshold, so a matching ratio
     * leaves any earlier transform in place.
     */
    fun setVideoAspectRatio(videoAspectRatio: Float) {
        if (needCropping(videoAspectRatio)) {
            if (videoAspectRatio > surfaceAspectRatio) {
                cropWidth(videoAspectRatio)
            } else {
                cropHeight((videoAspectRatio))
            }
        }
    }


    private fun needCropping(videoAspectRatio: Float) = Math.abs(videoAspectRatio - surfaceAspectRatio) > CROP_THRESHOLD

    /**
     * Example: 1000x1000 view, 9:16 video (0.5625): scaleY = 1000 / 0.5625 / 1000 ≈ 1.78, cropping
     * top and bottom.
     */
    private fun cropHeight(videoAspectRatio: Float) = scale(1f, (measuredWidth / videoAspectRatio / measuredHeight))

    /**
     * Example: 1000x1000 view, 16:9 video (≈1.78): scaleX ≈ 1.78, cropping both sides.
     */
    private fun cropWidth(videoAspectRatio: Float) = scale((measuredHeight * videoAspectRatio / measuredWidth), 1f)

    /**
     * The centre pivot crops both edges equally.
     */
    private fun scale(scaleX: Float, scaleY: Float) = scale(scaleX, scaleY, PointF(measuredWidth / 2F, measuredHeight / 2F))

    private fun scale(scaleX: Float, scaleY: Float, pivotPoint: PointF) {
        val matrix = Matrix()
        matrix.setScale(scaleX, scaleY, pivotPoint.x, pivotPoint.y)
        // setTransform replaces the previous transform, so repeated calls do not compound.
        this.setTransform(matrix)
    }

    private companion object {
        /**
         * Ratios closer than this count as equal, absorbing float rounding.
         */
        const val CROP_THRESHOLD: Float = 0.001F
    }
}
