/*
 * Chooses which fragment a leanback browse screen shows for a selected menu row, based on the row
 * item's static id. Three fixed ids map to dedicated fragments, and every other id falls through
 * to a featured-category page built from the menu item.
 */
package net.obretro.tv.categories.main;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.BrowseSupportFragment;

import net.obretro.catalogue.atv.featured.FeaturedCategoryFragment;
import net.obretro.catalogue.atv.iwatch.IWatchFragment;
import net.obretro.catalogue.categories.featured.FeaturedCategoryParams;
import net.obretro.catalogue.tv.atv.TvCategoryFragment;
import net.obretro.model.MenuListItem;
import net.obretro.tv.profile.ProfileFragment;

class MainFragmentsFactory extends BrowseSupportFragment.FragmentFactory {

    @Override
    public Fragment createFragment(Object rowObj) {
        // The cast assumes every row given to this factory is a MenuPageRow; any other row type
        // throws ClassCastException.
        MenuPageRow row = (MenuPageRow) rowObj;
        MenuListItem menuListItem = row.getItem();
        // A null static id makes this switch throw NullPointerException instead of reaching
        // default.
        switch (menuListItem.getStaticId()) {
            case "iwatch_section":
                return new IWatchFragment();
            case "tv_section":
                return new TvCategoryFragment();
            case "profile_section":
                return new ProfileFragment();
            // For example, an item with static id "movies" ends up here as a featured page
            // carrying that item, its title and the same id.
            default:
                return FeaturedCategoryFragment.newInstance(new FeaturedCategoryParams.Builder()
                        .setGroupItem(menuListItem)
                        .setTitle(menuListItem.getTitle())
                        .setStaticId(menuListItem.getStaticId())
                        .build());
        }
    }
}
