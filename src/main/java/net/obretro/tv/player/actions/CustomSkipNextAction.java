/*
 * A skip-next control button whose two icons are chosen by the caller. It shares one label across
 * both states and answers the media next key.
 */
package net.obretro.tv.player.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.view.KeyEvent;

import java.util.Arrays;

import net.obretro.tv.R;

public class CustomSkipNextAction extends CustomAction {

    /**
     * The first resource id fills index 0, shown when enabled, and the second fills index 1, shown
     * when disabled.
     */
    public CustomSkipNextAction(Context context,
                                @DrawableRes int normaDrawableResId,
                                @DrawableRes int disabledDrawableResId) {
        super(R.id.lb_control_skip_next);

        Drawable[] drawables = {
                context.getDrawable(normaDrawableResId),
                context.getDrawable(disabledDrawableResId),
        };
        setDrawables(drawables);

        // There is one label per drawable, all with the same text, so changing the index never
        // leaves the label blank.
        String[] labels = new String[drawables.length];
        Arrays.fill(labels, context.getString(R.string.lb_playback_controls_skip_next));
        setLabels(labels);

        addKeyCode(KeyEvent.KEYCODE_MEDIA_NEXT);
    }
}
