/*
 * Turns Android media broadcasts (mounted, checking, unmounted, eject, unmountable, removed, bad
 * removal) into a stream of action and path pairs. start registers a broadcast receiver and stop
 * unregisters it, and both check the nullable receiver field, so repeated calls do nothing extra.
 * Subscribers get events only while the receiver is registered, and the PublishSubject gives no
 * replay of earlier events. Instances come from the nested Factory because the constructor is
 * private.
 */
package net.obretro.download.storage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;

public class StorageStateNotifier {

    private final Context context;
    /**
     * Shared by the receiver and every subscriber and kept across start and stop cycles, so
     * subscriptions taken before start still get later events.
     */
    private final PublishSubject<StorageStateChange> changeSubject;

    /**
     * Non-null exactly while registered; start and stop use it as the registration flag.
     */
    private BroadcastReceiver receiver;

    private StorageStateNotifier(Context context) {
        this.context = context;
        this.changeSubject = PublishSubject.create();
    }

    public void start() {
        if (receiver == null) {
            registerReceiver();
        }
    }

    public void stop() {
        if (receiver != null) {
            // Unregistering needs the same receiver instance that was registered, which this field
            // holds.
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public Observable<StorageStateChange> getStorageStateChanges() {
        // Drops an event equal to the one just before it by action and path: two MOUNTED
        // broadcasts for one path in a row yield one item, while MOUNTED, UNMOUNTED, MOUNTED
        // yields three. Each call builds a new chain, so this filtering is per subscriber.
        return changeSubject
            .distinctUntilChanged();
    }

    private void registerReceiver() {
        receiver = createReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_MEDIA_MOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_CHECKING);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTED);
        filter.addAction(Intent.ACTION_MEDIA_EJECT);
        filter.addAction(Intent.ACTION_MEDIA_UNMOUNTABLE);
        filter.addAction(Intent.ACTION_MEDIA_REMOVED);
        filter.addAction(Intent.ACTION_MEDIA_BAD_REMOVAL);
        // Media broadcasts carry a file-scheme data URI, so without this scheme the filter would
        // match none of them.
        filter.addDataScheme("file");
        context.registerReceiver(receiver, filter);
    }

    private BroadcastReceiver createReceiver() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Holds the intent's data URI as a string, not a bare file system path, and may be
                // null.
                String path = intent.getDataString();
                StorageStateChange stateChange = new StorageStateChange(action, path);
                // onNext runs on the thread that delivers the broadcast, so subscribers see events
                // there unless they switch schedulers.
                changeSubject.onNext(stateChange);
            }
        };
    }

    /**
     * Value object whose equals and hashCode over action and path are what distinctUntilChanged
     * compares.
     */
    public static class StorageStateChange {
        public final String action;
        public final String path;

        public StorageStateChange(String action, String path) {
            this.action = action;
            this.path = path;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            StorageStateChange that = (StorageStateChange) o;
            return Objects.equals(action, that.action) &&
                Objects.equals(path, that.path);
        }

        @Override
        public int hashCode() {
            return Objects.hash(action, path);
        }

        @Override
        public String toString() {
            return "action = '" + action + '\'' +
                ", path = '" + path + '\'';
        }
    }

    /**
     * Holds the context so notifiers can be built later; each create call returns a new notifier
     * with its own subject and receiver.
     */
    public static class Factory {

        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        public StorageStateNotifier create() {
            return new StorageStateNotifier(context);
        }
    }

}
