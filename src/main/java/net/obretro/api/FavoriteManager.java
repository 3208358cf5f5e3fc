/*
 * Sends add and remove requests for favorite videos, TV channels and audio through
 * ObretroApiService and reports each outcome on one shared PublishSubject. Each public add or
 * remove method subscribes at once on the io scheduler and returns without waiting; completion
 * publishes a success FavoriteState, and failure publishes an error state carrying the Throwable.
 * Callers observe getChanges for results, and because a PublishSubject does not replay, only
 * outcomes arriving after subscription are seen. Results of concurrent requests can arrive in any
 * order, so the id, content type and action on each state tell which request it answers.
 */
package net.obretro.api;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import net.obretro.model.CatalogueContentType;

public class FavoriteManager {

    private final ObretroApiService service;
    /**
     * Shared by all six request methods; states are pushed from io scheduler threads, so observers
     * receive them off the main thread unless they switch schedulers.
     */
    private final PublishSubject<FavoriteState> publishSubject;

    public FavoriteManager(ObretroApiService service) {
        this.service = service;
        publishSubject = PublishSubject.create();
    }

    /**
     * The Disposable handed to onSubscribe is discarded, so the request cannot be cancelled and
     * runs until completion or error.
     */
    public void addVideo(final int id) {
        service.addVideoToFavorites(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // Items are ignored; only the terminal event produces a state.
                    @Override
                    public void onNext(Void aVoid) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FavoriteState state = FavoriteState.error(id, CatalogueContentType.VIDEO, RequestAction.ADD, e);
                        publishSubject.onNext(state);
                    }

                    // Success is published only on completion, so a stream that never terminates
                    // never reports anything.
                    @Override
                    public void onComplete() {
                        FavoriteState state = FavoriteState.success(id, CatalogueContentType.VIDEO, RequestAction.ADD);
                        publishSubject.onNext(state);
                    }
                });
    }

    /**
     * Same flow as addVideo, reported as VIDEO with REMOVE.
     */
    public void removeVideo(final int id) {
        service.removeVideoFromFavorites(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FavoriteState state = FavoriteState.error(id, CatalogueContentType.VIDEO, RequestAction.REMOVE, e);
                        publishSubject.onNext(state);
                    }

                    @Override
                    public void onComplete() {
                        FavoriteState state = FavoriteState.success(id, CatalogueContentType.VIDEO, RequestAction.REMOVE);
                        publishSubject.onNext(state);
                    }
                });
    }

    /**
     * Same flow as addVideo, reported as TV_CHANNEL with ADD.
     */
    public void addChannel(final int id) {
        service.addTvChannelToFavorites(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FavoriteState state = FavoriteState.error(id, CatalogueContentType.TV_CHANNEL, RequestAction.ADD, e);
                        publishSubject.onNext(state);
                    }

                    @Override
                    public void onComplete() {
                        FavoriteState state = FavoriteState.success(id, CatalogueContentType.TV_CHANNEL, RequestAction.ADD);
                        publishSubject.onNext(state);
                    }
                });
    }

    /**
     * Same flow as addVideo, reported as TV_CHANNEL with REMOVE.
     */
    public void removeChannel(final int id) {
        service.removeTvChannelFromFavorites(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FavoriteState state = FavoriteState.error(id, CatalogueContentType.TV_CHANNEL, RequestAction.REMOVE, e);
                        publishSubject.onNext(state);
                    }

                    @Override
                    public void onComplete() {
                        FavoriteState state = FavoriteState.success(id, CatalogueContentType.TV_CHANNEL, RequestAction.REMOVE);
                        publishSubject.onNext(state);
                    }
                });
    }

    /**
     * Same flow as addVideo, reported as AUDIO with ADD.
     */
    public void addAudio(final int id) {
        service.addAudioToFavorites(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FavoriteState state = FavoriteState.error(id, CatalogueContentType.AUDIO, RequestAction.ADD, e);
                        publishSubject.onNext(state);
                    }

                    @Override
                    public void onComplete() {
                        FavoriteState state = FavoriteState.success(id, CatalogueContentType.AUDIO, RequestAction.ADD);
                        publishSubject.onNext(state);
                    }
                });
    }

    /**
     * Same flow as addVideo, reported as AUDIO with REMOVE.
     */
    public void removeAudio(final int id) {
        service.removeAudioFromFavorites(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Void aVoid) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        FavoriteState state = FavoriteState.error(id, CatalogueContentType.AUDIO, RequestAction.REMOVE, e);
                        publishSubject.onNext(state);
                    }

                    @Override
                    public void onComplete() {
                        FavoriteState state = FavoriteState.success(id, CatalogueContentType.AUDIO, RequestAction.REMOVE);
                        publishSubject.onNext(state);
                    }
                });
    }

    /**
     * Hands out the subject typed as Observable so callers observe it rather than push states;
     * subscribe before issuing requests to see their outcomes.
     */
    public Observable<FavoriteState> getChanges() {
        return publishSubject;
    }

    /**
     * Outcome of one request, built only through the private success and error factories, so a
     * success state has a null error and an error state carries the failure.
     */
    public static class FavoriteState {
        private final int id;
        private final CatalogueContentType type;
        private final RequestAction action;
        private final boolean success;
        private final Throwable error;

        private static FavoriteState success(int id, CatalogueContentType type, RequestAction action) {
            return new FavoriteState(id, type, action, true, null);
        }

        private static FavoriteState error(int id, CatalogueContentType type, RequestAction action, Throwable error) {
            return new FavoriteState(id, type, action, false, error);
        }

        private FavoriteState(int id, CatalogueContentType type, RequestAction action, boolean success, Throwable error) {
            this.id = id;
            this.type = type;
            this.action = action;
            this.success = success;
            this.error = error;
        }

        public int getId() {
            return id;
        }

        public CatalogueContentType getContentType() {
            return type;
        }

        public RequestAction getAction() {
            return action;
        }

        public boolean isSuccess() {
            return success;
        }

        /**
         * Null when isSuccess is true.
         */
        public Throwable getError() {
            return error;
        }
    }

    /**
     * Tells whether a published state answers an add or a remove request.
     */
    public enum RequestAction {
        ADD, REMOVE
    }
}
