/*
 * Holder that carries the raw grouped search response, the configuration helper and the
 * subscription list together through the channel search transformer, because a zip combiner can
 * return only one object. All three fields are final and set only in the constructor. The list is
 * stored as the same reference that was passed in.
 */
package net.obretro.catalogue.categories.search.extended.provider.group;

import java.util.List;

import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.raw.RawSearchResultGrouped;

public final class SubscriptionsSearchData {

    private final RawSearchResultGrouped searchResultGrouped;
    private final ConfigurationHelper configurationHelper;
    private final List<DomainSubscription> subscriptions;

    public SubscriptionsSearchData(RawSearchResultGrouped searchResultGrouped, ConfigurationHelper configurationHelper,
                                   List<DomainSubscription> subscriptions) {
        this.searchResultGrouped = searchResultGrouped;
        this.configurationHelper = configurationHelper;
        this.subscriptions = subscriptions;
    }

    public RawSearchResultGrouped getSearchResultGrouped() {
        return searchResultGrouped;
    }

    public ConfigurationHelper getConfigurationHelper() {
        return configurationHelper;
    }

    public List<DomainSubscription> getSubscriptions() {
        return subscriptions;
    }
}
