/*
 * A skip-previous control button whose two icons are chosen by the caller. It shares one label
 * across both states and answers the media previous key.
 */
package net.obretro.tv.player.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.view.KeyEvent;

import java.util.Arrays;

import net.obretro.tv.R;

public class CustomSkipPreviousAction extends CustomAction {

    /**
     * The two resource ids become index 0 (enabled) and index 1 (disabled) in that order. Swapping
     * them would show the wrong icon for each state.
     */
    public CustomSkipPreviousAction(Context context,
                                    @DrawableRes int normaDrawableResId,
                                    @DrawableRes int disabledDrawableResId) {
        super(R.id.lb_control_skip_previous);

        Drawable[] drawables = {
                context.getDrawable(normaDrawableResId),
                context.getDrawable(disabledDrawableResId),
        };
        setDrawables(drawables);

        // Every drawable index is given the same label text.
        String[] labels = new String[drawables.length];
        Arrays.fill(labels, context.getString(R.string.lb_playback_controls_skip_previous));
        setLabels(labels);

        addKeyCode(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
    }
}
