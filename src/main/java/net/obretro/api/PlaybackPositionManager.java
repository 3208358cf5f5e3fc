/*
 * Stores and reads a playback position keyed by video id or by URL.
 */
package net.obretro.api;

import io.reactivex.Single;

public interface PlaybackPositionManager {

    void savePosition(int videoId, long position);

    void savePosition(String url, long position);

    Single<Long> getPosition(int videoId);

    Single<Long> getPosition(String url);
}
