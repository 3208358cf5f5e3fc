/*
 * Converts a raw menu item and, through convertAll, its children in turn. The meta list is
 * flattened into a type-to-value map.
 */
package net.obretro.model2.converters;

import java.util.HashMap;
import java.util.List;

import net.obretro.model2.MenuItemType;
import net.obretro.model2.MenuListItem;
import net.obretro.model2.raw.RawMenuListItem;
import net.obretro.model2.raw.RawMenuListItemMeta;

public class MenuListItemConverter extends BaseConverter<RawMenuListItem, MenuListItem> {
    @Override
    public MenuListItem convert(RawMenuListItem from) {
        MenuListItem result = new MenuListItem();
        result.id = from.id;
        result.title = from.title;
        result.priority = from.priority;
        result.classType = from.classType;
        result.meta = new HashMap<>();
        List<RawMenuListItemMeta> metaList = from.meta;
        if (metaList != null) {
            for (RawMenuListItemMeta meta : metaList) {
                // A repeated meta type overwrites the earlier value, so the last entry in the list
                // wins.
                result.meta.put(meta.type, meta.value);
            }
        }
        result.children = convertAll(from.children);
        // Reads getStaticId from the converted result rather than the raw item, so it stays after
        // the fields above are filled.
        result.type = MenuItemType.of(result.getStaticId());
        return result;
    }
}
