/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.ui.SubtitleView): a plain text view that shows the current cues, one per line. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.CaptioningManager;
import android.widget.TextView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public class SubtitleView extends TextView {

    public SubtitleView(Context context) {
        this(context, null);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCues(List<Cue> cues) {
        StringBuilder text = new StringBuilder();
        if (cues != null) {
            for (Cue cue : cues) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(cue.text);
            }
        }
        setText(text);
    }

    /** Applies the user's caption colors when captions are enabled in the system settings. */
    public void setUserDefaultStyle() {
        CaptioningManager captioningManager =
                (CaptioningManager) getContext().getSystemService(Context.CAPTIONING_SERVICE);
        if (captioningManager != null && captioningManager.isEnabled()) {
            CaptioningManager.CaptionStyle style = captioningManager.getUserStyle();
            // Only text and background colors here; ExoPlayer also applies edge, window color and
            // typeface.
            setTextColor(style.foregroundColor);
            setBackgroundColor(style.backgroundColor);
        }
    }
}
