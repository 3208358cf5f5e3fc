/*
 * Pairs a channel with the group it is listed under, so one channel in two groups gives two
 * distinct holders. Equality and hash use only the group id and the channel; the favorite-group
 * flag does not count.
 */
package net.obretro.player.tv;

import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;

import org.parceler.Parcel;

@Parcel
public class TvChannelHolder {

    /**
     * Package-private so the parcel wrapper can read and write the fields directly.
     */
    TvChannel channel;
    int groupId;
    boolean isFavoriteGroup;

    /**
     * Used by the parcel wrapper, which fills in the fields after construction.
     */
    @SuppressWarnings("unused")
    public TvChannelHolder() {}

    public TvChannelHolder(TvChannel channel, int groupId, boolean isFavoriteGroup) {
        this.channel = channel;
        this.groupId = groupId;
        this.isFavoriteGroup = isFavoriteGroup;
    }

    public TvChannelHolder(TvChannel channel, TvChannelGroup group) {
        this(channel, group.getId(), group.isFavorite());
    }

    public int getId() {
        // The id follows hashCode, so equal holders share an id; for example, group 3 with a
        // channel hashing to 10 gives 31*3+10 = 103.
        return hashCode();
    }

    public TvChannel getChannel() {
        return channel;
    }

    public void setChannel(TvChannel channel) {
        this.channel = channel;
    }

    public int getGroupId() {
        return groupId;
    }

    public boolean isFavoriteGroup() {
        return isFavoriteGroup;
    }

    public String toString() {
        return "'" + channel.getTitle() + "' [" + groupId + (isFavoriteGroup ? "(F)" : "") + "]";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TvChannelHolder that = (TvChannelHolder) o;

        return groupId == that.groupId &&
                !(channel != null ? !channel.equals(that.channel) : that.channel != null);

    }

    public int hashCode() {
        int result = groupId;
        result = 31 * result + (channel != null ? channel.hashCode() : 0);
        return result;
    }
}
