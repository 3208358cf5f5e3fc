/*
 * Stamps each value with an expiry of creation time plus a fixed lifespan; for example, a value
 * created at 1000 ms with a lifespan of 500 expires at 1500.
 */
package net.obretro.api.advert;

public class LifespanExpiringDataFactory<T> implements ExpiringDataFactory<T> {

    private final long lifespanMs;

    public LifespanExpiringDataFactory(long lifespanMs) {
        this.lifespanMs = lifespanMs;
    }

    @Override
    public ExpiringData<T> create(T data) {
        return ExpiringData.create(data, System.currentTimeMillis() + lifespanMs);
    }

}
