/*
 * Shows one full-size state view at a time inside a FrameLayout: the first child is the content,
 * and the progress, offline, auth and error views are added as extra children the first time each
 * is used. Every public setter goes through setStateView, which passes error info to the chosen
 * view, stops if the state tag has not changed, and tells change listeners the new and old tags.
 * It then cross-fades the chosen view in while fading out every other visible child. Only one fade
 * runs at a time, because starting a new one cancels the last. Clicks on the error view's button
 * reach the action listeners with STATE_ERROR.
 */
package net.obretro.itemlist.atv.states

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import net.obretro.errors.ErrorInfo
import net.obretro.itemlist.atv.R

open class BaseStateSwitcher @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATE_CONTENT = "state_content"
        const val STATE_PROGRESS = "state_progress"
        const val STATE_OFFLINE = "state_offline"
        const val STATE_EMPTY = "state_empty"
        const val STATE_ERROR = "state_error"
        const val STATE_AUTH = "state_auth"
        const val STATE_CUSTOM = "state_custom"

        private const val DEFAULT_FADE_DURATION = 350
    }

    /**
     * Must first be read after the layout's own child is attached; state views are appended by
     * addView, so they land after index 0 and leave it alone.
     */
    private val contentView by lazy { getChildAt(0) }
    /**
     * Built on first access and added as a child at once, so a state view that is never used is
     * never attached.
     */
    private val errorStateView: ErrorStateView by lazy {
        ErrorStateView(context).also { prepareStateView(it) }
    }
    private val progressStateView by lazy { View(context).also { prepareStateView(it) } }
    private val offlineStateView by lazy { View(context).also { prepareStateView(it) } }
    private val authStateView: View by lazy { View(context).also { prepareStateView(it) } }

    private val animationDuration: Long
    private val sharedInterpolator = LinearInterpolator()
    private var animator: Animator? = null
    private val stateChangeListeners = ArrayList<(String, String) -> Unit>()
    private val stateActionListeners = ArrayList<(String) -> Unit>()

    /**
     * Starts as STATE_EMPTY, so the first call to any setter here is never treated as a repeat.
     */
    private var currentState: String = STATE_EMPTY

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BaseStateSwitcher)
        // Falls back to 350 ms when the attribute is missing, and is stored as a Long because
        // Animator.duration takes one.
        animationDuration = a.getInteger(R.styleable.BaseStateSwitcher_animationDuration, DEFAULT_FADE_DURATION).toLong()
        a.recycle()
    }

    fun setContentState() {
        setStateView(contentView, STATE_CONTENT)
    }

    fun setProgressState() {
        setStateView(progressStateView, STATE_PROGRESS)
    }

    fun setOfflineState() {
        setStateView(offlineStateView, STATE_OFFLINE)
    }

    fun setErrorState(errorInfo: ErrorInfo) {
        errorStateView.setErrorInfo(errorInfo)
        // Replaces any earlier listener on each call, so the error view holds only one, and it
        // always reports STATE_ERROR.
        errorStateView.setActionListener { notifyActionClicked(STATE_ERROR) }
        setStateView(errorStateView, STATE_ERROR, errorInfo)
    }

    fun setAuthState() {
        setStateView(authStateView, STATE_AUTH)
    }

    /**
     * Error info is passed before the same-state check, so calling setErrorState(a) and then
     * setErrorState(b) updates the text to b but returns without notifying listeners or animating
     * again.
     */
    protected fun setStateView(stateView: View, stateTag: String, errorInfo: ErrorInfo? = null) {
        val isSameState = currentState == stateTag

        if (stateView is ErrorStateOwner) {
            stateView.setErrorInfo(errorInfo)
        }
        if (isSameState) return
        setState(stateTag)
        showStateView(stateView, true)
    }

    /**
     * Because the inflater attaches to this, the returned view is the switcher itself rather than
     * the inflated layout.
     */
    protected fun createSateView(@LayoutRes layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, this)
    }

    protected fun prepareStateView(stateView: View) {
        addView(stateView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    /**
     * Listeners receive the new tag first and the old one second, and they run before the field
     * changes.
     */
    private fun setState(state: String) {
        notifyStateChanged(state, currentState)
        currentState = state
    }

    /**
     * Collects every visible child except the target, including the content view and any views
     * added by subclasses.
     */
    private fun showStateView(stateView: View, animated: Boolean) {
        val statesToHide = mutableListOf<View>()
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView !== stateView && childView.visibility == View.VISIBLE) {
                statesToHide.add(childView)
            }
        }

        switchVisibility(stateView,statesToHide,animated)
    }

    private fun switchVisibility(stateToShow: View, statesToHide: List<View>, animated: Boolean) {
        if (animated) {
            animateSwitchVisibility(stateToShow, statesToHide)
        } else {
            setStateViewVisibility(View.VISIBLE, stateToShow)
            setStateViewsVisibility(View.GONE, statesToHide)
        }
    }

    private fun animateSwitchVisibility(stateToShow: View, statesToHide: List<View>) {
        // Cancelling a running animator also runs its onAnimationEnd, so the previous target ends
        // at full opacity and the views it was hiding become GONE before the new fade starts.
        cancelAnimationIfRunning()

        animator = ValueAnimator.ofFloat(0f, 1f).also { animator ->
            animator.duration = animationDuration
            animator.interpolator = sharedInterpolator
            animator.addUpdateListener {
                // The value rises linearly from 0 to 1; at 0.25 the incoming view has alpha 0.25
                // and each outgoing view 0.75.
                val interpolatedProgress = it.animatedValue as Float
                stateToShow.alpha = interpolatedProgress
                for (view in statesToHide) {
                    view.alpha = 1 - interpolatedProgress
                }
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(anim: Animator) {
                    super.onAnimationStart(anim)

                    // Alpha is set to 0 before the view becomes visible, so it does not flash at
                    // full opacity for one frame.
                    stateToShow.alpha = 0f
                    stateToShow.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(anim: Animator) {
                    super.onAnimationEnd(anim)
                    // Views hidden here keep alpha 0; if one is shown again, onAnimationStart and
                    // the update listener bring it back up.
                    stateToShow.alpha = 1f
                    for (view in statesToHide) {
                        view.visibility = View.GONE
                    }
                }
            })
            animator.start()
        }
    }

    private fun cancelAnimationIfRunning() {
        animator?.run {
            // An animator that has already finished is left alone.
            if (isRunning) cancel()
        }
    }

    private fun setStateViewsVisibility(visibility: Int, stateViews: List<View>) {
        val iterator = stateViews.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next()
            setStateViewVisibility(visibility, view)
        }
    }

    private fun setStateViewVisibility(visibility: Int, stateView: View) {
        if (stateView.visibility != visibility) {
            stateView.visibility = visibility
        }
    }

    private fun notifyActionClicked(currentState: String) {
        stateActionListeners.forEach { listener -> listener.invoke(currentState) }
    }

    fun addStateActionListener(listener: (String) -> Unit) {
        stateActionListeners.add(listener)
    }

    /**
     * Removal uses equality, which for a lambda is identity, so the caller must pass the same
     * instance it added.
     */
    fun removeStateActionListener(listener: (String) -> Unit) {
        stateActionListeners.remove(listener)
    }

    private fun notifyStateChanged(newState: String, oldState: String) {
        stateChangeListeners.forEach { listener -> listener.invoke(newState, oldState) }
    }

    fun addStateChangeListener(listener: (String, String) -> Unit) {
        stateChangeListeners.add(listener)
    }

    fun removeStateChangeListener(listener: (String, String) -> Unit) {
        stateChangeListeners.remove(listener)
    }

}
