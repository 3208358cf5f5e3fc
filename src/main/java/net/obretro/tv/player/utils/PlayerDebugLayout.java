/*
 * Shows player diagnostics as a panel of labelled text rows plus a list of network segment events.
 * Every constructor inflates the same layout into this view, binds the child views and wires the
 * segment list to an adapter. After that, callers push values through the PlayerDebugView methods.
 * setPlayable fills the stream rows and then calls setTrackInfo, so one call refreshes both. Rows
 * for protected streams, subtitles and pending actions are switched between VISIBLE and GONE
 * together with their titles.
 */
package net.obretro.tv.player.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import net.obretro.player2.PlayerDebugUtils;
import net.obretro.player2.api.PlayableTrackInfo;
import net.obretro.player2.api.SecureInfo;
import net.obretro.player2.api.StreamPlayable;
import net.obretro.player2.api.track.SelectableAudioTrack;
import net.obretro.player2.api.track.SelectableBitrate;
import net.obretro.player2.api.track.SelectableSubtitle;
import net.obretro.tv.R;

public class PlayerDebugLayout extends RelativeLayout implements PlayerDebugView {

    /**
     * Separator between a value and its qualifier, as in a media type followed by "live" or a
     * playback state followed by "playing".
     */
    private static final String DELIMITER = " » ";
    /**
     * Passed to SegmentInfoAdapter as its size argument when init creates the adapter.
     */
    private static final int SEGMENTS_MAX_SIZE = 10;

    @InjectView(R.id.player_debug_parent_id_value)
    TextView parentIdView;

    @InjectView(R.id.player_debug_stream_id_value)
    TextView streamIdView;

    @InjectView(R.id.player_debug_stream_type_value)
    TextView streamTypeView;

    @InjectView(R.id.player_debug_secure_type_title)
    TextView secureTypeTitleView;

    @InjectView(R.id.player_debug_secure_type_value)
    TextView secureTypeView;

    @InjectView(R.id.player_debug_start_position_value)
    TextView startPositionView;

    @InjectView(R.id.player_debug_video_track_value)
    TextView videoTrackView;

    @InjectView(R.id.player_debug_audio_track_value)
    TextView audioTrackView;

    @InjectView(R.id.player_debug_text_track_value)
    TextView textTrackView;

    @InjectView(R.id.player_debug_screen_size_value)
    TextView screenSizeView;

    @InjectView(R.id.player_debug_video_size_value)
    TextView videoSizeView;

    @InjectView(R.id.player_debug_last_keycode_value)
    TextView keyCodeView;

    @InjectView(R.id.player_debug_exo_state_value)
    TextView exoPlayerStateView;

    @InjectView(R.id.player_debug_internal_state_value)
    TextView internalStateView;

    @InjectView(R.id.player_debug_tv_channel_current_position_value)
    TextView currentPositionView;

    @InjectView(R.id.player_debug_tv_channel_pending_action_title)
    TextView pendingActionTitleView;

    @InjectView(R.id.player_debug_tv_channel_pending_action_value)
    TextView pendingActionView;

    @InjectView(R.id.player_debug_stream_url_value)
    TextView streamUrlView;

    @InjectView(R.id.player_debug_license_server_url_title)
    TextView licenseServerUrlTitleView;

    @InjectView(R.id.player_debug_license_server_url_value)
    TextView licenseServerUrlView;

    @InjectView(R.id.player_debug_subtitle_url_title)
    TextView subtitleUrlTitleView;

    @InjectView(R.id.player_debug_subtitle_url_value)
    TextView subtitleUrlView;

    @InjectView(R.id.player_debug_network_activity_group)
    View segmentsGroupView;

    @InjectView(R.id.player_debug_network_activity_list)
    RecyclerView segmentsRecyclerView;

    /**
     * Created once in init and shared by setPlayable, addSegment and clearSegments. It is never
     * replaced afterwards.
     */
    private SegmentInfoAdapter segmentAdapter;

    public PlayerDebugLayout(Context context) {
        super(context);
        init();
    }

