/*
 * Converts a storage location between the player's StorageSpec and the stored storage row, copying
 * path, storage type and storage id. Both directions turn null into null, so a download with no
 * stored storage row gives a null StorageSpec in DownloadConfigConverter.
 */
package net.obretro.download.room.converter;

import net.obretro.download.room.model.RoomStorage;
import net.obretro.model.player.StorageSpec;

public class RoomStorageConverter extends BaseReverseConverter<StorageSpec, RoomStorage> {

    @Override
    public StorageSpec reverseConvert(RoomStorage input) {
        return input == null ? null : new StorageSpec(input.path, input.storageType, input.storageId);
    }

    @Override
    public RoomStorage convert(StorageSpec output) {
        if (output == null) {
            return null;
        }

        RoomStorage roomStorage = new RoomStorage();
        roomStorage.path = output.getPath();
        roomStorage.storageType = output.getStorageType();
        roomStorage.storageId = output.getStorageId();

        return roomStorage;
    }
}
