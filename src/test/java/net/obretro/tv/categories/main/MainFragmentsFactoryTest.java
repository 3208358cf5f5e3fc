/*
 * Each case builds a MenuListItem whose meta holds only a static id and whose title is "Menu "
 * plus that id. It wraps the item in a MenuPageRow and asks MainFragmentsFactory for its fragment.
 * Three ids are checked by the fragment's simple class name, and the "films" page is checked
 * through the params stored in its arguments.
 */
package net.obretro.tv.categories.main;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import java.util.Collections;

import net.obretro.catalogue.atv.featured.FeaturedCategoryFragment;
import net.obretro.catalogue.categories.featured.FeaturedCategoryParams;
import net.obretro.model.MenuListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each menu row opens the page its static id names; any other id opens a featured category
 * page for that menu item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainFragmentsFactoryTest {

    @Test
    public void menuStaticIdPicksThePage() {
        MainFragmentsFactory factory = new MainFragmentsFactory();

        // Comparing simple class names as strings lets these checks run without importing the
        // three fragment classes.
        assertEquals("IWatchFragment", page(factory, "iwatch_section").getClass().getSimpleName());
        assertEquals("TvCategoryFragment", page(factory, "tv_section").getClass().getSimpleName());
        assertEquals("ProfileFragment", page(factory, "profile_section").getClass().getSimpleName());
        Fragment films = page(factory, "films");
        // The params are stored Parceler-wrapped under EXTRA_MENU_ITEM_PARAMS, so they must go
        // through Parcels.unwrap to get the FeaturedCategoryParams back.
        FeaturedCategoryParams params = Parcels.unwrap(films.getArguments().getParcelable(FeaturedCategoryFragment.EXTRA_MENU_ITEM_PARAMS));
        // Traced from page(): staticId "films", a space, then title "Menu films" gives "films Menu
        // films".
        assertEquals("films Menu films", params.staticId + " " + params.getTitle());
    }

    private static Fragment page(MainFragmentsFactory factory, String staticId) {
        MenuListItem item = new MenuListItem();
        item.title = "Menu " + staticId;
        // The factory reads the id from meta under the key "static_id".
        item.meta = Collections.singletonMap("static_id", staticId);
        return factory.createFragment(new MenuPageRow(item));
    }
}
