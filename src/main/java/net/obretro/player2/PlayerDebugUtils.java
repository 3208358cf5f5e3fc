/*
 * Debug helpers that name ExoPlayer state codes, log how a TV stream's start position relates to
 * its current program, and format millisecond spans as hours, minutes and seconds.
 */
package net.obretro.player2;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlayer;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.obretro.model2.player.epg.EpgProgram;
import net.obretro.player2.api.StreamPlayable;
import net.obretro.player2.tv.TvStream;

public class PlayerDebugUtils {

    /**
     * A 24-hour clock in the device locale; one shared instance formats every timestamp logged
     * here.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /**
     * Any code other than the four ExoPlayer states listed gives STATE_UNKNOWN.
     */
    public static String getPlaybackStateString(int state) {
        String text;
        switch (state) {
            case ExoPlayer.STATE_BUFFERING :
                text = "STATE_BUFFERING";
                break;
            case ExoPlayer.STATE_ENDED :
                text = "STATE_ENDED";
                break;
            case ExoPlayer.STATE_IDLE :
                text = "STATE_IDLE";
                break;
            case ExoPlayer.STATE_READY :
                text = "STATE_READY";
                break;
            default:
                text = "STATE_UNKNOWN";
                break;
        }
        return text;
    }

    /**
     * Logs at error level, and logs nothing when the stream has no program. The position line
     * shows the playable's start position as an interval, not as a clock time.
     */
    public static void explainTvStreamStartPosition(String customTag, TvStream tvStream, StreamPlayable startPosition) {
        final EpgProgram program = tvStream.getProgram();
        if (program != null) {

            String timeline = String.format("\n\t\t%s now\n\t\t%s program start\n\t\t%s position",
                    DATE_FORMAT.format(new Date()),
                    DATE_FORMAT.format(program.getStartDate()),
                    formatTimeInterval(startPosition.getStartPosition())
            );

            Log.e(customTag, "explainStartPosition(),\n\tprogram: '"+program.getTitle()+"' ["+
                    program.formatTime(DATE_FORMAT)+"]\n\toffset calculation:" + timeline);
        }
    }

    /**
     * Example: 3725000 ms is 3725 s, which gives 5 s, 62 % 60 = 2 min and 1 h, so "01:02:05".
     * Hours do not wrap, so 90000000 ms gives "25:00:00", and leftover milliseconds are dropped.
     */
    public static String formatTimeInterval(long timeMillis) {
        long seconds = (timeMillis / 1000) % 60;
        long minutes = (timeMillis / 1000) / 60 % 60;
        long hours = (timeMillis / 1000) / 3600;

        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }
}
