/*
 * Holds a fixed AuthResult for the email confirmation screen, pushes it to the view on each bind,
 * and sends the result's email to the navigator when login is pressed.
 */
package net.obretro.auth.restore

import net.obretro.commons.controllers.Controller
import net.obretro.commons.controllers.ControllerFactory1
import net.obretro.model.auth.AuthResult

class EmailConfirmController(private val result: AuthResult) : Controller<ConfirmEmailView> {

    private var view: ConfirmEmailView? = null
    var navigator: ConfirmEmailNavigator? = null

    class Factory : ControllerFactory1<AuthResult, EmailConfirmController> {
        override fun createController(result: AuthResult): EmailConfirmController {
            return EmailConfirmController(result)
        }
    }

    companion object {
        @JvmField
        val NAME: String = EmailConfirmController::class.java.simpleName
    }

    override fun bindView(view: ConfirmEmailView?) {
        this.view = view
        // A null view is stored first and then throws here.
        view!!.setResult(result)
    }

    fun onLoginClicked() {
        // Throws if no navigator was set beforehand.
        navigator!!.startLogin(result.email)
    }

    override fun unbindView() {
        view = null
    }

    override fun dispose() {

    }
}
