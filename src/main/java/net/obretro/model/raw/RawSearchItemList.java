/*
 * Search item list that hands its private items list to RawObjectList through getItems.
 */
package net.obretro.model.raw;

import java.util.List;

@SuppressWarnings("unused")
public class RawSearchItemList extends RawObjectList<RawSearchItem> {

    private List<RawSearchItem> items;

    @Override
    public List<RawSearchItem> getItems() {
        return items;
    }

}
