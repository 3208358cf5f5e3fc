package net.obretro.auth.atv

/**
 * Entry points for each sign-in option offered on the TV auth screen.
 */
interface AtvAuthNavigator {

    fun startLoginFlow()

    fun startRegisterFlow()

    fun startGoogleSignIn()

    fun startDeviceBindingFlow()
}
