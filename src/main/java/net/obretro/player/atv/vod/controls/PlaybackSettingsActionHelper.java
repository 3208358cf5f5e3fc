/*
 * Keeps up to three playback-settings actions (audio track, subtitles, bitrate) in a shared
 * leanback adapter, in that fixed order starting at startPosition, and turns clicks on them into
 * callbacks. setup maps each track selection state from the PlaybackSettingsInfo to an action
 * state, then adds, removes or updates each action. Insert positions depend on which earlier
 * actions already exist, so audio is handled before subtitles and subtitles before bitrate. detach
 * removes the block, disable greys it out, and handleAction reads the lists from the info stored
 * by the last setup call.
 */
package net.obretro.player.atv.vod.controls;

import android.content.Context;

import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;

import net.obretro.player.PlaybackSettingsInfo;
import net.obretro.player.PlaybackTrackSelectionState;
import net.obretro.player.atv.vod.actions.SelectAudioTrackAction;
import net.obretro.player.atv.vod.actions.SelectBitrateAction;
import net.obretro.player.atv.vod.actions.SelectSubtitlesAction;

public class PlaybackSettingsActionHelper {

    /**
     * Internal action states derived from PlaybackTrackSelectionState; a null or unmatched state
     * becomes ACTION_STATE_DEFAULT.
     */
    private static final int ACTION_STATE_DISABLED = 1;
    private static final int ACTION_STATE_DEFAULT  = 2;
    private static final int ACTION_STATE_SELECTED = 3;

    private final Context context;
    private final ArrayObjectAdapter adapter;
    /**
     * Adapter index of the first settings action; the actions occupy a contiguous block from here,
     * which detach relies on.
     */
    private final int startPosition;
    /**
     * Stored by setup and read by handleAction; the action fields only become non-null inside
     * setup, so handleAction never dispatches before it is set.
     */
    private PlaybackSettingsInfo playbackSettingsInfo;

    // actions
    private SelectBitrateAction selectBitrateAction;
    private SelectAudioTrackAction selectAudioTrackAction;
    private SelectSubtitlesAction selectSubtitlesAction;

    public PlaybackSettingsActionHelper(Context context, ArrayObjectAdapter adapter, int startPosition){
        this.context = context;
        this.adapter = adapter;
        this.startPosition = startPosition;
    }

    /**
     * Disables every existing action without removing it, so handleAction ignores later clicks on
     * them; the whole adapter range is notified rather than just the settings block.
     */
    public void disable() {
        if (selectBitrateAction != null){
            selectBitrateAction.setEnabled(false);
        }
        if (selectAudioTrackAction != null){
            selectAudioTrackAction.setEnabled(false);
        }
        if (selectSubtitlesAction != null){
            selectSubtitlesAction.setEnabled(false);
        }
        adapter.notifyArrayItemRangeChanged(0, adapter.size());
    }

    /**
     * Removes the block by count from startPosition, assuming the non-null actions still sit
     * contiguously there; with none present the adapter is left untouched.
     */
    public void detach() {
        int numberOfActions = 0;
        if (selectAudioTrackAction != null){
            numberOfActions++;
        }
        if (selectBitrateAction != null){
            numberOfActions++;
        }
        if (selectSubtitlesAction != null){
            numberOfActions++;
        }

        if (numberOfActions == 0)
            return;

        adapter.removeItems(startPosition, numberOfActions);

        selectAudioTrackAction = null;
        selectBitrateAction = null;
        selectSubtitlesAction = null;
    }

    public void setup(PlaybackSettingsInfo playbackSettingsInfo){
        this.playbackSettingsInfo = playbackSettingsInfo;

        //must be in this exact order!
        int video     = convertPlaybackTrackSelectionStateToActionState(playbackSettingsInfo.getVideoTrackSelectionState());
        int audio     = convertPlaybackTrackSelectionStateToActionState(playbackSettingsInfo.getAudioTrackSelectionState());
        int subtitles = convertPlaybackTrackSelectionStateToActionState(playbackSettingsInfo.getTextTrackSelectionState());

        // Audio goes first because the subtitle position counts the audio action, and bitrate goes
        // last because its position counts both.
        updateAudioTrackAction(audio);
        updateSubtitlesAction(subtitles);
        updateBitrateAction(video);

        // Actions that already existed are updated in place rather than re-added, so the range is
        // notified to redraw their new state.
        adapter.notifyArrayItemRangeChanged(0, adapter.size());
    }

