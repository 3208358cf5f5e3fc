/*
 * Re-runs a source Observable on a schedule taken from a queue of counted attempts, failing with
 * AttemptsException once the queue is empty. When the source completes, the head attempt counts
 * one use and returns a timer whose firing makes repeatWhen subscribe again. After each value the
 * head is dropped once its count is reached, and the first value the predicate accepts is emitted
 * and ends the stream.
 */
package net.obretro.tv.binding;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class IntervalPolling<T> {

    public final static class AttemptsException extends RuntimeException { }

    interface Attempt {
        Observable<?> perform();
        boolean completed();
    }

    private final Queue<Attempt> attempts = new ArrayDeque<>();

    public IntervalPolling<T> addAttempt(int count, int interval, TimeUnit unit) {
        attempts.add(new CountAttempt(count, interval, unit));
        return this;
    }

    public Observable<T> start(Observable<T> source, final Func1<T, Boolean> shouldStopPolling) {
        return source
                .repeatWhen(new Func1<Observable<? extends Void>, Observable<?>>() {
                    @Override
                    public Observable<?> call(Observable<? extends Void> completed) {
                        return completed.concatMap(new Func1<Void, Observable<?>>() {
                            @Override
                            public Observable<?> call(Void nothing) {
                                // This error reaches subscribers as the stream's error; errors
                                // from the source itself pass straight through without reaching
                                // this handler.
                                if (attempts.isEmpty()) {
                                    return Observable.error(new AttemptsException());
                                } else {
                                    Attempt attempt = attempts.peek();
                                    return attempt.perform();
                                }
                            }
                        });
                    }
                })
                .doOnNext(new Action1<T>() {
                    @Override
                    public void call(T t) {
                        // Removal is checked on values rather than completions, so an attempt's
                        // last timer is still served and the next completion moves on. Example: a
                        // count of 20 is dropped on the value that follows its 20th timer.
                        Attempt attempt = attempts.peek();
                        if (attempt != null && attempt.completed()) {
                            attempts.poll();
                        }
                    }
                })
                .takeUntil(new Func1<T, Boolean>() {
                    @Override
                    public Boolean call(T result) {
                        return shouldStopPolling.call(result);
                    }
                });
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
            // Each call is one scheduled repeat; with interval 5 and SECONDS the timer emits once
            // after five seconds and completes.
            attempts++;
            return Observable.timer(interval, unit);
        }

        @Override
        public boolean completed() {
            return attempts >= count;
        }
    }
}
