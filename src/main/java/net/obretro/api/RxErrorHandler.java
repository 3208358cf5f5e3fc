package net.obretro.api;

import android.util.Log;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.SocketException;

/**
 * Global RxJava error handler for errors that no subscriber can receive any more. Network and
 * interruption errors of cancelled streams are dropped; programming errors still crash.
 */
public class RxErrorHandler implements Consumer<Throwable> {

    private static final String TAG = "RxErrorHandler";

    @Override
    public void accept(Throwable e) {
        // Unwraps one level so the checks below see the real error; an UndeliverableException
        // without a cause is only logged.
        if (e instanceof UndeliverableException && e.getCause() != null) {
            e = e.getCause();
        }
        if (e instanceof IOException || e instanceof SocketException || e instanceof InterruptedException) {
            // A cancelled request or an interrupted blocking call: nobody waits for the result.
            return;
        }
        if (e instanceof NullPointerException || e instanceof IllegalArgumentException
                || e instanceof IllegalStateException) {
            // Passed on to the current thread's handler as if thrown there; with no handler set it
            // is dropped without a log.
            Thread thread = Thread.currentThread();
            Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
            if (handler != null) {
                handler.uncaughtException(thread, e);
            }
            return;
        }
        // Any other error is only logged.
        Log.w(TAG, "Undeliverable exception received", e);
    }
}
