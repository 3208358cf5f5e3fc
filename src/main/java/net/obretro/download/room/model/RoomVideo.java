/*
 * Plain data holder for a video: id, title, image, duration, a series flag and an access error.
 */
package net.obretro.download.room.model;

import net.obretro.download.AccessError;

public class RoomVideo {

    public int id;

    public String title;

    public String image;

    public long duration;

    public boolean isSeries;

    public AccessError accessError;

}
