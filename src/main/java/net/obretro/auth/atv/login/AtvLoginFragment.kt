/*
 * Login step of the TV auth flow. The fragment serves as the view of a login controller held in
 * shared controller storage, passes checked credentials to it, and shows its progress and error
 * callbacks. The controller is fetched in onCreate and bound in onViewCreated. It is started and
 * stopped in onStart and onStop, unbound in onDestroyView, and removed and disposed in onDestroy.
 * Progress display is handed to the host activity, which must be the auth activity.
 */
package net.obretro.auth.atv.login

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
import net.obretro.auth.login.LoginController
import net.obretro.auth.login.LoginView
import net.obretro.commons.controllers.ControllerStorage
import net.obretro.errors.ErrorInfo
import net.obretro.utils.KeyboardUtils

class AtvLoginFragment : AtvAuthInputFragment(), LoginView {

    @Inject
    lateinit var controllerFactory: LoginController.Factory

    @Inject
    lateinit var controllerStorage: ControllerStorage

    @Inject
    lateinit var eventTracker: ObretroEventTracker

    private lateinit var controller: LoginController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the storage and factory are set before the
        // lookup below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Reuses a controller already stored under this name; otherwise the factory builds one.
        controller = controllerStorage.getOrCreate(LoginController.NAME, controllerFactory)
    }

    override fun onCreateGuidance(savedInstanceState: Bundle?): GuidanceStylist.Guidance {
        return GuidanceStylist.Guidance(getString(R.string.auth_atv__guidance_login_message), null,
                getString(R.string.auth_atv__guidance_login_caption), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.bindView(this)

        // Only the four submit actions trigger validation, but the listener returns true for every
        // action id, so all editor actions are consumed.
        passwordEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND) {
                loginEditText.error = null
                passwordEditText.error = null
                val login = loginEditText.text
                val password = passwordEditText.text
                // Checks run in order, so only the first blank field gets an error and focus; if
                // both are empty, only login is marked. Whitespace-only text counts as blank.
                if (login.isNullOrBlank()) {
                    loginEditText.error = getString(R.string.auth_atv__error_no_login)
                    loginEditText.requestFocus()
                } else if (password.isNullOrBlank()) {
                    passwordEditText.error = getString(R.string.auth_atv__error_no_password)
                    passwordEditText.requestFocus()
                } else {
                    KeyboardUtils.hideSoftKeyboard(passwordEditText)
                    controller.onLoginInputCompleted(login.toString(), password.toString())
                }
            }
            true
        }
    }

    override fun onStart() {
        super.onStart()
        controller.start()
    }

    override fun onResume() {
        super.onResume()
        eventTracker.trackEvent(PageView.page("login"))
    }

    override fun onStop() {
        super.onStop()
        controller.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        passwordEditText.setOnEditorActionListener(null)
        controller.unbindView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the entry before disposing means a later onCreate builds a new controller.
        controllerStorage.remove(LoginController.NAME)
        controller.dispose()
    }

    override fun showProgress() {
        (activity as AtvAuthActivity).showProgress()
    }

    override fun hideProgress() {
        (activity as AtvAuthActivity).hideProgress()
    }

    override fun setError(errorInfo: ErrorInfo) {
        val message = errorInfo.messageText
        // Errors tied to the login or password field appear inline on that field; any other field
        // falls back to a long toast.
        when (errorInfo.field) {
            ApiErrorField.LOGIN -> loginEditText.error = message
            ApiErrorField.PASSWORD -> passwordEditText.error = message
            else -> Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }
    }

    override fun close() {
        finishGuidedStepSupportFragments()
    }
}
