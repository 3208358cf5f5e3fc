/*
 * Adds channel and video groups to a subscription and flattens each into a single item list. The
 * channel count comes from flattening the groups, while videosTotalCount is a stored value that
 * nothing here derives from videoGroups.
 */
package net.obretro.model2.billing;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;

import org.parceler.Parcel;

@Parcel
public class DomainSubscriptionExtended extends DomainSubscription {
    public List<ChannelGroup> channelGroups;
    public List<VideoGroup> videoGroups;

    public int videosTotalCount;

    public List<ChannelGroup> getChannelGroups() {
        return channelGroups;
    }

    public List<VideoGroup> getVideoGroups() {
        return videoGroups;
    }

    public int getChannelsTotalCount() {
        // Builds the whole flattened list only to count it; a null channelGroups throws
        // NullPointerException.
        return getChannelGroupsItems().size();
    }

    public int getVideosTotalCount() {
        return videosTotalCount;
    }

    public List<TvChannel> getChannelGroupsItems() {
        List<TvChannel> items = new ArrayList<>();
        // Joins the items group by group in list order: groups of 3 and 2 channels give 5 items.
        for (ChannelGroup group : channelGroups) {
            items.addAll(group.getItems());
        }
        return items;
    }

    public List<CompactVideo> getVideoGroupsItems() {
        List<CompactVideo> items = new ArrayList<>();
        // A null videoGroups throws NullPointerException; the items keep their group order.
        for (VideoGroup group : videoGroups) {
            items.addAll(group.getItems());
        }
        return items;
    }
}
