/*
 * Pairs one episode record with its download record as two public mutable fields.
 */
package net.obretro.download.room.model;

public class RoomEpisodeDownload {

    public RoomEpisode episode;

    public RoomDownload download;

}
