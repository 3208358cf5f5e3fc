/*
 * Builds the seek bar's three-layer progress drawable: a background strip, a left-anchored accent
 * fill and the interval ticks, each inset by the same vertical amount. It keeps the tick layer so
 * setMax can change the tick count later. The fill colour comes from the theme's accent attribute.
 * The tick layer draws its first tick in that accent colour and all others in the given tick
 * colour.
 */
package net.obretro.views.bitrate;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import net.obretro.commons.views.R;
import net.obretro.utils.AttrUtils;
import net.obretro.utils.PlatformUtils;

public class BitrateProgressDrawableHolder {

    private BitrateIntervalsDrawable mIntervalDrawable;
    private LayerDrawable mProgressDrawable;

    public BitrateProgressDrawableHolder(final Context context, final int backgroundColor, final int startTickColor) {
        createProgressDrawable(context, backgroundColor, startTickColor);
    }

    private void createProgressDrawable(final Context context, final int backgroundColor, final int startTickColor) {
        Resources resources = context.getResources();
        int verticalInset = resources.getDimensionPixelSize(R.dimen.quality_seek_background_vertical_inset);

        Drawable backgroundDrawable = new ColorDrawable(backgroundColor);
        backgroundDrawable = new InsetDrawable(backgroundDrawable, 0, verticalInset, 0, verticalInset);

        final int accentColor = AttrUtils.resolveColor(context,
                R.styleable.BaseTheme, R.styleable.BaseTheme_st_accented_icon_color);
        Drawable progressDrawable = new ColorDrawable(accentColor);
        progressDrawable = new InsetDrawable(progressDrawable, 0, verticalInset, 0, verticalInset);
        // The seek bar finds this layer by the progress id and sets its level, which the
        // ClipDrawable turns into a fill width growing from the left.
        progressDrawable = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        BitrateIntervalsDrawable intervalsDrawable =
                new BitrateIntervalsDrawable(accentColor, startTickColor, startTickColor);
        intervalsDrawable.setTickWidth(resources.getDimensionPixelSize(R.dimen.quality_tick_width));
        Drawable intervals = new InsetDrawable(intervalsDrawable, 0, verticalInset, 0, verticalInset);

        LayerDrawable layerDrawable;

        // Both branches stack the layers in the same order, background at the bottom and ticks on
        // top. Only the two lower layers get ids, so the ticks are not tied to progress.
        if (PlatformUtils.hasMarshmallow()) {
            layerDrawable = new LayerDrawable(new Drawable[]{});
            layerDrawable.setOpacity(PixelFormat.TRANSLUCENT);
            int pos;
            pos = layerDrawable.addLayer(backgroundDrawable);
            layerDrawable.setId(pos, android.R.id.background);
            pos = layerDrawable.addLayer(progressDrawable);
            layerDrawable.setId(pos, android.R.id.progress);
            layerDrawable.addLayer(intervals);
        } else {
            layerDrawable = new LayerDrawable(new Drawable[]{backgroundDrawable, progressDrawable, intervals});
            layerDrawable.setId(0, android.R.id.background);
            layerDrawable.setId(1, android.R.id.progress);
        }

        mProgressDrawable = layerDrawable;
        mIntervalDrawable = intervalsDrawable;
    }

    /**
     * Takes the highest index, not the count, so 5 bitrates mean setMax(4) and five ticks.
     */
    public void setMax(int intervals) {
        mIntervalDrawable.setMax(intervals);
    }

    public LayerDrawable getProgressDrawable() {
        return mProgressDrawable;
    }
}
