/*
 * Copies a raw menu item into a MenuListItem. It flattens the meta entries into a map, converts
 * the children recursively and collects the image URLs into one MenuItemImage.
 */
package net.obretro.model.converters;

import java.util.HashMap;
import java.util.List;

import net.obretro.model.MenuItemImage;
import net.obretro.model.MenuListItem;
import net.obretro.model.raw.RawMenuListItem;
import net.obretro.model.raw.RawMenuListItemImage;
import net.obretro.model.raw.RawMenuListItemMeta;

public class MenuListItemConverter extends BaseConverter<RawMenuListItem, MenuListItem> {

    @Override
    public MenuListItem convert(RawMenuListItem rawMenuItem) {
        MenuListItem menuItem = new MenuListItem();
        menuItem.id = rawMenuItem.id;
        menuItem.title = rawMenuItem.title;
        menuItem.priority = rawMenuItem.priority;
        menuItem.classType = rawMenuItem.classType;
        menuItem.promoPhrase = rawMenuItem.promoPhrase;
        menuItem.inline = rawMenuItem.inline;
        menuItem.itemType = rawMenuItem.type;
        // The meta map is always created, so it is empty rather than null when the raw item has no
        // meta list.
        menuItem.meta = new HashMap<>();

        List<RawMenuListItemMeta> metaList = rawMenuItem.meta;
        if (metaList != null) {
            for (RawMenuListItemMeta rawMenuItemMeta : metaList) {
                // Entries are keyed by meta type. If two entries share a type, the later value
                // overwrites the earlier one.
                menuItem.meta.put(rawMenuItemMeta.type, rawMenuItemMeta.value);
            }
        }

        // Children go through this same converter, so nested menus are converted to any depth.
        menuItem.children = convertAll(rawMenuItem.children);

        MenuItemImage menuItemImage = new MenuItemImage();
        for (RawMenuListItemImage rawMenuItemImage : rawMenuItem.images) {
            // Each raw image is registered by size and type on the single MenuItemImage.
            menuItemImage.putUrl(rawMenuItemImage.size, rawMenuItemImage.type, rawMenuItemImage.url);
        }
        menuItem.image = menuItemImage;

        return menuItem;
    }
}
