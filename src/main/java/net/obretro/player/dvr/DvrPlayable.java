/*
 * Wraps another Playable and passes every Playable call straight to it, adding only a fixed offset
 * from the live edge. Media, security info, duration, tracks and tag always come from the source,
 * so the wrapper differs from it only through getOffsetMs.
 */
package net.obretro.player.dvr;

import net.obretro.model.player.MediaSpec;
import net.obretro.model.player.SecureInfo;
import net.obretro.player.Playable;
import net.obretro.player.track.TaggedAudioTrack;
import net.obretro.player.track.TaggedBitrate;
import net.obretro.player.track.TaggedSubtitles;

/**
 * The source playable of a DVR stream with the offset from the live edge it is played at.
 */
class DvrPlayable implements Playable {

    private final Playable source;
    /**
     * Set once in the constructor with no range check, so zero or negative values are kept as
     * given; a new offset needs a new wrapper.
     */
    private final long offsetMs;

    DvrPlayable(Playable source, long offsetMs) {
        this.source = source;
        this.offsetMs = offsetMs;
    }

    long getOffsetMs() {
        return offsetMs;
    }

    @Override
    public MediaSpec getMedia() {
        return source.getMedia();
    }

    @Override
    public SecureInfo getSecureInfo() {
        return source.getSecureInfo();
    }

    @Override
    public long getDuration() {
        return source.getDuration();
    }

    @Override
    public TaggedBitrate getBitrate() {
        return source.getBitrate();
    }

    @Override
    public TaggedAudioTrack getAudioTrack() {
        return source.getAudioTrack();
    }

    @Override
    public TaggedSubtitles getSubtitles() {
        return source.getSubtitles();
    }

    @Override
    public Object getTag() {
        return source.getTag();
    }
}
