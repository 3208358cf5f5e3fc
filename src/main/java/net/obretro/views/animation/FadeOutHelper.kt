/*
 * Fades one or more views to transparent together, then sets them to GONE and restores alpha to 1,
 * so a later show needs no reset. As in the fade-in helper, the set is built at construction, and
 * cancelling skips both the cleanup and the completion callback.
 */
package net.obretro.views.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class FadeOutHelper @JvmOverloads constructor(
    private val views: List<View>,
    private val duration: Long
) : AnimationHelper() {

    constructor(
        view: View,
        duration: Long
    ) : this(listOf(view), duration)

    private var isCancelled = false
    private var completeListener: (() -> Unit)? = null

    private val animation: AnimatorSet = createAnimation()

    override fun animate(complete: () -> Unit) {
        completeListener = complete

        animation.start()
    }

    override fun cancel() {
        if (animation.isStarted) {
            // Must come before cancel, because cancel triggers onAnimationEnd.
            isCancelled = true
            animation.cancel()
        }
    }

    private fun createAnimation(): AnimatorSet {
        val animators = mutableListOf<Animator>()

        views.forEach {
            // A hidden view is shown at alpha 1 so the fade starts from full opacity.
            if (it.visibility != View.VISIBLE) {
                it.alpha = 1.0f
                it.visibility = View.VISIBLE
            }

            val animator = ObjectAnimator.ofFloat(it, "alpha", 0f)
            animator.duration = duration
            animators.add(animator)
        }

        return AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    // After a cancel, the views stay VISIBLE at whatever alpha the fade had
                    // reached.
                    if (!isCancelled) {
                        views.forEach {
                            it.visibility = View.GONE
                            it.alpha = 1f
                        }

                        completeListener?.invoke()
                    }
                }

            })

            playTogether(animators as Collection<Animator>)
        }
    }

}
