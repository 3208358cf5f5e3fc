/*
 * Wraps an RxJava stream so each item arrives late and may be replaced by an error, for exercising
 * failure paths. A RandomFailureSimulator holds the failure chance, the delay and one Random.
 * createFailureTransformer returns a transformer that first delays the source. Then, for each
 * item, it draws from that Random to either pass the item on or emit an error.
 */
package net.obretro.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class FailureUtils {

    public static class RandomFailureSimulator {

        /**
         * Compared against nextDouble(), which lies in [0, 1), so 0.5 fails about half the items,
         * 0 never fails and 1 or more fails every item.
         */
        private static final double DEFAULT_FAILURE_THRESHOLD = 0.5;
        private static final int DEFAULT_DELAY_SECONDS = 5;

        private final double failureThreshold;
        private final int delayInSeconds;

        private final Random rGen;

        public RandomFailureSimulator() {
            this(DEFAULT_FAILURE_THRESHOLD, DEFAULT_DELAY_SECONDS);
        }

        public RandomFailureSimulator(double failureThreshold, int delayInSeconds) {
            this.failureThreshold = failureThreshold;
            this.delayInSeconds = delayInSeconds;

            rGen = new Random();
        }

        /**
         * Takes one draw from the shared Random per call; for example, a draw of 0.31 against a
         * threshold of 0.5 returns true.
         */
        private boolean simulateFailure() {
            return rGen.nextDouble() < failureThreshold;
        }

        public <T> ObservableTransformer<T, T> createFailureTransformer() {
            return new ObservableTransformer<T, T>() {
                @Override
                public Observable<T> apply(Observable<T> source) {
                    // Because flatMap merges the inner streams, the first simulated error ends the
                    // whole result and any later items are dropped.
                    return source
                            .delay(delayInSeconds, TimeUnit.SECONDS)
                            .flatMap(new Function<T, Observable<T>>() {
                                @Override
                                public Observable<T> apply(T item) throws Exception {
                                    if (simulateFailure()) {
                                        return Observable.error(new Exception("Simulated failure. Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat."));
                                    } else {
                                        return Observable.just(item);
                                    }
                                }
                            });
                }
            };
        }

    }

}
