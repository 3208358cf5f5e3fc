/*
 * Reads and saves playback positions keyed by video id or URL; reads return a Single.
 */
package net.obretro.player.position;

import io.reactivex.Single;

public interface PlaybackPositionManager {

    Single<Long> getPosition(int videoId);

    Single<Long> getPosition(String videoUrl);

    void savePosition(int videoId, long position);

    void savePosition(String videoUrl, long position);

}
