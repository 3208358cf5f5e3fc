/*
 * Room DAO declaring three operations on the positions table: lookup by object_id, an insert that
 * replaces any row with the same key, and deletion of every row outside the maxRecords most
 * recently updated.
 */
package net.obretro.player.position.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public abstract class PlaybackPositionDao {

    @Query("SELECT * FROM positions WHERE object_id = :objectId")
    public abstract RoomPlaybackPosition getPosition(String objectId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long savePosition(RoomPlaybackPosition position);

    /**
     * With maxRecords 100 and 101 rows, the subquery keeps the 100 newest ids and the oldest row
     * is deleted. Rows with equal timestamps at the cutoff have no defined order.
     */
    @Query("DELETE FROM positions " +
            "WHERE object_id " +
            "NOT IN(SELECT object_id " +
                "FROM positions " +
                "ORDER BY last_updated_timestamp DESC " +
                "LIMIT :maxRecords)")
    public abstract void deleteStalePositions(int maxRecords);
}
