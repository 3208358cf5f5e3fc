/*
 * Holds its own copy of the channel groups, plus the selected channel and its group id, and pushes
 * them to a bound TvChannelsView. Both bindView and setChannelGroups go through setupView: it sets
 * the data, resolves the selected group by id, and marks and scrolls to the selection only when
 * that group is found. onTvChannelSelected ignores a repeat of the current channel in the current
 * group; any other pick updates the selection and asks the navigator to start playback.
 * setNavigator must be called before any selection or purchase callback, and instances come from
 * the nested Factory because the constructor is private.
 */
package net.obretro.catalogue.tv;

import java.util.ArrayList;
import java.util.List;

import net.obretro.commons.controllers.RxController;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.billing.DeliveryType;

public class TvChannelsController extends RxController<TvChannelsView> {

    public static final int NO_POSITION = -1;

    private List<TvChannelGroup> channelGroups;
    private TvChannel selectedChannel;
    private int selectedChannelGroupId;

    private TvChannelsNavigator navigator;

    private TvChannelsController(List<TvChannelGroup> channelGroups, TvChannel selectedChannel, int selectedChannelGroupId) {
        this.selectedChannel = selectedChannel;
        this.selectedChannelGroupId = selectedChannelGroupId;
        // The list is copied, so later changes to the caller's list are not seen here; a null list
        // makes the ArrayList constructor throw NullPointerException.
        this.channelGroups = new ArrayList<>(channelGroups);
    }

    public void setNavigator(TvChannelsNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void bindView(TvChannelsView view) {
        super.bindView(view);

        if (channelGroups != null) {
            setupView(true);
        }
    }

    public void setChannelGroups(List<TvChannelGroup> channelGroups) {
        this.channelGroups = new ArrayList<>(channelGroups);

        // When not started, the new list is only stored, and the next bindView shows it.
        if (isStarted()) {
            setupView(true);
        }
    }

    private void setupView(boolean scroll) {
        getView().setData(channelGroups);
        // If no group has the stored id, the data is shown but nothing is marked or scrolled to.
        TvChannelGroup channelGroup = findGroupById(channelGroups, selectedChannelGroupId);
        if (channelGroup != null) {
            getView().setSelectedChannel(selectedChannel, channelGroup);

            if (scroll) {
                getView().scrollToChannel(selectedChannel, channelGroup);
            }
        }
    }

    public void setSelectedChannel(TvChannel selectedChannel, int selectedChannelGroupId) {
        this.selectedChannel = selectedChannel;
        this.selectedChannelGroupId = selectedChannelGroupId;

        final TvChannelGroup channelGroup = findGroupById(channelGroups, selectedChannelGroupId);
        // Unlike setupView, this passes the looked-up group to the view even when it is null.
        getView().setSelectedChannel(selectedChannel, channelGroup);
    }

    public void onRetry() {
        // no-op
    }

    public void onTvChannelSelected(TvChannel channel, int groupId) {
        // With channel A in group 3 selected, picking A in group 3 returns here, while A in group
        // 5 starts playback. The channel must be non-null because equals is called on it.
        final boolean selected = channel.equals(selectedChannel) && groupId == selectedChannelGroupId;
        if (selected) {
            return;
        }

        setSelectedChannel(channel, groupId);
        final TvChannelGroup group = findGroupById(channelGroups, groupId);

        // Throws NullPointerException if setNavigator was never called.
        navigator.startChannelPlayback(channel, group);
    }

    public void scrollToCurrentChannel() {
        if (selectedChannel != null && channelGroups != null) {
            final TvChannelGroup channelGroup = findGroupById(channelGroups, selectedChannelGroupId);
            getView().scrollToChannel(selectedChannel, channelGroup);
        }
    }

    public void onUnavailableChannelSelected(TvChannel channel) {
        // Always offers the channel's first SVOD subscription.
        navigator.purchaseSubscription(channel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD));
    }

    /**
     * A linear scan that returns the first group with a matching id, so with duplicate ids the
     * earlier group wins; it returns null when none matches.
     */
    private static TvChannelGroup findGroupById(List<TvChannelGroup> channelGroups, int groupId) {
        for (TvChannelGroup channelGroup: channelGroups) {
            if (channelGroup.getId() == groupId) {
                return channelGroup;
            }
        }
        return null;
    }

    public static class Factory {
        public TvChannelsController create(List<TvChannelGroup> channelGroups, TvChannel selectedChannel, int selectedChannelGroupId) {
            return new TvChannelsController(channelGroups, selectedChannel, selectedChannelGroupId);
        }
    }
}
