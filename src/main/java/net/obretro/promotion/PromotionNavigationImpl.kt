/*
 * Opens the promotion start screen by starting PromotionActivity with the context and promotion.
 */
package net.obretro.promotion

import android.content.Context
import net.obretro.model.promotion.Promotion

class PromotionNavigationImpl : PromotionNavigation {

    override fun openStartScreen(context: Context, promotion: Promotion) {
        PromotionActivity.start(context, promotion)
    }

}
