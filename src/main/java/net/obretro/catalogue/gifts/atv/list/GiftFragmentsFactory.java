/*
 * Builds the content fragment for a page row of a Leanback browse screen by turning that row's
 * gift list into a GiftsListFragment.
 */
package net.obretro.catalogue.gifts.atv.list;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;

public class GiftFragmentsFactory extends BrowseSupportFragment.FragmentFactory {

    @Override
    public Fragment createFragment(Object row) {
        // The cast assumes each row given to this factory is a MenuGiftPageRow; any other row type
        // throws ClassCastException here.
        MenuGiftPageRow pageRow = (MenuGiftPageRow) row;
        return GiftsListFragment.newInstance(pageRow.getGifts());
    }
}
