/*
 * Names a storage location by path, StorageType and storage id. The Parceler wrapper rebuilds it
 * through the no-argument constructor and then sets the package-private fields directly.
 */
package net.obretro.model.player;

import java.util.Objects;

import org.parceler.Parcel;

@Parcel
public class StorageSpec {

    String path;
    StorageType storageType;
    String storageId;

    /**
     * Uses the type's raw string as the storage id, so INTERNAL gives storage id "internal". A
     * null storageType throws NullPointerException.
     */
    public static StorageSpec internalStorageSpec(String path, StorageType storageType) {
        return new StorageSpec(path, storageType, storageType.rawType());
    }

    public StorageSpec() {
    }

    public StorageSpec(String path, StorageType storageType, String storageId) {
        this.path = path;
        this.storageType = storageType;
        this.storageId = storageId;
    }

    public String getPath() {
        return path;
    }

    public StorageType getStorageType() {
        return storageType;
    }

    public String getStorageId() {
        return storageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StorageSpec that = (StorageSpec) o;
        // All three fields are compared null-safely, with the enum compared by identity. hashCode
        // hashes the same three fields, so equal specs hash alike.
        return Objects.equals(path, that.path) &&
                storageType == that.storageType &&
                Objects.equals(storageId, that.storageId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, storageType, storageId);
    }
}
