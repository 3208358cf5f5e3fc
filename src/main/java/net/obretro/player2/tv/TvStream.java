/*
 * Pairs a stream with its channel and, for VOD, the program it was loaded for, taking that
 * program's expiration time as its own. Without a program the expiration is 0, which means none.
 * isStaleForTime checks a moment against the expiration. createPlayableWithStartPositionForTime
 * builds a StreamPlayable that, for seekable VOD program content, starts at the given moment's
 * offset into the program.
 */
package net.obretro.player2.tv;

import net.obretro.model2.TvChannel;
import net.obretro.model2.player.Stream;
import net.obretro.model2.player.epg.EpgProgram;
import net.obretro.player2.api.StreamPlayable;
import net.obretro.player2.api.tv.epg.ExpiringEpgProgram;

public class TvStream {
    private final Stream stream;
    private final TvChannel channel;
    private final ExpiringEpgProgram program;
    private final long expirationTimeMs;

    public TvStream(Stream stream, TvChannel channel,  ExpiringEpgProgram program) {
        this.stream = stream;
        this.channel = channel;
        this.program = program;
        this.expirationTimeMs = program == null ? 0 : program.getExpirationTime();
    }

    public TvStream(Stream stream, TvChannel channel) {
        this(stream, channel, null);
    }

    public TvChannel getChannel() {
        return channel;
    }

    public EpgProgram getProgram() {
        return program;
    }

    public long getExpirationTime() {
        return expirationTimeMs;
    }

    public boolean hasExpiration() {
        return expirationTimeMs > 0;
    }

    public boolean isStaleForTime(long forTimeMs) {
        // With an expiration of 5000, a time of 5000 is not stale but 5001 is; an expiration of 0
        // is never stale.
        return hasExpiration() && forTimeMs > expirationTimeMs;
    }

    public StreamPlayable createPlayableWithStartPositionForTime(long forTimeMs) {
        StreamPlayable playable = new StreamPlayable(stream, 0);
        // Seeking applies only to VOD channels with a program and a seekable playable, and it is
        // skipped whenever the playable's metadata id equals the channel id.
        if (channel.isVod() && channel.getId() != playable.metadata().id()
            && program != null && playable.isSeekable()) {
            // For example, a program starting 180000 ms before forTimeMs gives seekTo 180000; a
            // time before the program start clamps to 0 and keeps the zero-position playable.
            long seekTo = Math.max(0, forTimeMs - program.getStartDate().getTime());
            if (seekTo > 0) {
                // note that we were seek zero position by default
                playable = new StreamPlayable(stream, seekTo);
            }
        }

        return playable;
    }
}
