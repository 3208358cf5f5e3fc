/*
 * Pairs one video record with its download record as two public mutable fields.
 */
package net.obretro.download.room.model;

public class RoomVideoDownload {

    public RoomVideo video;

    public RoomDownload download;

}
