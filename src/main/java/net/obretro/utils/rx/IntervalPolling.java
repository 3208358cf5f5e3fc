/*
 * Re-runs a source Observable on a schedule until a predicate on its items says stop or the queued
 * waits run out. Callers queue attempts with addAttempt, each one a number of re-runs and a delay
 * before each. start wires them in with repeatWhen: whenever the source completes, the head
 * attempt's perform() counts one re-run and returns a timer whose tick resubscribes the source.
 * doOnNext drops the head once its count is used up, so the next attempt's delay takes over. An
 * empty queue ends the stream with AttemptsException.
 */
package net.obretro.utils.rx;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public class IntervalPolling<T> {

    /**
     * Belongs to the instance, not to one start() call, so attempts used up in one run stay
     * removed for later runs.
     */
    private final Queue<Attempt> attempts = new ArrayDeque<>();

    public IntervalPolling<T> addAttempt(int count, int interval, TimeUnit unit) {
        attempts.add(new CountAttempt(count, interval, unit));
        return this;
    }

    public Observable<T> start(
            Observable<T> source, final Function<T, Boolean> shouldStopPolling
    ) {
        return source.repeatWhen(new Function<Observable<? extends Object>, Observable<?>>() {
            @Override
            public Observable<?> apply(Observable<? extends Object> completed) {
                return completed.concatMap(new Function<Object, Observable<?>>() {
                    @Override
                    public Observable<?> apply(Object attemptComplete) {
                        if (attempts.isEmpty()) {
                            return Observable.error(new AttemptsException());
                        } else {
                            return attempts.peek().perform();
                        }
                    }
                });
            }
        }).doOnNext(new Consumer<T>() {
            @Override
            public void accept(T t) {
                // This runs only when the source emits, so a used-up attempt is removed only after
                // an item arrives; with addAttempt(2, 1, SECONDS) the third emission drops it, and
                // the following completion meets the empty queue.
                Attempt attempt = attempts.peek();
                if (attempt != null && attempt.completed()) {
                    attempts.poll();
                }
            }
        }).takeUntil(new Predicate<T>() {
            @Override
            public boolean test(T t) throws Exception {
                return shouldStopPolling.apply(t);
            }
        });
    }

    interface Attempt {
        Observable<?> perform();

        boolean completed();
    }

    private static class CountAttempt implements Attempt {

        private final int count;
        private final int interval;
        private final TimeUnit unit;
        private int attempts;

        public CountAttempt(int count, int interval, TimeUnit unit) {
            this.count = count;
            this.interval = interval;
            this.unit = unit;
        }

        @Override
        public Observable<?> perform() {
            attempts++;
            return Observable.timer(interval, unit);
        }

        @Override
        public boolean completed() {
            return attempts >= count;
        }
    }

    public static final class AttemptsException extends RuntimeException {}
}
