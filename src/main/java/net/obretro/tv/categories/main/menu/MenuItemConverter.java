/*
 * Turns server menu entries into menu page rows, with one converter subclass per kind of menu that
 * picks the row's resource identifier. Default always uses the identifier it was built with.
 * IWatch chooses between the logged-in and logged-out pages, and TV chooses between the channels
 * page and a promo page. These last two also mark their rows updatable.
 */
package net.obretro.tv.categories.main.menu;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.UserState;
import net.obretro.model2.MenuListItem;
import net.obretro.model2.billing.DomainSubscription;
import net.obretro.model2.converters.Converter;
import net.obretro.tv.R;

abstract class MenuItemConverter implements Converter<MenuListItem, MenuPageItem> {

    /**
     * Converts one item at a time in iteration order, so each output position matches its input
     * position.
     */
    @Override
    public List<MenuPageItem> convertAll(Iterable<MenuListItem> items) {
        List<MenuPageItem> converted = new ArrayList<>();
        for (MenuListItem item : items) {
            converted.add(convert(item));
        }
        return converted;
    }

    public static class Default extends MenuItemConverter {
        private final int identifier;

        public Default(int identifier) {
            this.identifier = identifier;
        }

        @Override
        public MenuPageItem convert(MenuListItem item) {
            return new MenuPageRow(identifier, item);
        }
    }

    public static final class IWatch extends MenuItemConverter {
        private final UserState user;

        public IWatch(UserState user) {
            this.user = user;
        }

        @Override
        public MenuPageItem convert(MenuListItem item) {
            // Login state is read on each convert call, not when the converter is built.
            int iWatchIdentifier = user.isLogged()? R.id.category_i_watch : R.id.category_i_watch_not_logged;
            MenuPageRow row = new MenuPageRow(iWatchIdentifier, item);
            row.setUpdatable(true);
            return row;
        }
    }

    public static final class TV extends MenuItemConverter {
        private final List<DomainSubscription> subscriptions;

        public TV(List<DomainSubscription> subscriptions) {
            this.subscriptions = subscriptions;
        }

        @Override
        public MenuPageItem convert(MenuListItem item) {
            int tvIdentifier = isTvChannelsAvailable(subscriptions) ? R.id.category_tv_channels : R.id.category_tv_promo;
            MenuPageRow row = new MenuPageRow(tvIdentifier, item);
            row.setUpdatable(true);
            return row;
        }

        /**
         * Returns true as soon as one subscription is bought, is a TV product and has no
         * restrictions. An empty list gives false, which selects the promo page.
         */
        private boolean isTvChannelsAvailable(List<DomainSubscription> subscriptions) {
            for (DomainSubscription subscription : subscriptions) {
                if (subscription.isBought() && subscription.isTvProduct() && !subscription.hasRestrictions()) {
                    return true;
                }
            }
            return false;
        }
    }
}
