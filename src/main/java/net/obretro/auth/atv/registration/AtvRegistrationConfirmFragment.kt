/*
 * A leanback guided-step screen where the user enters the verification PIN after registration, and
 * it acts as the view for a RegistrationConfirmController. newInstance packs the auth result and
 * auth data into the fragment arguments. onCreate unwraps them and gets the controller from
 * ControllerStorage under a fixed name; it is removed and disposed only in onDestroy. The
 * controller is bound to the view from onViewCreated to onDestroyView, and started from onStart to
 * onStop. Two custom stylists provide the PIN field and the message text view that the view
 * callbacks write into.
 */
package net.obretro.auth.atv.registration

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_GO
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import android.view.inputmethod.EditorInfo.IME_ACTION_SEND
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.app.GuidedStepSupportFragment
import androidx.leanback.widget.GuidanceStylist
import androidx.leanback.widget.GuidedActionsStylist
import com.rengwuxian.materialedittext.MaterialEditText
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import net.obretro.auth.atv.AtvAuthActivity
import net.obretro.auth.atv.R
import net.obretro.auth.commons.PlaceholderHelper
import net.obretro.auth.core.AuthData
import net.obretro.auth.registration.RegistrationConfirmController
import net.obretro.auth.registration.RegistrationConfirmView
import net.obretro.commons.controllers.ControllerStorage
import net.obretro.errors.ErrorInfo
import net.obretro.model.User
import net.obretro.model.auth.AuthResult
import org.parceler.Parcels

class AtvRegistrationConfirmFragment : GuidedStepSupportFragment(), RegistrationConfirmView {

    @Inject
    lateinit var controllerStorage: ControllerStorage
    @Inject
    lateinit var controllerFactory: RegistrationConfirmController.Factory

    /**
     * Set in onCreate; every later lifecycle callback relies on it being initialized.
     */
    private lateinit var controller: RegistrationConfirmController


    /**
     * Progress is shown by the host activity, so the cast requires the fragment to be hosted by
     * AtvAuthActivity.
     */
    override fun showProgress() {
        (activity as AtvAuthActivity).showProgress()
    }

    override fun hideProgress() {
        (activity as AtvAuthActivity).hideProgress()
    }

    /**
     * Controller errors appear as the error text of the PIN field.
     */
    override fun setError(errorInfo: ErrorInfo) {
        pinEditText.error = errorInfo.messageText
    }

    override fun setData(inputData: AuthData, inputResult: AuthResult) {
        // The accent colour, resolved against the activity theme, goes to PlaceholderHelper
        // together with the phone number to expand the status message; the result becomes the
        // guidance description.
        val accentColor = ResourcesCompat.getColor(resources, R.color.accent_100, activity!!.theme)
        val messageText = PlaceholderHelper(accentColor).expandPhoneNumber(inputResult.status.message,
                inputResult.phone, false)
        guidanceStylist.descriptionView.text = messageText

        with(confirmGuidanceStylist) {
            // The extra message is the verification description, then a space, then the support
            // email string.
            val builder = StringBuilder()
            builder.append(getString(R.string.auth_phone_verification_description)).append(" ")
                    .append(getString(R.string.support_email))
            messageTextView.text = builder
        }
    }

    override fun onCreateGuidanceStylist(): GuidanceStylist {
        return ConfirmGuidanceStylist()
    }

    override fun onStart() {
        super.onStart()
        controller.start()
    }

    override fun onStop() {
        super.onStop()
        controller.stop()
    }

    override fun setResult(user: User) {
        finishGuidedStepSupportFragments()
    }

    override fun clear() {
        pinEditText.setText(null)
    }

    /**
     * Only valid once the actions stylist has inflated its view, because its lateinit field is set
     * in onCreateView.
     */
    private val pinEditText: MaterialEditText
        get() = (guidedActionsStylist as InputGuidedActionsStylist).pinEditText


