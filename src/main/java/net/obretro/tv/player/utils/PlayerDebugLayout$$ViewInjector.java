/*
 * Binds the 24 view fields of PlayerDebugLayout to children found by resource id, and later clears
 * them again. inject receives a finder and a source that holds the inflated views. Each lookup
 * goes through findRequiredView, and the result is cast and written straight into the target's
 * package-private field. reset undoes this by nulling the same fields, so inject must run after
 * the layout is inflated into the source, and reset must come after inject.
 */
package net.obretro.tv.player.utils;

import android.view.View;

import butterknife.ButterKnife;

import net.obretro.tv.R;

/**
 * Sits in the same package as PlayerDebugLayout because it writes the layout's package-private
 * fields directly.
 */
public class PlayerDebugLayout$$ViewInjector {
  /**
   * Each lookup fails instead of returning null when its id is missing from source, and the quoted
   * field name appears in that failure message. The cast then requires the layout to declare a
   * TextView at that id, or a RecyclerView for the last id.
   */
  public static void inject(ButterKnife.Finder finder, final net.obretro.tv.player.utils.PlayerDebugLayout target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.player_debug_parent_id_value, "field 'parentIdView'");
    target.parentIdView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_stream_id_value, "field 'streamIdView'");
    target.streamIdView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_stream_type_value, "field 'streamTypeView'");
    target.streamTypeView = (android.widget.TextView) view;
    // Title views like this one are bound separately from their value views so that
    // PlayerDebugLayout can hide a title together with its value.
    view = finder.findRequiredView(source, R.id.player_debug_secure_type_title, "field 'secureTypeTitleView'");
    target.secureTypeTitleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_secure_type_value, "field 'secureTypeView'");
    target.secureTypeView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_start_position_value, "field 'startPositionView'");
    target.startPositionView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_video_track_value, "field 'videoTrackView'");
    target.videoTrackView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_audio_track_value, "field 'audioTrackView'");
    target.audioTrackView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_text_track_value, "field 'textTrackView'");
    target.textTrackView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_screen_size_value, "field 'screenSizeView'");
    target.screenSizeView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_video_size_value, "field 'videoSizeView'");
    target.videoSizeView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_last_keycode_value, "field 'keyCodeView'");
    target.keyCodeView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_exo_state_value, "field 'exoPlayerStateView'");
    target.exoPlayerStateView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_internal_state_value, "field 'internalStateView'");
    target.internalStateView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_tv_channel_current_position_value, "field 'currentPositionView'");
    target.currentPositionView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_tv_channel_pending_action_title, "field 'pendingActionTitleView'");
    target.pendingActionTitleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_tv_channel_pending_action_value, "field 'pendingActionView'");
    target.pendingActionView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_stream_url_value, "field 'streamUrlView'");
    target.streamUrlView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_license_server_url_title, "field 'licenseServerUrlTitleView'");
    target.licenseServerUrlTitleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_license_server_url_value, "field 'licenseServerUrlView'");
    target.licenseServerUrlView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_subtitle_url_title, "field 'subtitleUrlTitleView'");
    target.subtitleUrlTitleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.player_debug_subtitle_url_value, "field 'subtitleUrlView'");
    target.subtitleUrlView = (android.widget.TextView) view;
    // The network activity group is stored as a plain View with no cast, so any view type may sit
    // at this id.
    view = finder.findRequiredView(source, R.id.player_debug_network_activity_group, "field 'segmentsGroupView'");
    target.segmentsGroupView = view;
    // This must be a support-library RecyclerView, because PlayerDebugLayout sets its layout
    // manager and adapter right after injection.
    view = finder.findRequiredView(source, R.id.player_debug_network_activity_list, "field 'segmentsRecyclerView'");
    target.segmentsRecyclerView = (android.support.v7.widget.RecyclerView) view;
  }

  /**
   * Sets every injected field back to null, in the same order as inject. The layout's
   * segmentAdapter field is not touched here, so the adapter object survives a reset.
   */
  public static void reset(net.obretro.tv.player.utils.PlayerDebugLayout target) {
    target.parentIdView = null;
    target.streamIdView = null;
    target.streamTypeView = null;
    target.secureTypeTitleView = null;
    target.secureTypeView = null;
    target.startPositionView = null;
    target.videoTrackView = null;
    target.audioTrackView = null;
    target.textTrackView = null;
    target.screenSizeView = null;
    target.videoSizeView = null;
    target.keyCodeView = null;
    target.exoPlayerStateView = null;
    target.internalStateView = null;
    target.currentPositionView = null;
    target.pendingActionTitleView = null;
    target.pendingActionView = null;
    target.streamUrlView = null;
    target.licenseServerUrlTitleView = null;
    target.licenseServerUrlView = null;
    target.subtitleUrlTitleView = null;
    target.subtitleUrlView = null;
    target.segmentsGroupView = null;
    target.segmentsRecyclerView = null;
  }
}
