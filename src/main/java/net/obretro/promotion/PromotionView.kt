/*
 * Receives each State the controller chooses for the promotion screen.
 */
package net.obretro.promotion

interface PromotionView {

    fun setState(state: PromotionController.State)

}
