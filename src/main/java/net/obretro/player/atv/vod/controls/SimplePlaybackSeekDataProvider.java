/*
 * Supplies leanback's seek bar with up to 100 evenly spaced positions starting at 0, never closer
 * together than 10 seconds; a negative duration is treated as 0.
 */
package net.obretro.player.atv.vod.controls;

import androidx.leanback.widget.PlaybackSeekDataProvider;

import java.util.concurrent.TimeUnit;

public class SimplePlaybackSeekDataProvider extends PlaybackSeekDataProvider{

    private static final int POSITIONS_SIZE = 100;
    private static final long MIN_SEEK_STEP_MS = TimeUnit.SECONDS.toMillis(10);
    private final long[] seekPositions;


    public SimplePlaybackSeekDataProvider(long duration){
        duration = Math.max(0, duration);
        seekPositions = createSeekPositions(duration);
    }

    private long[] createSeekPositions(final long duration){
        // Example: 3,600,000 ms gives step 36,000 and 100 positions; 50,000 ms gives step 10,000
        // and 5 positions; anything under 10 s gives an empty array.
        final long step = Math.max(duration / POSITIONS_SIZE, MIN_SEEK_STEP_MS);

        final int size = (int) (duration / step);

        final long[] result = new long[size];
        for (int i = 0; i < size; i++) {
            result[i] = step * i;
        }
        return result;
    }


    @Override
    public long[] getSeekPositions() {
        return seekPositions;
    }
}
