/*
 * Contract for a player of some Playable type, covering lifecycle calls, surface binding, track
 * selection, seeking, resume window and position, buffering queries and scaling mode. A Factory
 * produces instances, and a Listener set on the player receives start, state change, error, video
 * size, track list and subtitle cue events.
 */
package net.obretro.player2;

import android.view.SurfaceView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;
import java.util.Set;

import net.obretro.player2.api.Playable;

public interface VideoPlayer<P extends Playable> {

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void setListener(Listener listener);

    void setPlayable(P playable);

    void setSurfaceView(SurfaceView surfaceView);

    void selectTrack(TrackType type, String tag);

    boolean isPlaying();

    void seekTo(long position);

    boolean shouldAutoPlay();

    void setShouldAutoPlay(boolean shouldAutoPlay);

    /**
     * Resume window and resume position are separate values, stored and read through their own
     * getters and setters.
     */
    int getResumeWindow();

    void setResumeWindow(int resumeWindow);

    long getResumePosition();

    void setResumePosition(long resumePosition);

    long getCurrentPosition();

    long getBufferedPosition();

    int getBufferedPercentage();

    long getDuration();

    void setVideoScalingMode(int mode);

    int getVideoScalingMode();

    interface Factory<P extends Playable> {
        VideoPlayer<P> create();
    }

    interface Listener {

        void onPlaybackStarted();

        void onPlaybackStateChanged(boolean playing, int state);

        void onPlaybackError(Exception ex);

        void onVideoSizeChanged(int width, int height, float pixelRatio);

        /**
         * The available audio and subtitle tags arrive as sets, so repeated tags appear once.
         */
        void onTracksPrepared(Set<String> audioTrackTags, Set<String> subtitleTrackTags);

        void onCues(List<Cue> cues);
    }
}
