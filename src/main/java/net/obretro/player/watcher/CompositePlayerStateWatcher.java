/*
 * Builds a fixed set of child watchers for one playable and forwards attach and detach to each of
 * them in list order. Offline media gets only a local history watcher. Otherwise there is a
 * buffering watcher, plus a WSS watcher when the metadata has a WSS url and a BigTV watcher when
 * it has a BigTV url. Session ids reported by the WSS watcher are passed to the buffering watcher,
 * cached here, and forwarded to the external listener.
 */
package net.obretro.player.watcher;

import java.util.ArrayList;
import java.util.List;

import net.obretro.player.PlayableHolder;
import net.obretro.utils.LangUtils;

public class CompositePlayerStateWatcher implements PlayerStateWatcher {

    private final WssPlayerStateWatcher.Factory wssWatcherFactory;
    private final BigTvPlayerStateWatcher.Factory bigTvWatcherFactory;
    private final BufferingPlayerStateWatcher.Factory bufferingWatcherFactory;
    private final LocalHistoryPlayerStateWatcher.Factory localHistoryWatcherFactory;
    private final PlayableHolder playableHolder;
    /**
     * Filled once in the constructor: buffering first, then WSS, then BigTV, or only local history
     * for offline media.
     */
    private final List<PlayerStateWatcher> watchers;

    private boolean attached;
    private String sessionId;
    /**
     * May be set before or after the WSS watcher reports an id; setOnSessionIdChangeListener
     * replays the cached id.
     */
    private OnSessionIdChangeListener externalOnSessionIdChangeListener;

    private CompositePlayerStateWatcher(WssPlayerStateWatcher.Factory wssWatcherFactory,
                                        BigTvPlayerStateWatcher.Factory bigTvWatcherFactory,
                                        BufferingPlayerStateWatcher.Factory bufferingWatcherFactory,
                                        LocalHistoryPlayerStateWatcher.Factory localHistoryWatcherFactory,
                                        PlayableHolder playableHolder) {
        this.wssWatcherFactory = wssWatcherFactory;
        this.bigTvWatcherFactory = bigTvWatcherFactory;
        this.bufferingWatcherFactory = bufferingWatcherFactory;
        this.localHistoryWatcherFactory = localHistoryWatcherFactory;
        this.playableHolder = playableHolder;
        this.watchers = new ArrayList<>();

        // The offline check runs once, so the watcher set never changes for this instance.
        if (playableHolder.getPlayable().getMedia().isOffline()) {
            setupOfflineWatchers();
        } else {
            setupDefaultWatchers();
        }
    }

    private void setupDefaultWatchers() {
        BufferingPlayerStateWatcher bufferingWatcher = bufferingWatcherFactory.create(playableHolder);
        watchers.add(bufferingWatcher);

        if (playableHolder.getMetadata().hasWssUrl()) {
            String wssUrl = playableHolder.getMetadata().getWssUrl();
            WssPlayerStateWatcher wssWatcher = wssWatcherFactory.create(wssUrl);
            // The buffering watcher is created first so that this callback can hand it each new
            // session id.
            wssWatcher.setOnSessionIdChangeListener(sessionId -> {
                // propagate session id to other watchers
                bufferingWatcher.setSessionId(sessionId);
                this.sessionId = sessionId;
                // notify external listener if it has been set
                OnSessionIdChangeListener externalListener = this.externalOnSessionIdChangeListener;
                if (externalListener != null) {
                    externalListener.onSessionIdChanged(sessionId);
                }
            });
            watchers.add(wssWatcher);
        }

        if (playableHolder.getMetadata().hasBigTvUrl()) {
            String bigTvUrl = playableHolder.getMetadata().getBigTvUrl();
            BigTvPlayerStateWatcher bigTvWatcher = bigTvWatcherFactory.create(bigTvUrl, playableHolder.getMetadata());
            watchers.add(bigTvWatcher);
        }
    }

    /**
     * Offline playback gets no buffering, WSS or BigTV tracking, only position history.
     */
    private void setupOfflineWatchers() {
        LocalHistoryPlayerStateWatcher localHistoryWatcher =
                localHistoryWatcherFactory.create(playableHolder.getMetadata().getMedia());
        watchers.add(localHistoryWatcher);
    }

    @Override
    public void setOnSessionIdChangeListener(OnSessionIdChangeListener listener) {
        this.externalOnSessionIdChangeListener = listener;
        // Replays a cached id at once: if the WSS watcher already reported an id before this
        // listener was set, the new listener receives that id immediately.
        if (LangUtils.isNotEmpty(sessionId) && listener != null) {
            listener.onSessionIdChanged(sessionId);
        }
    }

    @Override
    public void attach(Target target) {
        // Repeated attach or detach calls are ignored, so children see each call only once.
        if (attached) {
            return;
        }
        attached = true;
        for (PlayerStateWatcher watcher : watchers) {
            watcher.attach(target);
        }
    }

    @Override
    public void detach(Target target) {
        if (!attached) {
            return;
        }
        attached = false;
        for (PlayerStateWatcher watcher : watchers) {
            watcher.detach(target);
        }
    }

    /**
     * Holds the child factories; each create builds a composite for one playable holder.
     */
    public static class Factory implements PlayerStateWatcher.Factory<PlayableHolder> {

        private final WssPlayerStateWatcher.Factory wssWatcherFactory;
        private final BigTvPlayerStateWatcher.Factory bigTvWatcherFactory;
        private final BufferingPlayerStateWatcher.Factory bufferingWatcherFactory;
        private final LocalHistoryPlayerStateWatcher.Factory localHistoryWatcherFactory;

        public Factory(WssPlayerStateWatcher.Factory wssWatcherFactory,
                       BigTvPlayerStateWatcher.Factory bigTvWatcherFactory,
                       BufferingPlayerStateWatcher.Factory bufferingWatcherFactory,
                       LocalHistoryPlayerStateWatcher.Factory localHistoryWatcherFactory) {
            this.wssWatcherFactory = wssWatcherFactory;
            this.bigTvWatcherFactory = bigTvWatcherFactory;
            this.bufferingWatcherFactory = bufferingWatcherFactory;
            this.localHistoryWatcherFactory = localHistoryWatcherFactory;
        }

        @Override
        public CompositePlayerStateWatcher create(PlayableHolder playableHolder) {
            return new CompositePlayerStateWatcher(wssWatcherFactory, bigTvWatcherFactory, bufferingWatcherFactory,
                    localHistoryWatcherFactory, playableHolder);
        }
    }
}
