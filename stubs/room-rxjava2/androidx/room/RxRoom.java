/* Stand-in for Room's room-rxjava2 (androidx.room.RxRoom): wraps a DAO query in a Single that runs it on each subscription. */
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

public class RxRoom {

    private RxRoom() {
    }

    /** The query runs on the subscribing thread; its exception (e.g. EmptyResultSetException) becomes the error. */
    public static <T> Single<T> createSingle(Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
