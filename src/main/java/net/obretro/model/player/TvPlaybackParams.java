/*
 * Holds a TvChannel, a list of TvChannelGroup, a start time in milliseconds and a remote flag.
 * Instances come from create or from a Builder whose build copies the builder's group list. The
 * no-argument constructor and package-private fields serve the Parceler wrapper, which sets the
 * fields directly.
 */
package net.obretro.model.player;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;

import org.parceler.Parcel;

@Parcel
public class TvPlaybackParams {

    TvChannel channel;
    List<TvChannelGroup> groups;
    long startTimeMs;
    boolean remote;

    /**
     * Gives params with no channel, an empty group list, start time 0 and remote false.
     */
    public static TvPlaybackParams create() {
        return new Builder().build();
    }

    public static TvPlaybackParams create(TvChannel channel) {
        return new Builder(channel).build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Builder builder(TvChannel channel) {
        return new Builder(channel);
    }

    /**
     * Starts a builder pre-filled from existing params, so a changed copy can be built.
     */
    public static Builder builder(TvPlaybackParams params) {
        return new Builder(params);
    }

    /**
     * Leaves groups null, unlike builder output, which always has a list.
     */
    public TvPlaybackParams() { }

    /**
     * The given list is stored as is; build() passes a copy of the builder's list, so later
     * changes to that builder do not show up in params it built.
     */
    private TvPlaybackParams(TvChannel channel,
                             List<TvChannelGroup> groups,
                             long startTime,
                             boolean remote) {
        this.channel = channel;
        this.groups = groups;
        this.startTimeMs = startTime;
        this.remote = remote;
    }

    public TvChannel getChannel() {
        return channel;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in these params. The list can be
     * null for params made by the no-argument constructor or read from a parcel that held a null
     * list.
     */
    public List<TvChannelGroup> getGroups() {
        return groups;
    }

    public long getStartTime() {
        return startTimeMs;
    }

    /**
     * A start time of 0 counts as none, so getStartTime means something only when this returns
     * true.
     */
    public boolean hasStartTime() {
        return startTimeMs != 0;
    }

    public boolean isRemote() {
        return remote;
    }

    public static class Builder {

        private TvChannel channel;
        private final List<TvChannelGroup> groups;
        private long startTimeMs;
        private boolean remote;

        public Builder() {
            this.channel = null;
            this.groups = new ArrayList<>();
        }

        public Builder(TvChannel channel) {
            this.channel = channel;
            this.groups = new ArrayList<>();
        }

        /**
         * The group list is copied, so editing the builder leaves source unchanged. source.groups
         * must not be null, because copying a null list throws NullPointerException.
         */
        public Builder(TvPlaybackParams source) {
            this.channel = source.channel;
            this.groups = new ArrayList<>(source.groups);
            this.startTimeMs = source.startTimeMs;
            this.remote = source.remote;
        }

        public Builder channel(TvChannel channel) {
            this.channel = channel;
            return this;
        }

        public Builder groups(List<TvChannelGroup> groups) {
            // Replaces the list rather than appending to it. A null argument just clears the list.
            this.groups.clear();
            if (groups != null) {
                this.groups.addAll(groups);
            }
            return this;
        }

        public Builder startTime(long startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Builder remote() {
            remote = true;
            return this;
        }

        public Builder local() {
            remote = false;
            return this;
        }

        public Builder remote(boolean remote) {
            this.remote = remote;
            return this;
        }

        public TvPlaybackParams build() {
            return new TvPlaybackParams(channel, new ArrayList<>(groups), startTimeMs, remote);
        }

    }
}
