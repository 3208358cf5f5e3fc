/*
 * Wraps a value together with the absolute time, in milliseconds, after which it counts as
 * expired.
 */
package net.obretro.api.advert;

public class ExpiringData<T> {

    /**
     * @param data - saving data
     * @param expirationTimeMs - timestamp
     */
    public static <T> ExpiringData<T> create(T data, long expirationTimeMs) {
        return new ExpiringData<>(data, expirationTimeMs);
    }

    /**
     * Compared against System.currentTimeMillis, so it is an epoch time and not a duration.
     */
    private final long expirationTimeMs;
    private final T    data;

    public ExpiringData(T data, long expirationTimeMs) {
        this.data = data;
        this.expirationTimeMs = expirationTimeMs;
    }

    public T getData() {
        return data;
    }

    public long getExpirationTime() {
        return expirationTimeMs;
    }

}
