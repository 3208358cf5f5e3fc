/*
 * Screen operations LoginController calls on the main thread to render progress, errors and
 * closing.
 */
package net.obretro.auth.login

import net.obretro.errors.ErrorInfo

interface LoginView {
    fun showProgress();
    fun hideProgress();
    fun setError(errorInfo: ErrorInfo);
    fun close();
}
