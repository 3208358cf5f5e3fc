/*
 * Grouped search result: the groups, plus the list of strings from the JSON key "group_order".
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawSearchResultGrouped {

    public RawSearchGroups groups;

    @SerializedName("group_order")
    public List<String> groupOrder;

}
