/*
 * Hosts a headless sign-in fragment on a progress screen and passes activity results back to it.
 * `start()` launches this activity for a result from a calling fragment, with the network type as
 * an extra. `onCreate` applies a theme resolved from an attribute, then adds the fragment under a
 * fixed tag on first creation only, handing it the intent extras as arguments. `onActivityResult`
 * finds that fragment by the same tag and forwards the result to it.
 */
package net.obretro.auth.networks.atv

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import net.obretro.auth.networks.core.AbstractSocialNetworkFragment
import net.obretro.utils.AttrUtils

class AtvSocialNetworkActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before `super.onCreate` and `setContentView`, or the progress
        // layout is inflated with the default theme.
        val theme = AttrUtils.resolveTheme(this, R.attr.auth_atv__theme)
        setTheme(theme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.auth_atv__layout_progress)

        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would leave two under the same tag.
        if (savedInstanceState == null) {
            val fragment = AtvSocialNetworkFragment()
            val intent = intent
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                    .add(fragment, AbstractSocialNetworkFragment.TAG)
                    .commit()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentByTag(AbstractSocialNetworkFragment.TAG)
        // If no fragment carries the tag, the result is dropped.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val REQUEST_CODE = 4001
        const val RESULT_ERROR = RESULT_FIRST_USER + 1
        const val RESULT_ERROR_MESSAGE = "result_error_message"
        const val RESULT_ERROR_ICON = "result_error_icon"

        fun start(fragment: Fragment, networkType: String) {
            val intent = Intent(fragment.activity, AtvSocialNetworkActivity::class.java)
            intent.putExtra("extra_network_type", networkType)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
