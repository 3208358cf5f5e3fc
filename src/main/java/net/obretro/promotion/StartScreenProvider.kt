package net.obretro.promotion

import io.reactivex.Maybe
import net.obretro.model.promotion.Promotion

/**
 * Implementations report failure as an empty result rather than an error.
 */
interface StartScreenProvider {

    /**
     * Provide start screen
     * @return [Maybe] with [Promotion] or empty in case of any error
     */
    fun getStartScreen(): Maybe<Promotion>
}
