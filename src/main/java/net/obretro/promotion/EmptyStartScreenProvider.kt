/*
 * Supplies no start screen: each request completes empty, without a promotion.
 */
package net.obretro.promotion

import io.reactivex.Maybe
import net.obretro.model.promotion.Promotion

class EmptyStartScreenProvider: StartScreenProvider {

    override fun getStartScreen(): Maybe<Promotion> {
        return Maybe.empty()
    }
}
