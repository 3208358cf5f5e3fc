/*
 * Watches system headset plug broadcasts and tells the listener only when the state goes from
 * plugged, with or without a microphone, to unplugged. start registers the receiver and stop
 * unregisters it; the started flag makes repeated calls of either do nothing. The receiver keeps
 * the last seen state, so a first unplugged broadcast after creation only records the state, and a
 * repeated unplugged broadcast notifies nothing.
 */
package net.obretro.player.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class HeadsetPlugStateNotifierImpl implements HeadsetPlugStateNotifier {

    /**
     * The initial state, and the default when a broadcast lacks the state extra, so neither counts
     * as a previous plugged state.
     */
    private static final int HEADSET_PLUG_STATE_UNKNOWN = -1;
    private static final int HEADSET_PLUG_STATE_UNPLUGGED = 0;
    private static final int HEADSET_PLUG_STATE_PLUGGED_WITH_MIC = 1;
    private static final int HEADSET_PLUG_STATE_PLUGGED_WITHOUT_MIC = 2;

    private static final String HEADSET_PLUG_STATE_EXTRA = "state";

    private final Context context;

    private Listener listener;

    private boolean started;
    /**
     * Last state seen in a broadcast; stop does not reset it, so it carries over into the next
     * start.
     */
    private int headsetPlugState = HEADSET_PLUG_STATE_UNKNOWN;

    public HeadsetPlugStateNotifierImpl(Context context) {
        this.context = context;
    }

    @Override
    public void start() {
        if (!started) {
            startInternal();
        }
    }

    @Override
    public void stop() {
        if (started) {
            stopInternal();
        }
    }

    private void startInternal() {
        started = true;
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        context.registerReceiver(headsetPlugStateReceiver, filter);
    }

    private void stopInternal() {
        started = false;
        context.unregisterReceiver(headsetPlugStateReceiver);
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void onHeadsetPlugUnplugged() {
        if (listener != null) {
            listener.onHeadsetPlugUnplugged();
        }
    }

    private final BroadcastReceiver headsetPlugStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                int headsetPlugState = intent.getIntExtra(HEADSET_PLUG_STATE_EXTRA, HEADSET_PLUG_STATE_UNKNOWN);
                // Example: a state of 1 followed by 0 notifies, while UNKNOWN followed by 0, or 0
                // followed by 0, does not.
                if (headsetPlugState == HEADSET_PLUG_STATE_UNPLUGGED &&
                        (HeadsetPlugStateNotifierImpl.this.headsetPlugState == HEADSET_PLUG_STATE_PLUGGED_WITH_MIC
                                || HeadsetPlugStateNotifierImpl.this.headsetPlugState == HEADSET_PLUG_STATE_PLUGGED_WITHOUT_MIC)) {
                    onHeadsetPlugUnplugged();
                }
                // Updated after the check, so the comparison above sees the previous state rather
                // than the new one.
                HeadsetPlugStateNotifierImpl.this.headsetPlugState = headsetPlugState;
            }
        }
    };
}
