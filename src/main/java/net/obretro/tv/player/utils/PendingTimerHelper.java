/*
 * Shows a countdown to a pending action in a debug view. setup stores the wall-clock deadline,
 * makes the pending text visible and posts the first tick. Each tick writes the time left and
 * schedules another tick until the time left reaches zero, when "executing..." stays on screen.
 * clean hides the text, removes queued ticks and resets the deadline.
 */
package net.obretro.tv.player.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import net.obretro.player2.PlayerDebugUtils;

public class PendingTimerHelper {

    private static final int SHOW_PROGRESS = 2;

    private final PlayerDebugView view;
    private Handler handler;
    /**
     * Deadline in System.currentTimeMillis terms; setProgress compares it with the wall clock.
     */
    private long expirationTimeInMillis;

    public PendingTimerHelper(PlayerDebugView text) {
        this.view = text;
        this.handler = new MessageHandler(this);
    }

    public void setup(long expirationTimeInMillis) {
        this.expirationTimeInMillis = expirationTimeInMillis;

        view.setPendingAction("");
        view.setPendingActionVisible(true);
        // The handler is created on the constructing thread's Looper, so the countdown runs on
        // that thread.
        handler.sendEmptyMessage(SHOW_PROGRESS);
    }

    /**
     * Hiding the text before removing messages is safe because no tick runs between the two calls
     * on the same thread.
     */
    public void clean() {
        view.setPendingActionVisible(false);
        handler.removeCallbacksAndMessages(null);
        this.expirationTimeInMillis = 0;
    }

    private long setProgress() {
        long pending;

        long now = System.currentTimeMillis();

        pending = expirationTimeInMillis - now;

        // Clamping makes a past deadline, or 0 after clean, read as exactly zero, so the handler
        // stops rescheduling.
        if (pending < 0) pending = 0;

        if (pending > 0) {
            String text = PlayerDebugUtils.formatTimeInterval(pending);
            view.setPendingAction(text);
        } else {
            view.setPendingAction("executing...");
        }

        return pending;
    }

    private static class MessageHandler extends Handler {

        private final WeakReference<PendingTimerHelper> mHelper;

        private MessageHandler(PendingTimerHelper helper) {
            mHelper = new WeakReference<PendingTimerHelper>(helper);
        }

        @Override
        public void handleMessage(Message msg) {
            PendingTimerHelper helper = mHelper.get();
            if (helper == null) {
                return;
            }

            long pos;
            switch (msg.what) {
                case SHOW_PROGRESS:
                    pos = helper.setProgress();
                    // Rescheduling stops at zero, so "executing..." stays until clean or a new
                    // setup. Example: 2300 ms left schedules the next tick 1000 - 300 = 700 ms
                    // later.
                    if (pos > 0) {
                        msg = obtainMessage(SHOW_PROGRESS);
                        sendMessageDelayed(msg, 1000 - (pos % 1000));
                    }
                    break;
            }
        }
    }
}
