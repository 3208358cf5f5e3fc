/*
 * Display operations the restore controller calls for progress and errors.
 */
package net.obretro.auth.restore

import net.obretro.errors.ErrorInfo

interface RestoreInputView {
    fun showProgress()
    fun hideProgress()
    fun setError(errorInfo: ErrorInfo)
}
