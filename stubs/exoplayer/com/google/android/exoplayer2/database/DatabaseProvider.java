/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.database.DatabaseProvider): gives the player's caches their database. */
package com.google.android.exoplayer2.database;

public interface DatabaseProvider {
}
