/*
 * Wraps a raw value in ExpiringData, choosing its expiration time.
 */
package net.obretro.api.advert;

public interface ExpiringDataFactory<T> {
    ExpiringData<T> create(T data);
}
