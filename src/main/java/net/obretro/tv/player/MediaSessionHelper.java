/*
 * Owns one active MediaSession for the player and publishes its playback state and now-playing
 * metadata. The constructor creates and activates the session with the caller's callback.
 * setPlaybackState reports state and position, and the update overloads turn a TV channel or a VOD
 * item into metadata and start a poster load. clean stops the poster work and releases the
 * session.
 */
package net.obretro.tv.player;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;

import net.obretro.model2.TvChannel;
import net.obretro.tv.player.utils.PosterLoadingHelper;
import net.obretro.tv.player.vod.VodConfig;

public class MediaSessionHelper {

    private static final String MEDIA_SESSION_TAG = "ObretroTvApp";

    // Marks an unknown position or duration
    private static final long UNKNOWN_TIME = -9223372036854775807L;

    private Context context;
    private MediaSession mediaSession;
    /**
     * Tracks the current poster load; it is null before the first update and after clean.
     */
    private PosterLoadingHelper posterLoadingHelper;

    public MediaSessionHelper(Context context, MediaSession.Callback callback) {
        this.context = context;
        setupMediaSession(callback);
    }

    private void setupMediaSession(MediaSession.Callback callback) {
        mediaSession = new MediaSession(context, MEDIA_SESSION_TAG);
        mediaSession.setCallback(callback);
        // These flags let the session receive media button and transport-control events, which go
        // to the callback.
        mediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
        mediaSession.setActive(true);
    }


    /**
     * The controller is bound to this session's token, so its transport controls reach the
     * callback passed to the constructor.
     */
    public MediaController createMediaController() {
        return new MediaController(context, mediaSession.getSessionToken());
    }

    public void setPlaybackState(int state, long position) {
        // An unknown position is reported as 0, so the published state never carries the marker
        // value.
        if (position == UNKNOWN_TIME) {
            position = 0;
        }
        PlaybackState.Builder stateBuilder = new PlaybackState.Builder()
                .setActions(getAvailableActions(state))
                .setState(state, position, 1.0f);
        mediaSession.setPlaybackState(stateBuilder.build());
    }

    /**
     * Reports a state with no known position, which ends up published at position 0.
     */
    public void setPlaybackState(int state) {
        setPlaybackState(state, UNKNOWN_TIME);
    }

    /**
     * Play is always offered, and pause only while playing. For example, STATE_PAUSED yields
     * ACTION_PLAY alone, and STATE_PLAYING yields ACTION_PLAY | ACTION_PAUSE.
     */
    private long getAvailableActions(int state) {
        long actions = PlaybackState.ACTION_PLAY;
        if (state == PlaybackState.STATE_PLAYING) {
            actions |= PlaybackState.ACTION_PAUSE;
        }
        return actions;
    }

    public void update(TvChannel tvChannel) {
        String id = Integer.toString(tvChannel.getId());
        String title = tvChannel.getTitle();
        // The first genre's title serves as the subtitle, which stays null when the channel has no
        // genres. Channels pass UNKNOWN_TIME, so no duration is stored for them.
        String genre = null;
        if (!tvChannel.getGenres().isEmpty()) {
            genre = tvChannel.getGenres().get(0).getTitle();
        }
        String imageUri = tvChannel.getImage().getUrl();
        update(id, title, genre, imageUri, UNKNOWN_TIME);
    }

    /**
     * The caller supplies the duration; passing UNKNOWN_TIME leaves it out of the metadata.
     */
    public void update(VodConfig vodConfig, long duration) {
        String id = Integer.toString(vodConfig.getId());
        String title = vodConfig.getTitle();
        String subtitle = vodConfig.getSubtitle();
        String imageUri = vodConfig.getImageUrl();
        update(id, title, subtitle, imageUri, duration);
    }

    private void update(String id, String title, String subtitle, String imageUri, long duration) {
        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_MEDIA_ID, id);
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, title);
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_DISPLAY_SUBTITLE, subtitle);
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_DISPLAY_ICON_URI, imageUri);
        // Duration is stored only when known, for example 5400000 ms for a 90-minute item;
        // UNKNOWN_TIME leaves the key unset.
        if (duration != UNKNOWN_TIME) {
            metadataBuilder.putLong(MediaMetadata.METADATA_KEY_DURATION, duration);
        }

        // The same title and subtitle are also stored under the generic title and artist keys.
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_TITLE, title);
        metadataBuilder.putString(MediaMetadata.METADATA_KEY_ARTIST, subtitle);

        mediaSession.setMetadata(metadataBuilder.build());

        // The previous helper is cleaned and replaced, so only one poster load is tracked at a
        // time. The new helper receives the builder that already holds the text fields.
        if (posterLoadingHelper != null) {
            posterLoadingHelper.clean();
        }
        posterLoadingHelper = new PosterLoadingHelper(context, mediaSession);
        posterLoadingHelper.loadPoster(imageUri, metadataBuilder);
    }

    /**
     * Cleans the poster helper before releasing the session it was created with.
     */
    public void clean() {
        if (posterLoadingHelper != null) {
            posterLoadingHelper.clean();
            posterLoadingHelper = null;
        }
        mediaSession.release();
    }
}
