/*
 * Shows an error message and an action button from an inflated layout, and sends button clicks to
 * whichever listener was set last. The click handler is attached once and reads the listener field
 * when clicked, so setting a new listener needs no re-wiring.
 */
package net.obretro.itemlist.atv.states

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import net.obretro.errors.ErrorInfo
import net.obretro.itemlist.atv.R

class ErrorStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ErrorStateOwner {

    /**
     * A no-op by default, so clicks before a listener is set do nothing.
     */
    private var actionListener: () -> Unit = {}

    init {
        inflate(context, R.layout.error_state_layout, this)
        clipChildren = false
        setupListener()
    }

    private fun setupListener() {
        findViewById<AppCompatButton>(R.id.btnAction)!!.setOnClickListener { actionListener.invoke() }
    }

    override fun setErrorInfo(errorInfo: ErrorInfo?) {
        // With null, the current message and button texts stay as they are.
        errorInfo?.let {
            findViewById<AppCompatTextView>(R.id.errorMessage)!!.text = errorInfo.messageText
            findViewById<AppCompatButton>(R.id.btnAction)!!.text = errorInfo.actionText
        }
    }

    fun setActionListener(listener: () -> Unit) {
        actionListener = listener
    }
}
