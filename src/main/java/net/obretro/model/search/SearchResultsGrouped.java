package net.obretro.model.search;

import java.util.Map;

import net.obretro.model.ConfigSearchGroup;

/**
 * Holds the converted result groups keyed by type, next to the preferred order and the config
 * entry for each type. Both maps are stored as passed, without copying. isEmpty looks only at the
 * groups, so a result that has an order but no groups counts as empty.
 */
public class SearchResultsGrouped
{
    private final Map<SearchItemType, SearchGroup> searchGroups;
    private final Map<SearchItemType, ConfigSearchGroup> order;

    public SearchResultsGrouped(Map<SearchItemType, SearchGroup> parsed,
                                Map<SearchItemType, ConfigSearchGroup> orderPref)
    {
        searchGroups = parsed;
        order = orderPref;
    }

    public SearchGroup getSearchGroup(SearchItemType type)
    {
        return searchGroups.get(type);
    }

    public Map<SearchItemType, ConfigSearchGroup> getOrder()
    {
        return order;
    }

    public boolean isEmpty()
    {
        return searchGroups.isEmpty();
    }
}
