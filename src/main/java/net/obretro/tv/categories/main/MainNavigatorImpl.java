/*
 * Carries out main-screen navigation through an Android Context. Search starts its activity with
 * an explicit intent, and a promotion is passed to PromotionNavigation together with the same
 * context.
 */
package net.obretro.tv.categories.main;

import android.content.Context;
import android.content.Intent;

import net.obretro.catalogue.atv.search.SearchActivity;
import net.obretro.model.promotion.Promotion;
import net.obretro.promotion.PromotionNavigation;

public class MainNavigatorImpl implements MainNavigator {

    private final Context context;
    private final PromotionNavigation promotionNavigation;

    public MainNavigatorImpl(Context context, PromotionNavigation promotionNavigation) {
        this.context = context;
        this.promotionNavigation = promotionNavigation;
    }

    @Override
    public void openSearch() {
        // The intent carries no extras or flags, so the search screen receives nothing from this
        // screen.
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    public void openPromotion(Promotion promotion) {
        promotionNavigation.openStartScreen(context, promotion);
    }
}
