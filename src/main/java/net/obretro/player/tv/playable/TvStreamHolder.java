/*
 * Bundles one TV stream with its channel, optional EPG program, anchor flag and preview lines, and
 * turns that bundle into a PlayableHolder for the player. The expiration time is read once from
 * the program at construction, so later staleness checks compare against a fixed value.
 * createPlayableHolderWithStartPositionForTime converts the stream into a playable whose duration
 * comes from the program's dates and whose tag is the program's id. It then converts the stream's
 * metadata and works out where playback should begin for a given wall-clock time.
 */
package net.obretro.player.tv.playable;

import java.util.Collections;
import java.util.Date;

import net.obretro.epg.ExpiringEpgProgram;
import net.obretro.model.TvChannel;
import net.obretro.model.player.DefaultStream;
import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlayableMetadataConverter;
import net.obretro.player.TrackPlayable;

public class TvStreamHolder {
    private final DefaultStream stream;

    private final TvChannel channel;
    private final ExpiringEpgProgram program;
    private final boolean isAnchor;
    private final PreviewLinesHolder previewLinesHolder;

    private final long expirationTimeMs;

    public TvStreamHolder(DefaultStream stream,
                          TvChannel channel,
                          ExpiringEpgProgram program,
                          boolean isAnchor,
                          PreviewLinesHolder previewLinesHolder) {
        this.stream = stream;
        this.channel = channel;
        this.program = program;
        this.isAnchor = isAnchor;
        this.previewLinesHolder = previewLinesHolder;
        // Without a program the expiration is 0, which hasExpiration treats as no expiration, so
        // such a holder is never stale.
        this.expirationTimeMs = program == null ? 0 : program.getExpirationTime();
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

    public boolean isAnchor() {
        return isAnchor;
    }

    public boolean hasExpiration() {
        return expirationTimeMs > 0;
    }

    public boolean isStaleForTime(long timeMs) {
        // Only a time strictly after the expiration counts as stale; a time equal to it is still
        // fresh.
        return hasExpiration() && timeMs > expirationTimeMs;
    }

    public static PlayableHolder createPlayableHolderWithStartPositionForTime(
            PlayableConverter playableConverter,
            PlayableMetadataConverter metadataConverter,
            TvStreamHolder streamHolder,
            long timeMs) {

        Object tag = extractTag(streamHolder);
        long duration = calcDuration(streamHolder.program);
        TrackPlayable playable = playableConverter.convert(streamHolder.stream, duration, tag);

        PlayableMetadata metadata = metadataConverter.convertObretroStream(streamHolder.stream);

        // The start position depends on the converted metadata, so it is computed after the
        // metadata conversion.
        long startPosition = calcStartPositionForTime(streamHolder.channel, streamHolder.program, metadata, timeMs);

        return new PlayableHolder(
                playable,
                metadata,
                startPosition,
                Collections.emptyList(),
                streamHolder.previewLinesHolder,
                streamHolder.isAnchor()
        );
    }

    /**
     * The program's obretro id becomes the playable tag; without a program the tag is null.
     */
    private static Object extractTag(TvStreamHolder streamHolder) {
        Object tag = null;
        final ExpiringEpgProgram program = streamHolder.program;
        if (program != null) {
            tag = program.getObretroId();
        }
        return tag;
    }

    private static long calcStartPositionForTime(TvChannel channel,
                                                 EpgProgram program,
                                                 PlayableMetadata metadata,
                                                 long timeMs) {
        // Channels that are not VOD always start at position 0.
        if (!channel.isVod()) {
            return 0;
        }
        // When the metadata's media id equals the channel id, the stream is the channel itself
        // rather than a program, so there is no program offset to apply.
        if (metadata.getMedia() != null && channel.getId() == metadata.getMedia().getObretroId()) {
            return 0;
        }
        if (program != null && metadata.isSeekable()) {
            // Offset into the program, clamped at 0: a program starting at 1,000,000 ms with
            // timeMs 1,600,000 starts at 600,000; a timeMs before the program start gives 0.
            return Math.max(0, timeMs - program.getStartDate().getTime());
        }

        return 0;
    }

    public static long calcDuration(EpgProgram program) {
        if (program == null) {
            return 0;
        }

        final Date startDate = program.getStartDate();
        final Date endDate = program.getEndDate();

        // A missing date is read as 0 ms. For example, start 1,000 and end 4,600 give a duration
        // of 3,600.
        final long start = startDate == null ? 0 : startDate.getTime();
        final long end = endDate == null ? 0 : endDate.getTime();
        return end - start;
    }
}
