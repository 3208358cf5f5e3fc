/*
 * Gives each TV channel a shared stream of its current program and batches the loading of those
 * programs. A channel whose stream gains its first subscriber is pushed into a subject buffered
 * over a time window, and each non-empty batch goes to the program provider in one request. Each
 * returned program is emitted to its channel's stream, and a delayed task puts the channel back
 * into the window when that program expires, so loading repeats while the stream is subscribed.
 */
package net.obretro.epg;

import com.jakewharton.rx.ReplayingShare;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.obretro.model.TvChannel;
import net.obretro.model.player.epg.EpgProgram;

public class EpgListManager {

    /**
     * Batching window used by Factory.create() without an argument.
     */
    private static final long DEFAULT_WINDOW_DURATION_MS = 500;

    private final ProgramProvider programProvider;
    private final long windowDurationMs;

    private final Map<TvChannel, ObservableHolder> programUpdates;
    private final Map<TvChannel, Disposable> programInvalidations;
    private final CompositeDisposable compositeDisposable;
    private final Subject<TvChannel> window;


    private EpgListManager(ProgramProvider programProvider, long windowDurationMs) {
        this.programProvider = programProvider;
        this.windowDurationMs = windowDurationMs;

        programUpdates = new HashMap<>();
        programInvalidations = new HashMap<>();
        compositeDisposable = new CompositeDisposable();
        window = createWindow();
    }

    private PublishSubject<TvChannel> createWindow() {
        // channels requested within one window are loaded with a single request
        PublishSubject<TvChannel> window = PublishSubject.create();
        // Example: three channels subscribed within one 500 ms window reach processWindow as one
        // list and cause a single getPrograms call; empty buffers are filtered out so no empty
        // request is made.
        Disposable disposable = window.buffer(windowDurationMs, TimeUnit.MILLISECONDS)
                .filter(channels -> !channels.isEmpty())
                .subscribe(this::processWindow);
        compositeDisposable.add(disposable);
        return window;
    }

    public Observable<EpgProgram> observeProgramUpdates(TvChannel channel) {
        // One holder per channel is kept, so repeated calls return the same shared stream until
        // its last subscriber leaves.
        ObservableHolder holder = programUpdates.get(channel);
        if (holder == null) {
            holder = new ObservableHolder() {
                // Runs on the first subscriber only, since ReplayingShare shares one upstream
                // subscription among all subscribers.
                @Override
                void onSubscribe() {
                    collectChannel(channel);
                }

                // Runs when the last subscriber leaves: the pending expiry task is cancelled and
                // the holder removed, so a later call builds a new one.
                @Override
                void onDispose() {
                    Disposable disposable = programInvalidations.remove(channel);
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    programUpdates.remove(channel);
                }
            };
            programUpdates.put(channel, holder);
        }
        return holder.getObservable();
    }

    private void collectChannel(TvChannel channel) {
        window.onNext(channel);
    }

    private void processWindow(List<TvChannel> channels) {
        long time = System.currentTimeMillis();
        // Errors are swallowed, so a failed batch emits nothing to its channels.
        Disposable disposable = programProvider.getPrograms(channels, time)
                .subscribe(
                        this::handleSchedule,
                        throwable -> {
                            // ignored
                        });

        compositeDisposable.add(disposable);
    }

    private void handleSchedule(List<ExpiringEpgProgramHolder> programHolders) {
        for (ExpiringEpgProgramHolder holder : programHolders) {
            TvChannel channel = holder.getChannel();
            ObservableHolder observableHolder = programUpdates.get(channel);
            // Programs for channels that no longer have a holder are skipped.
            if (observableHolder != null) {
                ExpiringEpgProgram program = holder.getProgram();
                observableHolder.emitProgram(program);
                observeProgramExpiration(channel, program);
            }
        }
    }

    private void observeProgramExpiration(TvChannel expiringChannel, ExpiringEpgProgram program) {
        long time = System.currentTimeMillis();
        long delay = program.getExpirationTime() - time;
        // An already expired program gives a zero delay, so the channel is queued again at once.
        if (delay < 0) {
            delay = 0;
        }
        Disposable disposable = Single.just(expiringChannel)
                .delay(delay, TimeUnit.MILLISECONDS)
                .subscribe(this::collectChannel);
        compositeDisposable.add(disposable);
        // Kept per channel so that onDispose can cancel the pending reload.
        programInvalidations.put(expiringChannel, disposable);
    }

    public void dispose() {
        compositeDisposable.dispose();
    }




    /**
     * Wraps one channel's stream: subscribing stores the emitter and calls onSubscribe, disposal
     * clears it and calls onDispose, and ReplayingShare replays the last program to later
     * subscribers.
     */
    private static class ObservableHolder {
        private final Observable<EpgProgram> observable;
        private boolean disposed;
        private ObservableEmitter<EpgProgram> emitter;

        ObservableHolder() {
            observable = Observable
                    .<EpgProgram>create(e -> {
                        setEmitter(e);
                        onSubscribe();
                    })
                    .compose(ReplayingShare.instance());
        }

        void setEmitter(ObservableEmitter<EpgProgram> e) {
            this.emitter = e;
            emitter.setDisposable(new Disposable() {
                @Override
                public void dispose() {
                    disposed = true;
                    clearEmitter();
                    onDispose();
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            });
        }

        void clearEmitter() {
            this.emitter = null;
        }

        void emitProgram(EpgProgram program) {
            // Read into a local so a clearEmitter between the check and the call cannot null it;
            // with no emitter the program is dropped.
            ObservableEmitter<EpgProgram> emitter = this.emitter;
            if (emitter != null) {
                emitter.onNext(program);
            }
        }

        Observable<EpgProgram> getObservable() {
            return observable;
        }

        void onSubscribe() {
            // ignore
        }

        void onDispose() {
            // ignore
        }
    }


    /**
     * Holds the program provider so callers only choose the window length.
     */
    public static class Factory {

        private final ProgramProvider programProvider;


        public Factory(ProgramProvider programProvider) {
            this.programProvider = programProvider;
        }


        public EpgListManager create() {
            return new EpgListManager(programProvider, DEFAULT_WINDOW_DURATION_MS);
        }

        public EpgListManager create(long windowDurationMs) {
            return new EpgListManager(programProvider, windowDurationMs);
        }
    }
}
