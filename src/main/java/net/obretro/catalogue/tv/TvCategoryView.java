/*
 * Screen contract the TV category controller drives: progress, errors, the grouped channel grid,
 * or subscription offers when no channel is available.
 */
package net.obretro.catalogue.tv;

import java.util.List;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.DomainSubscriptionExtended;

public interface TvCategoryView {

    void showProgress();
    void hideProgress();

    void showError(ErrorInfo errorInfo);

    void showTvChannels(List<TvChannelGroup> channelGroups);
    void showTvSubscriptions(List<DomainSubscriptionExtended> subscriptions);

    void resetScrollPosition();
}
