/*
 * Builds RxJava transformers that hold each value back by a fixed number of seconds and then, by a
 * random draw, either pass it on or replace it with an error, for exercising failure handling. The
 * Observable and the Single transformer share one Random and one threshold, so each value gets its
 * own independent draw.
 */
package net.obretro.utils.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Function;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class RandomFailureSimulator {

    private static final int DEFAULT_DELAY_SECONDS = 5;
    private static final double DEFAULT_FAILURE_THRESHOLD = 0.5; // 50% chance of failure

    /**
     * Chance of failure per value: nextDouble() lies in [0, 1), so a value of 0 or below never
     * fails and 1 or above always fails.
     */
    private final double failureThreshold;
    private final int delayInSeconds;
    private final Random rGen;

    public RandomFailureSimulator() {
        this(DEFAULT_FAILURE_THRESHOLD, DEFAULT_DELAY_SECONDS);
    }

    public RandomFailureSimulator(double failureThreshold, int delayInSeconds) {
        this.failureThreshold = failureThreshold;
        this.delayInSeconds = delayInSeconds;
        this.rGen = new Random();
    }

    private boolean simulateFailure() {
        return rGen.nextDouble() < failureThreshold;
    }

    public <T> ObservableTransformer<T, T> createFailureObservableTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public Observable<T> apply(Observable<T> upstream) {

                // Each item is delayed first and decided afterwards, so a failing item still costs
                // the full delay; flatMap turns a failing draw into an error that ends the stream,
                // while a passing draw re-emits the same item.
                return upstream.delay(delayInSeconds, TimeUnit.SECONDS).flatMap(new Function<T, Observable<T>>() {
                    @Override
                    public Observable<T> apply(T t) {
                        if (simulateFailure()) {
                            return Observable.error(new Exception("Simulated failure. Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                                    "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, " +
                                    "quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat."));
                        }
                        return Observable.just(t);
                    }
                });
            }
        };
    }

    public <T> SingleTransformer<T, T> createFailureSingleTransformer() {
        return new SingleTransformer<T, T>() {
            @Override
            public Single<T> apply(Single<T> upstream) {
                return upstream.delay(delayInSeconds, TimeUnit.SECONDS).flatMap(new Function<T, Single<T>>() {
                    @Override
                    public Single<T> apply(T t) {
                        // Same draw as the Observable version, but a Single carries one value, so
                        // each subscription gets exactly one pass-or-fail decision.
                        if (simulateFailure()) {
                            return Single.error(new Exception("Simulated failure. Lorem ipsum dolor sit amet, consectetur adipiscing elit, " +
                                    "sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, " +
                                    "quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat."));
                        }
                        return Single.just(t);
                    }
                });
            }
        };
    }
}
