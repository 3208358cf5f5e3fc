/*
 * Bitrate selection control with normal, disabled and selected icons at CustomAction's indices 0,
 * 1 and 2, so setSelected can highlight it.
 */
package net.obretro.player.atv.vod.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

import net.obretro.player.atv.vod.R;

public class SelectBitrateAction extends CustomAction {

    public SelectBitrateAction(Context context) {
        super(R.id.player_control_bitrate);

        setDrawables(new Drawable[] {
                context.getDrawable(R.drawable.player_vod_atv__ic_select_bitrate_normal),
                context.getDrawable(R.drawable.player_vod_atv__ic_select_bitrate_disabled),
                context.getDrawable(R.drawable.player_vod_atv__ic_select_bitrate_selected)
        });
        // The same label is used in all three states, so only the icon changes when the state
        // changes.
        String label = context.getString(R.string.player_select_bitrate);
        setLabels(new String[]{ label, label, label });

        // The hint is repeated once per drawable, so every state shows the same hint.
        String hint = context.getString(R.string.player_select_bitrate_hint);
        setSecondaryLabels(new String[]{ hint, hint, hint });
    }
}
