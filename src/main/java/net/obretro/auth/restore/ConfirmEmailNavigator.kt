package net.obretro.auth.restore

/**
 * A contract for email confirmation screen navigation.
 */
interface ConfirmEmailNavigator {

    /**
     * Opens login screen.

     * @param login user login(email)
     */
    fun startLogin(login: String)
}
