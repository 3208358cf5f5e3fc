/*
 * Keeps a subscriber supplied with one channel's current program, refetching it when that program
 * should have ended. Each subscription gets its own SubscriptionHandler, which asks the program
 * provider for the program at the current time, emits it, and starts a timer that repeats the
 * fetch, until the subscriber disposes or an error arrives. All fetches and timers go into one
 * CompositeDisposable, and a disposed flag stops late results from being emitted.
 */
package net.obretro.epg;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.obretro.model.TvChannel;

public class CurrentProgramProviderImpl implements CurrentProgramProvider {

    private final ProgramProvider programProvider;


    public CurrentProgramProviderImpl(ProgramProvider programProvider) {
        this.programProvider = programProvider;
    }


    @Override
    public Observable<ExpiringEpgProgram> getCurrentProgram(TvChannel channel) {
        // defer builds a fresh handler per subscriber, so emitter, flag and disposables are never
        // shared between subscriptions.
        return Observable.defer(() -> Observable.create(new SubscriptionHandler(programProvider, channel)));
    }


    private static class SubscriptionHandler implements ObservableOnSubscribe<ExpiringEpgProgram> {

        private final TvChannel channel;
        private final ProgramProvider programProvider;

        private final CompositeDisposable compositeDisposable;

        private boolean disposed;
        private ObservableEmitter<ExpiringEpgProgram> emitter;


        private SubscriptionHandler(ProgramProvider programProvider, TvChannel channel) {
            this.programProvider = programProvider;
            this.channel = channel;
            this.compositeDisposable = new CompositeDisposable();
        }


        @Override
        public void subscribe(ObservableEmitter<ExpiringEpgProgram> emitter) {
            this.emitter = emitter;
            // Disposing sets the flag and clears every pending fetch and timer; it is installed
            // before the first load so that load's checks see it.
            emitter.setDisposable(new Disposable() {
                @Override
                public void dispose() {
                    disposed = true;
                    clean();
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            });
            loadCurrentProgram();
        }


        private void clean() {
            compositeDisposable.clear();
            // Once disposed, the composite disposes anything added later at once, so a fetch or
            // timer started afterwards cannot keep running.
            compositeDisposable.dispose();
        }

        private void loadCurrentProgram() {
            long timeInMillis = System.currentTimeMillis();
            // An empty answer becomes a fixed gap program, so the subscriber always gets a value
            // and the polling loop keeps going.
            Disposable disposable = programProvider.getProgram(channel, timeInMillis)
                    .defaultIfEmpty(ScheduleUtils.createFixedGap())
                    .subscribe(program -> {
                        if (!disposed) {
                            emitter.onNext(program);
                            scheduleInvalidation(program);
                        }
                    }, throwable -> {
                        if (!disposed) {
                            emitter.onError(throwable);
                        }
                    });
            compositeDisposable.add(disposable);
        }

        private void scheduleInvalidation(ExpiringEpgProgram program) {
            long currentTimeMillis = System.currentTimeMillis();
            long timeoutInMillis;
            // Example: an end date 60 s ahead gives 61000 ms; a missing or already past end date
            // falls back to the default gap duration.
            if (program.getEndDate() != null && (program.getEndDate().getTime() >= currentTimeMillis)) {
                // if we have more precise information to determinate expiration time - do this
                // add +1s to ensure that program will be fetched with valid time
                timeoutInMillis = program.getEndDate().getTime() - currentTimeMillis + TimeUnit.SECONDS.toMillis(1);
            } else {
                // default behaviour, simply poll server with pre-specified interval
                timeoutInMillis = ScheduleUtils.DEFAULT_GAP_DURATION_IN_MILLIS;
            }

            Disposable disposable = Observable.timer(timeoutInMillis, TimeUnit.MILLISECONDS)
                    .subscribe(tick -> loadCurrentProgram());
            compositeDisposable.add(disposable);
        }
    }
}
