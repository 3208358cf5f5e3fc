/*
 * Pairs a DefaultStream with its channel and, for program-based content, the ExpiringEpgProgram it
 * belongs to. It also caches that program's expiration time. The static helpers turn a TvStream
 * into a PlayableHolder: they compute the duration from the program's dates, take the program's id
 * as the playable's tag, and compute a start position. The start position is nonzero only for
 * seekable catch-up VOD content that has a program.
 */
package net.obretro.player.tv.playable;

import java.util.Date;

import net.obretro.epg.ExpiringEpgProgram;
import net.obretro.model.TvChannel;
import net.obretro.model.player.DefaultStream;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlayableMetadataConverter;
import net.obretro.player.TrackPlayable;

public class TvStream {
    private final DefaultStream stream;
    private final TvChannel channel;
    private final ExpiringEpgProgram program;
    private final long expirationTimeMs;

    public TvStream(DefaultStream stream, TvChannel channel, ExpiringEpgProgram program) {
        this.stream = stream;
        this.channel = channel;
        this.program = program;
        // An expiration of 0 means the stream never expires, and hasExpiration and isStaleForTime
        // both rely on that.
        this.expirationTimeMs = program == null ? 0L : program.getExpirationTime();
    }

    public TvStream(DefaultStream stream, TvChannel channel) {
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

    public boolean isStaleForTime(long time) {
        // The comparison is strict, so a time exactly equal to the expiration is not yet stale.
        return hasExpiration() && time > expirationTimeMs;
    }

    public static PlayableHolder createPlayableHolderWithStartPositionForTime(PlayableConverter playableConverter, TvStream tvStream, long currentTimeMs) {
        Object tag = extractTag(tvStream);
        long duration = calcDuration(tvStream.program);

        TrackPlayable trackPlayable = playableConverter.convert(tvStream.stream, duration, tag);
        PlayableMetadata metadata = new PlayableMetadataConverter().convertObretroStream(tvStream.stream);
        // The converted metadata is needed here because both the seekability flag and the media id
        // come from it.
        long startPosition = calcStartPositionForTime(tvStream.channel, tvStream.program, metadata, currentTimeMs);

        return new PlayableHolder(trackPlayable, metadata, startPosition);
    }

    private static Object extractTag(TvStream tvStream) {
        return tvStream.program != null ? tvStream.program.getObretroId() : null;
    }

    private static long calcStartPositionForTime(TvChannel channel, EpgProgram program, PlayableMetadata metadata, long currentTime) {
        // if the channel isn't vod there is no start position
        if (!channel.isVod()) {
            return 0L;
        }

        // playing main content - no start position
        if (channel.getId() == metadata.getMedia().getObretroId()) {
            return 0L;
        }

        // otherwise - catch up TV. if the stream isn't seekable there is no start position
        if (program == null || !metadata.isSeekable()) {
            return 0L;
        }

        // For example, a program starting at 10:00:00 with the current time at 10:12:30 gives
        // 750,000 ms. A program that starts in the future is clamped to 0.
        return Math.max(0L, currentTime - program.getStartDate().getTime());
    }


    public static long calcDuration(EpgProgram program) {
        if (program == null) {
            return 0L;
        }

        Date startDate = program.getStartDate();
        // A missing date counts as 0. For example, a start of 1,000 and an end of 61,000 give a
        // duration of 60,000.
        long startTime = startDate != null ? startDate.getTime() : 0L;
        Date endDate = program.getEndDate();
        long endTime = endDate != null ? endDate.getTime() : 0L;

        return endTime - startTime;
    }
}
