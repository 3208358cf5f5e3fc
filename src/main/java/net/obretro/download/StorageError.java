/*
 * Value object for a storage failure that holds the related StorageSpec and can be sent through a
 * parcel. Equality and hash depend only on storageSpec, and Objects.equals and Objects.hash handle
 * a null spec.
 */
package net.obretro.download;

import java.util.Objects;

import net.obretro.model.player.StorageSpec;

import org.parceler.Parcel;

@Parcel
public class StorageError {

    public StorageSpec storageSpec;

    /**
     * Needed by the parcel reader, which builds an empty instance and then sets storageSpec
     * directly.
     */
    public StorageError() {
    }

    public StorageError(StorageSpec storageSpec) {
        this.storageSpec = storageSpec;
    }

    public StorageSpec getStorageSpec() {
        return storageSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StorageError that = (StorageError) o;
        return Objects.equals(storageSpec, that.storageSpec);
    }

    @Override
    public int hashCode() {
        return Objects.hash(storageSpec);
    }
}
