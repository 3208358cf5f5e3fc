/*
 * Records where a download lives: storage type, storage id and path string.
 */
package net.obretro.download.room.model;

import net.obretro.model.player.StorageType;

public class RoomStorage {

    public StorageType storageType;

    public String storageId;

    public String path;

}
