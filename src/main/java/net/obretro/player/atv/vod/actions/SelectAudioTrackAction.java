/*
 * Audio-track selection control with three states, normal, disabled and selected, matching
 * CustomAction's indices 0, 1 and 2, so setSelected can highlight it.
 */
package net.obretro.player.atv.vod.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import net.obretro.player.atv.vod.R;

public class SelectAudioTrackAction extends CustomAction {

    public SelectAudioTrackAction(Context context) {
        super(R.id.player_control_audio_track);

        setDrawables(new Drawable[] {
                context.getDrawable(R.drawable.player_vod_atv__ic_select_audio_track_normal),
                context.getDrawable(R.drawable.player_vod_atv__ic_select_audio_track_disabled),
                context.getDrawable(R.drawable.player_vod_atv__ic_select_audio_track_selected)
        });

        // One label fills every slot, so the text stays the same in every state while only the
        // icon changes.
        String label = context.getString(R.string.player_select_audio_track);
        setLabels(new String[]{ label, label, label });

        // The hint is repeated three times in the same way, one entry per drawable.
        String hint = context.getString(R.string.player_select_audio_track_hint);
        setSecondaryLabels(new String[]{ hint, hint, hint });
    }
}
