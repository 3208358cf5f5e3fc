/*
 * Hosts the TV sign-in screen. It applies a theme resolved from an attribute, inflates a layout
 * that holds a state switcher, and adds AtvAuthFragment as the root guided step in the holder
 * container. showProgress, hideProgress and setError move the switcher between its progress,
 * content and error states.
 */
package net.obretro.auth.atv

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment
import net.obretro.errors.ErrorInfo
import net.obretro.utils.AttrUtils
import net.obretro.views.state.StateSwitcher

class AtvAuthActivity : FragmentActivity() {

    private lateinit var stateSwitcher: StateSwitcher

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the inflated views use
        // it.
        setTheme(AttrUtils.resolveTheme(this, R.attr.auth_atv__theme))

        super.onCreate(savedInstanceState)

        setContentView(R.layout.auth_atv__activity_auth)

        // This field is lateinit, so the progress and error methods must not run before onCreate.
        stateSwitcher = findViewById(R.id.state_switcher)!!

        GuidedStepSupportFragment.addAsRoot(this, AtvAuthFragment(), R.id.holder)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // An OK result for request 9001 closes the screen. Any other result goes to the
            // superclass, which passes it on to the fragments.
            requestCode == 9001 && resultCode == Activity.RESULT_OK -> finish()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun showProgress() {
        stateSwitcher.setProgressState()
    }

    fun hideProgress() {
        stateSwitcher.setContentState()
    }

    fun setError(errorInfo: ErrorInfo) {
        stateSwitcher.setErrorState(errorInfo.iconResId, errorInfo.messageText, errorInfo.actionText)
    }

    companion object {

        @JvmStatic
        fun show(context: Context) {
            context.startActivity(Intent(context, AtvAuthActivity::class.java))
        }
    }
}
