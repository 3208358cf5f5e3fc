package net.obretro.auth.backdrop

/**
 * Supplies auth views with an [AuthBackdrop] instance.
 */
interface AuthBackdropProvider {
    /**
     * Null means no backdrop; the view then shows a plain black preview.
     */
    fun getBackdrop(): AuthBackdrop?
}
