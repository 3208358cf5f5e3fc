/*
 * Callbacks LoginController uses to leave login for password restoration or registration.
 */
package net.obretro.auth.login

interface LoginNavigator {
    fun startPasswordRestoration(login: String)
    fun startRegistration()
}
