/*
 * Opens the playback settings screen for one track type, using the descriptors held in the given
 * track info. run picks the request for video bitrate, audio track or subtitles, each with its
 * localized title. changePlaybackSettings wraps that request with Parceler into an intent extra
 * and starts PlaybackSettingsActivity for a result with a scene transition. Being a Runnable, it
 * can be posted to a handler or invoked directly through select.
 */
package net.obretro.tv.player.vod;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;

import net.obretro.player2.TrackType;
import net.obretro.player2.settings.PlaybackSettingsTrackInfo;
import net.obretro.tv.R;
import net.obretro.tv.player.settings.PlaybackSettingsActivity;
import net.obretro.tv.player.settings.PlaybackSettingsChangeRequest;

import org.parceler.Parcels;

public class PlaybackSettingsSelector implements Runnable {

    private final Activity activity;
    private final TrackType trackType;
    private final PlaybackSettingsTrackInfo trackInfo;

    public PlaybackSettingsSelector(Activity activity, TrackType trackType, PlaybackSettingsTrackInfo trackInfo) {
        this.activity = activity;
        this.trackType = trackType;
        this.trackInfo = trackInfo;
    }

    private void selectBitrate() {
        String title = activity.getString(R.string.player_select_bitrate);
        // Bitrate choice is a setting of the video track, so the request carries TrackType.VIDEO.
        PlaybackSettingsChangeRequest request = new PlaybackSettingsChangeRequest(TrackType.VIDEO,
                title, trackInfo.getBitrateDescriptors());
        changePlaybackSettings(request);
    }

    private void selectAudioTrack() {
        String title = activity.getString(R.string.player_select_audio_track);
        PlaybackSettingsChangeRequest request = new PlaybackSettingsChangeRequest(TrackType.AUDIO,
                title, trackInfo.getAudioTrackDescriptors());
        changePlaybackSettings(request);
    }

    private void selectSubtitles() {
        String title = activity.getString(R.string.player_select_subtitles);
        PlaybackSettingsChangeRequest request = new PlaybackSettingsChangeRequest(TrackType.TEXT,
                title, trackInfo.getSubtitleDescriptors());
        changePlaybackSettings(request);
    }

    private void changePlaybackSettings(PlaybackSettingsChangeRequest request) {
        Intent intent = new Intent(activity, PlaybackSettingsActivity.class);
        // The settings activity reads the request from this extra key, and the caller sees the
        // outcome in its activity-result callback under request code 1001.
        intent.putExtra("extra_change_request", Parcels.wrap(request));

        Bundle options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity).toBundle();
        activity.startActivityForResult(intent, 1001, options);
    }

    @Override
    public void run() {
        // A track type other than these three falls through the switch and opens nothing.
        switch (trackType) {
            case VIDEO: {
                selectBitrate();
                break;
            }
            case AUDIO: {
                selectAudioTrack();
                break;
            }
            case TEXT: {
                selectSubtitles();
                break;
            }
        }
    }

    public void select() {
        run();
    }

}