    /**
     * The cast holds because onCreateGuidanceStylist always returns a ConfirmGuidanceStylist.
     */
    private val confirmGuidanceStylist: ConfirmGuidanceStylist
        get() = guidanceStylist as ConfirmGuidanceStylist


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that both injected fields are set before they
        // are used below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The keys match the ones newInstance writes; arguments must be present, or the !! throws.
        val result = Parcels.unwrap<AuthResult>(arguments!!.getParcelable(EXTRA_AUTH_RESULT))
        val authData = Parcels.unwrap<AuthData>(arguments!!.getParcelable(EXTRA_AUTH_DATA))
        // The same NAME is used to remove the controller from storage in onDestroy.
        controller = controllerStorage.getOrCreate(RegistrationConfirmController.NAME, controllerFactory, result, authData)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.bindView(this)

        // Attached here because the PIN field exists only after the view has been created.
        pinEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == IME_ACTION_DONE
                    || actionId == IME_ACTION_NEXT
                    || actionId == IME_ACTION_SEND
                    || actionId == IME_ACTION_GO) {
                pinEditText.error = null
                val pinCode = pinEditText.text
                // For example, "   " is blank, so the no-PIN error is shown and focus returns to
                // the field; "1234" is passed to the controller as a String.
                if (pinCode == null || pinCode.isBlank()) {
                    pinEditText.error = getString(R.string.auth_error_no_pin)
                    pinEditText.requestFocus()
                } else {
                    controller.onVerificationCodeInputCompleted(pinCode.toString())
                }
            }
            // Returning true consumes every editor action, including ones outside the four that
            // are handled.
            true
        }

        // Focuses the field and asks for the soft keyboard so the PIN can be typed at once.
        pinEditText.requestFocus()
        val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(pinEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding when the view is torn down stops the controller from reaching a destroyed
        // view.
        controller.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal from storage comes before dispose, so the storage no longer holds the disposed
        // controller.
        controllerStorage.remove(RegistrationConfirmController.NAME)
        controller.dispose()
    }

    override fun onCreateActionsStylist(): GuidedActionsStylist {
        return InputGuidedActionsStylist()
    }

    /**
     * Replaces the actions layout with one that contains the PIN field and keeps a reference to
     * that field after inflation.
     */
    private class InputGuidedActionsStylist : GuidedActionsStylist() {
        lateinit var pinEditText: MaterialEditText

        override fun onProvideLayoutId(): Int {
            return R.layout.auth_atv__registration_confirm_actions
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
            val root = super.onCreateView(inflater, container)
            pinEditText = root.findViewById<View>(R.id.pin_code) as MaterialEditText
            return root
        }
    }

    internal class ConfirmGuidanceStylist : GuidanceStylist() {
        lateinit var messageTextView: TextView

        override fun onProvideLayoutId(): Int {
            return R.layout.auth_atv__registration_confirm_guidance
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, guidance: Guidance?): View {
            val root = super.onCreateView(inflater, container, guidance)

            messageTextView = root.findViewById<View>(R.id.message) as TextView

            // The layout listener is added for each created guidance view and stays registered for
            // that view's lifetime.
            fixGuidanceVisibility(root)
            return root
        }

        // Shifts the content up so its bottom stays within the visible display frame.
        private fun fixGuidanceVisibility(guidanceView: View) {
            guidanceView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val displayFrame = Rect()
                    guidanceView.getWindowVisibleDisplayFrame(displayFrame)

                    val content = guidanceView.findViewById<LinearLayout>(R.id.content)!!
                    // bottom does not include translationY, so each layout pass computes the same
                    // offset instead of adding to it; for example, bottom 900 and frame bottom 700
                    // give translationY -200.
                    if (content.bottom > displayFrame.bottom) {
                        content.translationY = -(content.bottom - displayFrame.bottom).toFloat()
                    }
                }
            })
        }
    }

    companion object {

        private const val EXTRA_AUTH_RESULT = "extra_auth_result"
        private const val EXTRA_AUTH_DATA = "extra_auth_data"

        /**
         * Parceler wraps both models so they can be stored as Parcelables in the arguments bundle,
         * which onCreate reads back.
         */
        fun newInstance(authResult: AuthResult, authData: AuthData): AtvRegistrationConfirmFragment {
            val fragment = AtvRegistrationConfirmFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_AUTH_RESULT, Parcels.wrap(authResult))
            args.putParcelable(EXTRA_AUTH_DATA, Parcels.wrap(authData))
            fragment.arguments = args
            return fragment
        }
    }
}
