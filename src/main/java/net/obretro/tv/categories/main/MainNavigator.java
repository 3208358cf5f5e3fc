/*
 * Navigation actions the main screen can trigger: opening search and opening a promotion.
 */
package net.obretro.tv.categories.main;

import net.obretro.model.promotion.Promotion;

public interface MainNavigator {
    void openSearch();
    void openPromotion(Promotion promotion);
}
