/*
 * Builds the progress drawable for a quality seek bar. It has three layers, each inset by the same
 * vertical amount: a background color, a progress color clipped from the left, and a tick layer
 * drawn by QualityIntervalsDrawable. The holder keeps a reference to the tick drawable so that
 * setMax can pass the range to it after construction, while getProgressDrawable returns the
 * assembled LayerDrawable.
 */
package net.obretro.player2.settings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.Gravity;

public class QualityProgressDrawableHolder {

    private LayerDrawable mProgressDrawable;
    private QualityIntervalsDrawable mIntervalDrawable;

    public QualityProgressDrawableHolder(Context context) {
        createProgressDrawable(context);
    }

    private void createProgressDrawable(Context context) {
        final Resources resources = context.getResources();
        // One vertical inset is shared by all three layers, so the background, the progress fill
        // and the ticks occupy the same band height inside the bar's bounds.
        final int insetY = resources.getDimensionPixelSize(R.dimen.player_settings__quality_seek_background_vertical_inset);

        final int backgroundColor = resources.getColor(R.color.player_settings__quality_background);
        Drawable backgroundDrawable = new ColorDrawable(backgroundColor);
        backgroundDrawable = new InsetDrawable(backgroundDrawable, 0, insetY, 0, insetY);

        final int progressColor = resources.getColor(R.color.player_settings__quality_seek_progress);
        Drawable progressDrawable = new ColorDrawable(progressColor);
        progressDrawable = new InsetDrawable(progressDrawable, 0, insetY, 0, insetY);
        // A ClipDrawable with LEFT gravity and HORIZONTAL orientation shows only a left-hand slice
        // of the inset color, sized by the drawable's level, which a ProgressBar sets on the layer
        // whose id is android.R.id.progress.
        progressDrawable = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

        final int tickTintColor = resources.getColor(R.color.player_settings__quality_seek_tick);
        final QualityIntervalsDrawable intervalDrawable = new QualityIntervalsDrawable(tickTintColor);

        final int tickWidth = resources.getDimensionPixelSize(R.dimen.player_settings__quality_tick_width);
        intervalDrawable.setTickWidth(tickWidth);

        Drawable tickDrawable = new InsetDrawable(intervalDrawable, 0, insetY, 0, insetY);

        LayerDrawable progressDrawables;
        // Before API 23 the layers are passed in at construction and their ids are set by index:
        // background at 0, progress at 1. The tick layer at index 2 gets no id and is drawn last,
        // on top.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            progressDrawables = new LayerDrawable
                (new Drawable[]{backgroundDrawable, progressDrawable, tickDrawable});
            progressDrawables.setId(0, android.R.id.background);
            progressDrawables.setId(1, android.R.id.progress);
        } else {
            // addLayer and setOpacity on LayerDrawable only exist from API 23, so this branch
            // starts empty, fixes the reported opacity to TRANSLUCENT and uses the index that
            // addLayer returns to assign each id.
            progressDrawables = new LayerDrawable(new Drawable[]{});
            progressDrawables.setOpacity(PixelFormat.TRANSLUCENT);

            int index = progressDrawables.addLayer(backgroundDrawable);
            progressDrawables.setId(index, android.R.id.background);

            index = progressDrawables.addLayer(progressDrawable);
            progressDrawables.setId(index, android.R.id.progress);

            progressDrawables.addLayer(tickDrawable);
        }

        mProgressDrawable = progressDrawables;
        mIntervalDrawable = intervalDrawable;
    }

    /**
     * Only the tick layer receives the maximum; the progress layer's level is set by the progress
     * bar itself.
     */
    public void setMax(int max) {
        mIntervalDrawable.setMax(max);
    }

    public LayerDrawable getProgressDrawable() {
        return mProgressDrawable;
    }
}
