/*
 * Runs the sign-up form on a TV guided-step screen. It checks that the login and password are
 * filled in, then passes them to a RegistrationInputController, which reports back through the
 * RegistrationInputView methods below: progress, field or general errors, and the final result.
 * The controller's life follows the fragment. It is fetched from controllerStorage in onCreate,
 * gets this view and the navigator in onViewCreated, and runs between onStart and onStop. It loses
 * the view in onDestroyView and is removed and disposed in onDestroy.
 */
package net.obretro.auth.atv.registration

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.leanback.widget.GuidanceStylist

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import net.obretro.analytics.tracker.ObretroEventTracker
import net.obretro.analytics.tracker.PageView
import net.obretro.api.ApiErrorField
import net.obretro.auth.atv.AtvAuthActivity
import net.obretro.auth.atv.R
import net.obretro.auth.atv.common.AtvAuthInputFragment
import net.obretro.auth.registration.RegistrationInputController
import net.obretro.auth.registration.RegistrationInputNavigator
import net.obretro.auth.registration.RegistrationInputView
import net.obretro.commons.controllers.ControllerStorage
import net.obretro.errors.ErrorInfo
import net.obretro.model.User
import net.obretro.utils.KeyboardUtils

class AtvRegistrationInputFragment : AtvAuthInputFragment(), RegistrationInputView {

    @Inject lateinit var controllerStorage: ControllerStorage
    @Inject lateinit var controllerFactory: RegistrationInputController.Factory
    @Inject lateinit var navigator: RegistrationInputNavigator
    @Inject lateinit var eventTracker: ObretroEventTracker

    private lateinit var controller: RegistrationInputController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lateinit fields are set before controllerStorage and
        // controllerFactory are read below; reading them before injection would throw
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)

        // The returned object is cast, so anything of another type stored under the same NAME
        // fails here with ClassCastException.
        controller = controllerStorage.getOrCreate(RegistrationInputController.NAME, controllerFactory) as RegistrationInputController
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding waits until the view exists and is undone in onDestroyView, so the controller
        // never holds a destroyed view.
        controller.bindView(this)
        controller.navigator = navigator

        // Only an IME action from the password field submits, and any of four action IDs counts.
        // The lambda returns true for every action, so each one is consumed, matched or not.
        passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                // Old errors are cleared first so that only the message from this attempt is left
                // showing.
                loginEditText.error = null
                passwordEditText.error = null

                val editText = loginEditText.text
                // Login is checked before password, so at most one error appears per attempt: a
                // blank login with an empty password shows only the login error.
                if (editText.isNullOrBlank()) {
                    loginEditText.error = getString(R.string.auth_atv__error_no_login)
                    loginEditText.requestFocus()
                } else {
                    val password = passwordEditText.text
                    if (password.isNullOrBlank()) {
                        passwordEditText.error = getString(R.string.auth_atv__error_no_password)
                        passwordEditText.requestFocus()
                    } else { // mandatory fields are filled in
                        // hide keyboard
                        KeyboardUtils.hideSoftKeyboard(passwordEditText)

                        // The values are handed over untrimmed, so " bob " reaches the controller
                        // with its spaces.
                        val login = editText.toString()
                        val passwordValue = password.toString()
                        val geo = ""
                        controller.onRegistrationInputCompleted(login, passwordValue, geo)
                    }
                }
            }
            true
        }
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        // Leanback's Guidance takes title, description, breadcrumb and icon; the description and
        // icon are left null.
        return GuidanceStylist.Guidance(
                getString(R.string.auth_atv__guidance_registration_message),
                null,
                getString(R.string.auth_atv__guidance_registration_caption),
                null
        )
    }

    override fun onStart() {
        super.onStart()
        controller.start()
    }

    override fun onResume() {
        super.onResume()
        // Tracking runs in onResume, so each return to the screen records another page view.
        eventTracker.trackEvent(PageView.page("registration"))
    }

    override fun onStop() {
        super.onStop()
        controller.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        controller.unbindView()
        controller.navigator = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The entry is dropped from storage before the controller is disposed.
        controllerStorage.remove(RegistrationInputController.NAME)
        controller.dispose()
    }


    override fun setResult(user: User) {
        // The user is not used; success just closes the guided-step fragments.
        finishGuidedStepSupportFragments()
    }

    /**
     * Progress goes to the host, which must be an AtvAuthActivity or the cast throws.
     */
    override fun showProgress() {
        (activity as AtvAuthActivity).showProgress()
    }

    override fun hideProgress() {
        (activity as AtvAuthActivity).hideProgress()
    }

    override fun setError(errorInfo: ErrorInfo) {
        val error = errorInfo.messageText

        val field = errorInfo.field
        // LOGIN and PASSWORD errors show on their field; any other field, null included, becomes a
        // long toast.
        when (field) {
            ApiErrorField.LOGIN -> loginEditText.error = error
            ApiErrorField.PASSWORD -> passwordEditText.error = error
            else -> Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
        }
    }

    override fun setCurrentGeo(geo: String) {
        // not used
    }

}
