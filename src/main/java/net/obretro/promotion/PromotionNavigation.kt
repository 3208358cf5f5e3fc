/*
 * Opens the start screen for a given promotion.
 */
package net.obretro.promotion

import android.content.Context
import net.obretro.model.promotion.Promotion

interface PromotionNavigation {

    fun openStartScreen(context: Context, promotion: Promotion)

}
