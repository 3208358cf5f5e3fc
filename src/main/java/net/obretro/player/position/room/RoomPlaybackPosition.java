/*
 * Room entity for one row of positions: the item's string key as primary key, its playback
 * position in milliseconds, and the time the row was last written, which decides which rows
 * survive trimming.
 */
package net.obretro.player.position.room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

@Entity(
        tableName = "positions",
        indices = @Index(value = {"object_id"}, unique = true)
)
public class RoomPlaybackPosition {
    // @NonNull makes the column NOT NULL, matching the table that createAllTables creates.
    @PrimaryKey
    @ColumnInfo(name = "object_id")
    @NonNull
    public String objectId;
    @ColumnInfo(name = "position")
    public long positionMs;
    @ColumnInfo(name = "last_updated_timestamp")
    public long lastUpdatedTimestamp;
}
