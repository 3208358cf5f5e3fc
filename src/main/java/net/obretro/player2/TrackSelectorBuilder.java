/*
 * Builds an ExoPlayer DefaultTrackSelector that picks video quality from measured bandwidth and,
 * when the playable names an audio track tag, prefers that audio language. The one-argument build
 * passes a default initial bitrate cap to the two-argument build. The bandwidth meter given to the
 * constructor is shared by every adaptive factory this builder creates.
 */
package net.obretro.player2;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import net.obretro.model2.player.AudioTrack;
import net.obretro.player2.api.Playable;

public class TrackSelectorBuilder {

    /**
     * Default cap on the first video bitrate chosen before any bandwidth is measured, in bits per
     * second as ExoPlayer expects.
     */
    private static final int CUSTOM_MAX_INITIAL_BITRATE = 4_000_000;

    private final BandwidthMeter bandwidthMeter;

    public TrackSelectorBuilder(BandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    public DefaultTrackSelector build(Playable playable) {
        return build(playable, CUSTOM_MAX_INITIAL_BITRATE);
    }

    public DefaultTrackSelector build(Playable playable, int maxInitialBitrate) {
        // In ExoPlayer's argument order: the initial bitrate cap, 10000 ms of buffer needed before
        // switching up, 25000 ms buffer limit for switching down, 25000 ms kept after discarding,
        // and 0.75 of the bandwidth estimate counted as usable.
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter,
                maxInitialBitrate,
                10000,
                25000,
                25000,
                0.75F);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        AudioTrack audioTrack = playable.audioTrack();
        // Without a track or tag, the selector keeps its default audio preference, and the tag is
        // passed as the language value.
        if ((audioTrack != null) && (audioTrack.getTag() != null)) {
            DefaultTrackSelector.Parameters defaultSelectorParams = trackSelector.getParameters();
            // Parameters objects are immutable, so the derived copy must be set back on the
            // selector to take effect.
            DefaultTrackSelector.Parameters newSelectorParams = defaultSelectorParams.withPreferredAudioLanguage(audioTrack.getTag());
            trackSelector.setParameters(newSelectorParams);
        }

        return trackSelector;
    }

}
