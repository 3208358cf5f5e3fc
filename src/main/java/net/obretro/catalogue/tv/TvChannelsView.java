/*
 * Lists the calls a channel list screen accepts: full data, per-channel add and remove, selection,
 * scrolling, progress, errors and EPG updates. The shown controller uses only setData,
 * setSelectedChannel and scrollToChannel.
 */
package net.obretro.catalogue.tv;

import java.util.List;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;

public interface TvChannelsView {

    void setData(List<TvChannelGroup> channelGroups);
    void addChannel(TvChannel channel, TvChannelGroup channelGroup);
    void removeChannel(TvChannel channel, TvChannelGroup channelGroup);

    /**
     * channelGroup can be null when the controller's setSelectedChannel finds no group with the
     * given id.
     */
    void setSelectedChannel(TvChannel channel, TvChannelGroup channelGroup);
    void scrollToChannel(TvChannel channel, TvChannelGroup channelGroup);

    void showProgress();
    void showError(ErrorInfo errorInfo);

    void updateEpg(List<TvChannel> items);
}
