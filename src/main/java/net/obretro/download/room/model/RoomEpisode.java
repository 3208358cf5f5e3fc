/*
 * Plain data holder for an episode: its season id, display fields, order, duration and release
 * time.
 */
package net.obretro.download.room.model;

public class RoomEpisode {

    public int id;

    public int seasonId;

    public String title;

    public String image;

    public int order;

    public long duration;

    public long releaseDateTimestamp;

}
