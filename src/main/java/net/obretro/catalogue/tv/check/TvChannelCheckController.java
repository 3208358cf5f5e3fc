/*
 * Decides where a deep link to a TV channel leads. The controller looks the channel up through
 * TvChannelCheckManager on an io thread, moves the result to the main thread and hands it to its
 * View, which plays the channel or opens its subscription. A check runs on every start and on each
 * retry, and progress is shown before the lookup begins. Any failure of the lookup ends in
 * showError, including a channel id that no group holds. The Factory builds controllers from a
 * boxed id and start time.
 */
package net.obretro.catalogue.tv.check;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.obretro.commons.controllers.ControllerFactory2;
import net.obretro.commons.controllers.RxController;
import net.obretro.model.TvChannel;

/**
 * Checks the channel a deep link names before playback: an available channel plays (from the
 * given start time for a catch-up), an unavailable one opens its subscription instead.
 */
public class TvChannelCheckController extends RxController<TvChannelCheckController.View> {

    private final TvChannelCheckManager checkManager;
    private final int channelId;
    private final long startTime;

    TvChannelCheckController(TvChannelCheckManager checkManager, int channelId, long startTime) {
        this.checkManager = checkManager;
        this.channelId = channelId;
        this.startTime = startTime;
    }

    @Override
    public void start() {
        // The base start runs first, so the controller already counts as started when the check
        // begins.
        super.start();
        check();
    }

    public void retry() {
        check();
    }

    private void check() {
        getView().showProgress();
        // This is kept as a stoppable subscription, so stop cancels a lookup still in flight and
        // the next start runs the check again.
        addStoppableSubscription(checkManager.getChannel(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChannelLoaded, error -> getView().showError()));
    }

    private void onChannelLoaded(TvChannel channel) {
        if (channel.isAvailable()) {
            getView().play(channel, startTime);
        } else {
            getView().openSubscription(channel);
        }
    }

    public interface View {
        void showProgress();

        void showError();

        /**
         * startTime is 0 or less for live playback.
         */
        void play(TvChannel channel, long startTime);

        void openSubscription(TvChannel channel);
    }

    public static class Factory implements ControllerFactory2<Integer, Long, TvChannelCheckController> {

        private final TvChannelCheckManager checkManager;

        public Factory(TvChannelCheckManager checkManager) {
            this.checkManager = checkManager;
        }

        @Override
        public TvChannelCheckController createController(Integer channelId, Long startTime) {
            // Both arguments are unboxed here, so a null id or start time throws
            // NullPointerException.
            return new TvChannelCheckController(checkManager, channelId, startTime);
        }
    }
}
