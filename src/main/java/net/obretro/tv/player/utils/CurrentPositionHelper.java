/*
 * Shows a player's playback position in a debug view, refreshed about once a second while the
 * stream is seekable. setup stores the player and posts the first tick. Each tick reads the
 * position through setProgress, writes the formatted text to the view and schedules the next tick.
 * clean removes every queued tick and drops the player, so it must be called to stop the loop.
 */
package net.obretro.tv.player.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import net.obretro.player2.PlayerDebugUtils;
import net.obretro.player2.VideoPlayer;

public class CurrentPositionHelper {

    /**
     * Message code for the refresh tick; a message with any other code is ignored by the handler.
     */
    private static final int SHOW_PROGRESS = 2;

    private final PlayerDebugView view;
    private Handler handler;
    private VideoPlayer player;

    public CurrentPositionHelper(PlayerDebugView view) {
        this.view = view;
        // A Handler built without a Looper binds to the Looper of the constructing thread, so the
        // helper must be created on a thread that has one, and ticks run on that thread.
        this.handler = new MessageHandler(this);
    }

    public void setup(VideoPlayer player, boolean isSeekable) {
        this.player = player;

        // With a null player nothing is posted and the view text is left unchanged.
        if (this.player != null) {
            if (isSeekable) {
                view.setCurrentPosition("");
                // The view is blanked first and then filled on the first tick, which runs as soon
                // as the queue reaches it.
                handler.sendEmptyMessage(SHOW_PROGRESS);
            } else {
                view.setCurrentPosition("n/a");
            }
        }
    }

    public void clean() {
        // Passing null removes every pending message and callback, so no later tick can reach the
        // view.
        handler.removeCallbacksAndMessages(null);
        player = null;
    }

    private long setProgress() {
        long position;

        // A null player gives 0 and leaves the view text alone; the handler still schedules
        // another tick, so only clean stops the loop.
        if (player == null) {
            return 0;
        } else {
            position = player.getCurrentPosition();
        }

        String text = PlayerDebugUtils.formatTimeInterval(position);
        view.setCurrentPosition(text);

        return position;
    }

    private static class MessageHandler extends Handler {

        private final WeakReference<CurrentPositionHelper> mHelper;

        private MessageHandler(CurrentPositionHelper helper) {
            mHelper = new WeakReference<CurrentPositionHelper>(helper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The handler holds the helper weakly, so queued ticks do not keep it alive; once it
            // has been collected, the tick is dropped and the loop ends.
            CurrentPositionHelper helper = mHelper.get();
            if (helper == null) {
                return;
            }

            long pos;
            switch (msg.what) {
                case SHOW_PROGRESS:
                    pos = helper.setProgress();
                    msg = obtainMessage(SHOW_PROGRESS);
                    // The delay lands the next tick on the next whole second of playback: at 3450
                    // ms the delay is 1000 - 450 = 550 ms, so the next read is near 4000 ms.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                    break;
            }
        }
    }
}
