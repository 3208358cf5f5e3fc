/*
 * Stores and reads a resume position for each playable item through the DAO, keyed by a string id.
 * Integer ids are turned into their decimal string, so both overloads share one row per item.
 * Reads run lazily inside a Single and fall back to 0 on any error. Writes run on the RxJava io
 * scheduler: they insert or replace the row, then trim the table to the most recently updated
 * records.
 */
package net.obretro.player.position;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.PlaybackPositionManager;
import net.obretro.player.position.room.PlaybackPositionDao;
import net.obretro.player.position.room.RoomPlaybackPosition;

public class PlaybackPositionManagerImpl implements PlaybackPositionManager {

    /**
     * Number of rows kept after each save; rows with older last-update times beyond this count are
     * deleted.
     */
    private static final int RECORDS_LIMIT = 100;

    private final PlaybackPositionDao playbackPositionDao;

    public PlaybackPositionManagerImpl(PlaybackPositionDao playbackPositionDao) {
        this.playbackPositionDao = playbackPositionDao;
    }

    @Override
    public Single<Long> getPosition(int videoId) {
        // Video id 42 becomes the key "42", which is the same row that a string call with "42"
        // reads.
        return getPosition(Integer.toString(videoId));
    }

    @Override
    public void savePosition(int videoId, long positionMs) {
        savePosition(Integer.toString(videoId), positionMs);
    }

    @Override
    public Single<Long> getPosition(String objectId) {
        // When no row exists the DAO returns null, so reading positionMs throws. onErrorResumeNext
        // turns that into 0, and the caller starts from the beginning.
        return Single
                .fromCallable(() -> playbackPositionDao.getPosition(objectId).positionMs)
                .onErrorResumeNext(Single.just(0L));
    }

    @Override
    public void savePosition(String objectId, long positionMs) {
        // Save and trim run in this order inside one action, so the new row, which carries the
        // newest timestamp, is counted among the rows kept. The work is scheduled on another
        // thread, so this method can return before the write finishes.
        Completable.fromAction(() -> {
            playbackPositionDao.savePosition(createPlaybackPosition(objectId, positionMs));
            playbackPositionDao.deleteStalePositions(RECORDS_LIMIT);
        })
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    private static RoomPlaybackPosition createPlaybackPosition(String objectId, long positionMs) {
        RoomPlaybackPosition playbackPosition = new RoomPlaybackPosition();
        playbackPosition.objectId = objectId;
        playbackPosition.positionMs = positionMs;
        // Wall-clock time sets the ordering that deleteStalePositions uses to pick which rows
        // survive.
        playbackPosition.lastUpdatedTimestamp = System.currentTimeMillis();
        return playbackPosition;
    }
}
