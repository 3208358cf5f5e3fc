/*
 * Reads and writes one stored ExpiringData value.
 */
package net.obretro.api.advert;

public interface ExpiringDataPersister<T> {
    ExpiringData<T> getData();
    void putData(ExpiringData<T> expiringData);
}
