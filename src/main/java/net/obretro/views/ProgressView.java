package net.obretro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A thin horizontal progress bar; the progress is a percentage from 0 to 100.
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        // Horizontal bar by default; a style given through XML attributes still applies over it.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // Max of 100, so progress is a percentage: setProgress(45) fills 45% of the bar.
        setMax(100);
    }
}
