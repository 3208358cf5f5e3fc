/*
 * Dispatches androidx lifecycle events to an AppLifecycleObserver: ON_START invokes
 * onEnterForeground and ON_STOP invokes onEnterBackground, and every other event is ignored. The
 * lifecycle runtime calls callMethods, and the receiver is fixed at construction.
 */
package net.obretro.analytics.tracker;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppLifecycleObserver_LifecycleAdapter implements GeneratedAdapter {
    final AppLifecycleObserver receiver;

    AppLifecycleObserver_LifecycleAdapter(AppLifecycleObserver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The observer has no ON_ANY handler, so the onAny pass returns at once; when a logger is
        // given, it can veto a repeat call of the same method.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
                receiver.onEnterForeground();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("onEnterBackground", 1)) {
                receiver.onEnterBackground();
            }
            return;
        }
    }
}
