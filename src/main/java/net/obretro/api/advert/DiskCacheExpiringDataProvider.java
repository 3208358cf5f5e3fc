/*
 * Reads the persisted value lazily and emits it only if it exists and has not yet expired.
 */
package net.obretro.api.advert;

import io.reactivex.Observable;

public class DiskCacheExpiringDataProvider<T> implements ExpiringDataProvider<T> {

    private final ExpiringDataPersister<T> persister;
    private final ExpiringDataValidator    validator;

    public DiskCacheExpiringDataProvider(ExpiringDataPersister<T> persister,
                                         ExpiringDataValidator validator) {
        this.persister = persister;
        this.validator = validator;
    }

    @Override
    public Observable<ExpiringData<T>> getData() {
        // fromCallable defers the read until subscription. A missing value or an expired one
        // becomes an onError with one of the exceptions below, rather than an empty stream, so
        // callers can tell the two cases apart.
        return Observable.fromCallable(() -> {
            ExpiringData<T> data = persister.getData();
            if (data == null) {
                throw new MissingDataException();
            }
            if (!validator.isValid(data)) {
                throw new StaleDataException();
            }
            return data;
        });

    }

    /**
     * Marker exceptions that carry no message, used only as error signals from getData.
     */
    public static class MissingDataException extends Exception {}
    public static class StaleDataException extends Exception {}

}
