/*
 * Plain data holder for a season: id, owning video id, title and order.
 */
package net.obretro.download.room.model;

public class RoomSeason {

    public int id;

    public int videoId;

    public String title;

    public int order;

}
