package net.obretro.auth.restore

import net.obretro.model.auth.AuthResult

/**
 * A contract for email confirmation screen label setup.
 */
interface ConfirmEmailView {

    /**
     * Receives the result the screen was opened with; bindView calls it once on every bind.
     */
    fun setResult(result: AuthResult)
}
