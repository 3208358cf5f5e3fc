/*
 * Provides a leanback guided-step base for sign-in screens whose actions area is a custom layout
 * holding a login field and a password field. The fragment swaps in its own actions stylist, which
 * inflates that layout and keeps references to both fields. Subclasses reach the fields through
 * two properties, which work only after the stylist has created its view. Once the view exists,
 * the background controller is attached, focus moves to the login field and the soft keyboard is
 * requested.
 */
package net.obretro.auth.atv.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidedActionsStylist

import com.rengwuxian.materialedittext.MaterialEditText

import javax.inject.Inject

import net.obretro.auth.atv.R
import net.obretro.commons.views.atv.BackgroundController

abstract class AtvAuthInputFragment : GuidedStepSupportFragment() {

    @Inject
    lateinit var backgroundController: BackgroundController

    internal val loginEditText: MaterialEditText
        get() = (guidedActionsStylist as InputGuidedActionsStylist).loginEditText

    internal val passwordEditText: MaterialEditText
        get() = (guidedActionsStylist as InputGuidedActionsStylist).passwordEditText

    override fun onCreateActionsStylist(): GuidedActionsStylist {
        return InputGuidedActionsStylist()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backgroundController.attach(this)

        loginEditText.requestFocus()

        val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(loginEditText, InputMethodManager.SHOW_IMPLICIT)
    }


    private class InputGuidedActionsStylist : GuidedActionsStylist() {
        lateinit var loginEditText: MaterialEditText
        lateinit var passwordEditText: MaterialEditText

        override fun onProvideLayoutId(): Int {
            return R.layout.auth_atv__input_actions
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
            val view = super.onCreateView(inflater, container)
            // Both ids must exist in the layout, or the !! fails here with a NullPointerException.
            loginEditText = view.findViewById(R.id.login)!!
            passwordEditText = view.findViewById(R.id.password)!!
            return view
        }
    }
}