    /**
     * Bitrate goes after audio and subtitles; for example, with startPosition 2 and both present,
     * it is inserted at min(2+2, adapter.size()).
     */
    private void updateBitrateAction(int playbackTrackSelectionState) {
        if (playbackTrackSelectionState == ACTION_STATE_DISABLED){
            if (selectBitrateAction != null) {
                adapter.remove(selectBitrateAction);
                selectBitrateAction = null;
            }
        } else {
            if (selectBitrateAction == null) {
                selectBitrateAction = new SelectBitrateAction(context);
                int position = 0;

                if (selectAudioTrackAction != null){
                    position++;
                }

                if (selectSubtitlesAction != null){
                    position++;
                }

                adapter.add(adjustPosition(position), selectBitrateAction);
            }

            // In the SELECTED state only setSelected is called and the enabled flag is left as it
            // was.
            if (playbackTrackSelectionState == ACTION_STATE_DEFAULT){
                selectBitrateAction.setEnabled(true);
            }
            else if (playbackTrackSelectionState == ACTION_STATE_SELECTED){
                selectBitrateAction.setSelected();
            }
        }
    }

    /**
     * Audio always takes offset 0, the first slot of the block.
     */
    private void updateAudioTrackAction(int playbackTrackSelectionState) {
        if (playbackTrackSelectionState == ACTION_STATE_DISABLED){
            if (selectAudioTrackAction != null) {
                adapter.remove(selectAudioTrackAction);
                selectAudioTrackAction = null;
            }
        } else {
            if (selectAudioTrackAction == null) {
                selectAudioTrackAction = new SelectAudioTrackAction(context);

                int position = 0;

                adapter.add(adjustPosition(position), selectAudioTrackAction);
            }

            if (playbackTrackSelectionState == ACTION_STATE_DEFAULT){
                selectAudioTrackAction.setEnabled(true);
            }
            else if (playbackTrackSelectionState == ACTION_STATE_SELECTED){
                selectAudioTrackAction.setSelected();
            }
        }
    }

    /**
     * Subtitles go right after audio when it exists; for example, startPosition 2 with audio
     * present inserts at min(2+1, adapter.size())=3.
     */
    private void updateSubtitlesAction(int playbackTrackSelectionState) {
        if (playbackTrackSelectionState == ACTION_STATE_DISABLED){
            if (selectSubtitlesAction != null) {
                adapter.remove(selectSubtitlesAction);
                selectSubtitlesAction = null;
            }
        } else {
            if (selectSubtitlesAction == null) {
                selectSubtitlesAction = new SelectSubtitlesAction(context);
                int position = 0;
                if (selectAudioTrackAction != null){
                    position++;
                }

                adapter.add(adjustPosition(position), selectSubtitlesAction);
            }

            if (playbackTrackSelectionState == ACTION_STATE_DEFAULT){
                selectSubtitlesAction.setEnabled(true);
            }
            else if (playbackTrackSelectionState == ACTION_STATE_SELECTED){
                selectSubtitlesAction.setSelected();
            }
        }
    }

    /**
     * Clamps the index to the adapter size so add never gets a position past the end; for example,
     * startPosition 4 on a 3-item adapter inserts at 3.
     */
    private int adjustPosition(int position){
        return Math.min(startPosition + position, adapter.size());
    }

    /**
     * A null state maps to DEFAULT; only DISABLED and SELECTED change the result, and any other
     * constant also falls through to DEFAULT.
     */
    private static int convertPlaybackTrackSelectionStateToActionState(
            PlaybackTrackSelectionState state) {
        int actionState = ACTION_STATE_DEFAULT;

        if (state == null) {
            return actionState;
        }

        switch (state) {

            case DISABLED:
                actionState = ACTION_STATE_DISABLED;
                break;

            case SELECTED:
                actionState = ACTION_STATE_SELECTED;
                break;

            default:
                break;
        }

        return actionState;
    }

    /**
     * Matches by action id rather than identity, so any Action carrying the same id as a live
     * settings action counts.
     */
    public boolean isSettingsAction(Action action) {
        return
            (selectBitrateAction != null && action.getId() == selectBitrateAction.getId())
            ||
            (selectAudioTrackAction != null && action.getId() == selectAudioTrackAction.getId())
            ||
            (selectSubtitlesAction != null && action.getId() == selectSubtitlesAction.getId());
    }

    /**
     * Only enabled actions trigger a callback, so clicks after disable are dropped. Checks run
     * bitrate, then audio, then subtitles, and the first id match wins.
     */
    public void handleAction(PlaybackSettingsActionHandler callback, Action action) {
        if (selectBitrateAction != null && action.getId() == selectBitrateAction.getId()
                && selectBitrateAction.isEnabled()) {
            callback.showBitrateSelection(playbackSettingsInfo.getBitrates());
        } else if (selectAudioTrackAction != null && action.getId() == selectAudioTrackAction.getId()
                && selectAudioTrackAction.isEnabled()) {
            callback.showAudioTrackSelection(playbackSettingsInfo.getAudioTracks());
        } else if (selectSubtitlesAction != null && action.getId() == selectSubtitlesAction.getId()
                && selectSubtitlesAction.isEnabled()) {
            callback.showSubtitleSelection(playbackSettingsInfo.getSubtitles());
        }
    }
}
