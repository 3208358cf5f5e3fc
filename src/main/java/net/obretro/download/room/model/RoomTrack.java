/*
 * Plain data holder for one track tied to a download id and addressed by period, group and track
 * indexes, with type, tag, title and value.
 */
package net.obretro.download.room.model;

import net.obretro.model.player.TrackType;

public class RoomTrack {

    public int id;

    public long downloadId;

    public int groupIndex;

    public int periodIndex;

    public int trackIndex;

    public TrackType type;

    public String tag;

    public String title;

    public String value;

}
