/*
 * Turns a seek bar into a stepped bitrate picker where each bitrate index is 100 progress units,
 * with a tick-marked track from the drawable holder. setup must run before any progress change,
 * since it stores the listener, sets the track and max, and places the thumb. Dragging reports the
 * nearest index live through updateBitrateValue; on release, the thumb snaps and the active index
 * is committed. Outside touch mode, changes step the active index by one.
 */
package net.obretro.views.bitrate;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import net.obretro.commons.views.R;
import net.obretro.utils.PlatformUtils;

public class BitrateSeekBar extends AppCompatSeekBar {

    private final BitrateProgressDrawableHolder holder;
    private BitrateSeekBarListener bitrateSeekBarListener;
    private int activeBitrateIndex;
    private int bitrateMaxIndex;

    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic setProgress calls, including the snaps below, arrive with fromUser
            // false and are ignored here.
            if (!fromUser) return;

            // While dragging, only the displayed value follows the thumb; the active index changes
            // on release.
            if (seekBar.isInTouchMode()) {
                final int bitrateIndex = BitrateUtils.convertSeekProgressToBitrateIndex(progress);
                bitrateSeekBarListener.updateBitrateValue(bitrateIndex);
            } else {
                // Each change moves the active index one step towards the new progress, whatever
                // the distance, kept within 0..bitrateMaxIndex; equal progress leaves it
                // unchanged.
                int newActiveIndex = activeBitrateIndex;
                final int activeIndexProgress = BitrateUtils.convertBitrateIndexToSeekProgress(activeBitrateIndex);

                if (progress > activeIndexProgress) {
                    if (newActiveIndex < bitrateMaxIndex) {
                        newActiveIndex++;
                    }
                } else if (progress < activeIndexProgress) {
                    if (newActiveIndex > 0) {
                        newActiveIndex--;
                    }
                }

                setNewActiveBitrateIndex(newActiveIndex);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Progress 250 rounds to index 3 and 249 to index 2, and the thumb then jumps to 300
            // or 200.
            final int bitrateIndex = BitrateUtils.convertSeekProgressToBitrateIndex(seekBar.getProgress());
            setProgressInternal(bitrateIndex);
            setNewActiveBitrateIndex(bitrateIndex);
        }
    };

    public BitrateSeekBar(Context context) {
        this(context, null);
    }

    public BitrateSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BitrateSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.BitrateSeekBarTheme);

        // Missing attributes default to colour 0, which is transparent.
        final int backgroundColor = typedArray.getColor(R.styleable.BitrateSeekBarTheme_st_bitrate_seek_bar_background_color, 0);
        final int startTickColor = typedArray.getColor(R.styleable.BitrateSeekBarTheme_st_bitrate_seek_bar_seek_tick_color, 0);


        holder = new BitrateProgressDrawableHolder(context, backgroundColor, startTickColor);

        // Clears the default background; on Lollipop and later, the track is also drawn unbroken
        // under the thumb.
        setBackgroundResource(0);

        if (PlatformUtils.hasLollipop()) {
            setSplitTrack(false);
        }

        setupOnTouchListener();
    }

    public void setup(int activeBitrateIndex, int bitrateCount, BitrateSeekBarListener listener) {

        bitrateSeekBarListener = listener;

        // The listener is detached while max and drawable change, so those updates raise no
        // callbacks. It is reattached before the thumb is placed.
        setOnSeekBarChangeListener(null);

        // With 5 bitrates, the max index is 4, the tick layer shows five ticks and the seek max is
        // 400.
        bitrateMaxIndex = bitrateCount - 1;
        this.activeBitrateIndex = activeBitrateIndex;

        holder.setMax(bitrateMaxIndex);

        setProgressDrawable(holder.getProgressDrawable());
        setMax(BitrateUtils.convertBitrateIndexToSeekProgress(bitrateMaxIndex));

        setOnSeekBarChangeListener(seekBarChangeListener);
        setProgressInternal(activeBitrateIndex);
    }

    /**
     * Moves the thumb and reports the value, but does not call onActiveBitrateIndexChanged.
     */
    public void setProgressByIndex(int index) {
        setProgressInternal(index);
        this.activeBitrateIndex = index;
    }

    private void setProgressInternal(int index) {
        setProgress(BitrateUtils.convertBitrateIndexToSeekProgress(index));
        bitrateSeekBarListener.updateBitrateValue(index);
    }

    private void setupOnTouchListener() {
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Blocks the parent from taking over the gesture between down and up, so a drag
                // inside a scrolling container stays with the bar.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }
                // Returning true consumes the event, so the view's own onTouchEvent runs only
                // through this explicit call.
                v.onTouchEvent(event);
                return true;
            }
        });
    }

    private void setNewActiveBitrateIndex(int newActiveIndex) {
        if (activeBitrateIndex == newActiveIndex) return; // nothing changed

        activeBitrateIndex = newActiveIndex;
        if (bitrateSeekBarListener != null) {
            bitrateSeekBarListener.onActiveBitrateIndexChanged(newActiveIndex);
        }
    }

    public interface BitrateSeekBarListener {
        void updateBitrateValue(int index);

        void onActiveBitrateIndexChanged(int activeIndex);
    }
}
