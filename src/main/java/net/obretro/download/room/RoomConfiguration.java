/*
 * Room entity for a settings row, keyed by id, recording whether downloading is enabled.
 */
package net.obretro.download.room;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class RoomConfiguration {

    @PrimaryKey
    public long id;

    @ColumnInfo(name = "download_enabled")
    public boolean downloadEnabled;

}
