/*
 * Fades one or more views to full opacity together over one duration and calls the completion
 * callback only if the run was not cancelled. The AnimatorSet is built during construction, so
 * hidden views become visible at alpha 0 right then, before animate is called.
 */
package net.obretro.views.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateInterpolator

class FadeInHelper @JvmOverloads constructor(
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

    /**
     * The callback is stored before start so the end listener can reach it.
     */
    override fun animate(complete: () -> Unit) {
        completeListener = complete

        animation.start()
    }

    override fun cancel() {
        if (animation.isStarted) {
            // Set before cancel because AnimatorSet.cancel still fires onAnimationEnd, which must
            // then skip the completion callback.
            isCancelled = true
            animation.cancel()
        }
    }

    private fun createAnimation(): AnimatorSet {
        val animators = mutableListOf<Animator>()

        views.forEach {
            if (it.visibility != View.VISIBLE) {
                it.alpha = 0.0f
                it.visibility = View.VISIBLE
            }

            // Gives only the end value, so each view fades from its current alpha to 1.
            val animator = ObjectAnimator.ofFloat(it, "alpha", 1f)
            animator.duration = duration
            animators.add(animator)
        }

        return AnimatorSet().apply {
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    if (!isCancelled) {
                        completeListener?.invoke()
                    }
                }

            })

            playTogether(animators as Collection<Animator>)
        }
    }

}