    public PlayerDebugLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerDebugLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PlayerDebugLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The inflate must come first, because attaching the layout to this view is what lets the
     * injection find the child ids. The recycler view field stays null until injection runs, so
     * the adapter set-up has to follow it.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_debug, this, true);
        ButterKnife.inject(this);

        segmentAdapter = new SegmentInfoAdapter(getContext(), SEGMENTS_MAX_SIZE);

        segmentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        segmentsRecyclerView.setAdapter(segmentAdapter);
    }

    @Override
    public void setIds(int parentId, int streamId) {
        parentIdView.setText(Integer.toString(parentId));
        streamIdView.setText(Integer.toString(streamId));
    }

    @Override
    public void setPlayable(StreamPlayable playable) {
        // A non-seekable playable shows its media type name, the delimiter and "live"; a seekable
        // one shows the name alone.
        streamTypeView.setText(playable.mediaType().name() + (playable.isSeekable() ? "" : DELIMITER + "live"));
        streamUrlView.setText(playable.media());

        SecureInfo secureInfo = playable.secureInfo();
        // The same layout is reused across playables, so both branches set visibility explicitly.
        // Without the VISIBLE branch, rows hidden for an unprotected stream would stay hidden for
        // a later protected one.
        if (secureInfo == null) {
            secureTypeTitleView.setVisibility(GONE);
            secureTypeView.setVisibility(GONE);
            licenseServerUrlTitleView.setVisibility(GONE);
            licenseServerUrlView.setVisibility(GONE);
        } else {
            secureTypeTitleView.setVisibility(VISIBLE);
            secureTypeView.setVisibility(VISIBLE);
            secureTypeView.setText(secureInfo.getType().name());
            licenseServerUrlTitleView.setVisibility(VISIBLE);
            licenseServerUrlView.setVisibility(VISIBLE);
            licenseServerUrlView.setText(secureInfo.getLicenseServer());
        }

        // Integer division by 1000 drops the remainder, so a start position of 90500 is shown as
        // "90 s".
        startPositionView.setText(String.format("%d s", playable.getStartPosition() / 1000));

        setTrackInfo(playable.trackInfo());

        // Tells the adapter whether the current playable is seekable, the same flag that picks the
        // "live" suffix above.
        segmentAdapter.setSeekable(playable.isSeekable());
    }

    @Override
    public void setTrackInfo(PlayableTrackInfo trackInfo) {
        // A null selection is shown as "auto" for video, "default" for audio and "no" for text.
        // Only the subtitle case also hides rows, namely the subtitle URL title and value.
        SelectableBitrate bitrate = trackInfo.getSelectedBitrate();
        if (bitrate == null) {
            videoTrackView.setText("auto");
        } else {
            videoTrackView.setText(bitrate.getTag());
        }

        SelectableAudioTrack track = trackInfo.getSelectedAudioTrack();
        if (track == null) {
            audioTrackView.setText("default");
        } else {
            audioTrackView.setText(track.getTag());
        }

        SelectableSubtitle subtitle = trackInfo.getSelectedSubtitle();
        if (subtitle == null) {
            subtitleUrlTitleView.setVisibility(GONE);
            subtitleUrlView.setVisibility(GONE);
            textTrackView.setText("no");
        } else {
            subtitleUrlTitleView.setVisibility(VISIBLE);
            subtitleUrlView.setVisibility(VISIBLE);
            subtitleUrlView.setText(subtitle.getUrl());
            textTrackView.setText(subtitle.getTag());
        }
    }

    @Override
    public void setInternalState(String stateString) {
        internalStateView.setText(stateString);
    }

    @Override
    public void setExoPlayerState(boolean playWhenReady, int playbackState) {
        // PlayerDebugUtils turns the playback state integer into text. The delimiter follows, then
        // "playing" or "paused" depending on playWhenReady.
        exoPlayerStateView.setText(PlayerDebugUtils.getPlaybackStateString(playbackState) + DELIMITER
                + (playWhenReady ? "playing" : "paused"));
    }

    @Override
    public void setScreenSize(int width, int height) {
        // Rendered as width, " x ", height, so 1920 and 1080 give "1920 x 1080". setVideoSize uses
        // the same format.
        screenSizeView.setText(String.format("%d x %d", width, height));
    }

    @Override
    public void setVideoSize(int width, int height) {
        videoSizeView.setText(String.format("%d x %d", width, height));
    }

    @Override
    public void setCurrentPosition(String positionString) {
        currentPositionView.setText(positionString);
    }

    @Override
    public void setPendingAction(String pendingAction) {
        pendingActionView.setText(pendingAction);
    }

    @Override
    public void setPendingActionVisible(boolean visible) {
        // Title and value are hidden or shown together. The row's text is set separately through
        // setPendingAction.
        pendingActionTitleView.setVisibility(visible ? VISIBLE : GONE);
        pendingActionView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setKeyCode(int keyCode) {
        keyCodeView.setText(Integer.toString(keyCode));
    }

    @Override
    public void setSegmentsGroupVisible(boolean visible) {
        segmentsGroupView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void addSegment(SegmentInfo segment) {
        // Segment events go to the adapter unchanged, and clearSegments empties the same adapter.
        segmentAdapter.addSegment(segment);
    }

    @Override
    public void clearSegments() {
        segmentAdapter.clear();
    }

}
