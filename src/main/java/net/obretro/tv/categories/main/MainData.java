/*
 * Holds one loaded snapshot of the main screen: the user state, menu items and gifts, zipped by
 * MainDataProvider. MainController checks its menu items for emptiness, and MainFragment builds
 * rows from the gifts and menu items.
 */
package net.obretro.tv.categories.main;

import java.util.List;

import net.obretro.api.UserState;
import net.obretro.catalogue.gifts.list.GiftData;
import net.obretro.model.MenuListItem;

public class MainData {
    private UserState userState;
    private List<MenuListItem> menuItems;
    private List<GiftData> gifts;

    public MainData(UserState userState, List<MenuListItem> menuItems, List<GiftData> gifts) {
        this.userState = userState;
        this.menuItems = menuItems;
        this.gifts = gifts;
    }

    public UserState getUserState() {
        return userState;
    }

    public List<MenuListItem> getMenuItems() {
        return menuItems;
    }

    public List<GiftData> getGifts() {
        return gifts;
    }
}
