/*
 * Drives a seek bar that picks one bitrate descriptor from a list, shows the title of the step
 * under the thumb and reports the committed choice. Bitrate index i maps to seek progress i * 100,
 * so a touch drag moves smoothly and snaps to the nearest step on release. With D-pad keys, each
 * progress change moves the choice one index. setup must run before any bar callback. A committed
 * change marks exactly one descriptor isSelected and notifies the listener once.
 */
package net.obretro.player2.settings;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

class PlaybackSettingsBitratesGroup {

    /**
     * Lies below any real index, so the first updateBitrateValue call after construction always
     * writes the text.
     */
    private static final int UNSET_BITRATE_INDEX = -1;
    /**
     * Seek bar units per bitrate index. With 5 bitrates the bar's max is 4 * 100 = 400, which
     * leaves room for smooth dragging between steps.
     */
    private static final int SEEK_BAR_PROGRESS_STEP = 100;

    private final OnActiveDescriptorChangedListener listener;
    private ViewGroup bitratesViewGroup;
    private TextView bitrateValueText;
    private SeekBar bitrateSeekBar;
    private List<PlaybackSettingsDescriptor> bitrates;
    private int activeBitrateIndex;
    private int bitrateMaxIndex;
    private int visibleBitrateIndex = UNSET_BITRATE_INDEX;

    PlaybackSettingsBitratesGroup(ViewGroup bitratesViewGroup, OnActiveDescriptorChangedListener listener) {
        this.bitratesViewGroup = bitratesViewGroup;
        bitrateValueText = (TextView) bitratesViewGroup.findViewById(R.id.quality_value);
        bitrateSeekBar = (SeekBar) bitratesViewGroup.findViewById(R.id.quality_bar);
        // On press the parent is asked not to intercept touches, so a scrolling container cannot
        // take over a drag on the bar; release restores interception. The event is then passed to
        // the bar itself and always consumed.
        bitrateSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                view.onTouchEvent(event);
                return true;
            }
        });
        this.listener = listener;
    }

    /**
     * With fewer than three bitrates the whole group is hidden without configuring the bar or the
     * text. This must run before any bar callback, since those callbacks read the list and the
     * indices set here.
     */
    void setup(List<PlaybackSettingsDescriptor> bitrates) {
        this.bitrates = bitrates;
        activeBitrateIndex = PlaybackSettingsUtils.findActiveDescriptor(bitrates);
        // when bitrate list contains at least 3 items
        if (bitrates.size() > 2) {
            setupQualitySeekBar();
            updateBitrateValue(activeBitrateIndex);
            // show views
            bitratesViewGroup.setVisibility(View.VISIBLE);
        } else {
            // hide views
            bitratesViewGroup.setVisibility(View.GONE);
        }
    }

    void hide() {
        bitratesViewGroup.setVisibility(View.GONE);
    }

    /**
     * The change listener is detached while max and progress are set, so these programmatic
     * updates reach no callback, and then it is reattached.
     */
    private void setupQualitySeekBar() {
        QualityProgressDrawableHolder holder = new QualityProgressDrawableHolder(bitratesViewGroup.getContext());

        bitrateMaxIndex = bitrates.size() - 1;
        holder.setMax(bitrateMaxIndex);
        bitrateSeekBar.setProgressDrawable(holder.getProgressDrawable());

        // remove listener
        bitrateSeekBar.setOnSeekBarChangeListener(null);

        // set up new data
        int seekProgress = convertBitrateIndexToSeekProgress(activeBitrateIndex);
        int seekBarMax = convertBitrateIndexToSeekProgress(bitrateMaxIndex);
        // Max is set before progress, so the bar's old max cannot clamp the progress.
        bitrateSeekBar.setMax(seekBarMax);
        bitrateSeekBar.setProgress(seekProgress);

        // add listener
        bitrateSeekBar.setOnSeekBarChangeListener(mBitrateChangeListener);
    }

    private SeekBar.OnSeekBarChangeListener mBitrateChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // While dragging, only the shown title follows the nearest step. The choice is
                // committed in onStopTrackingTouch.
                if (seekBar.isInTouchMode()) {
                    int bitrateIndex = convertSeekProgressToBitrateIndex(progress);
                    updateBitrateValue(bitrateIndex);
                } else {
                    // N.B. for D-pad mode
                    int snappedSeekProgress = convertBitrateIndexToSeekProgress(activeBitrateIndex);

                    if (progress > snappedSeekProgress) {
                        if (activeBitrateIndex < bitrateMaxIndex) {
                            int bitrateIndex = activeBitrateIndex + 1;
                            setActiveBitrateIndex(bitrateIndex);
                        }
                    } else if (progress < snappedSeekProgress) {
                        if (activeBitrateIndex > 0) {
                            int bitrateIndex = activeBitrateIndex - 1;
                            setActiveBitrateIndex(bitrateIndex);
                        }
                    }
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // no-op
        }

        // Rounds to the nearest step and snaps the bar there. Progress 249 gives 2.49, so index 2
        // and progress 200. Progress 250 gives 2.5, which Math.round takes up to index 3 and
        // progress 300.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // N.B. snap to step on 'ACTION_UP'
            int progress = seekBar.getProgress();
            int bitrateIndex = convertSeekProgressToBitrateIndex(progress);
            int snappedSeekProgress = convertBitrateIndexToSeekProgress(bitrateIndex);
            seekBar.setProgress(snappedSeekProgress);
            updateBitrateValue(bitrateIndex);
            onActiveBitrateIndexChanged(bitrateIndex);
        }
    };

    private int convertBitrateIndexToSeekProgress(int bitrateIndex) {
        return bitrateIndex * SEEK_BAR_PROGRESS_STEP;
    }

    private int convertSeekProgressToBitrateIndex(int progress) {
        return (int) Math.round(progress / (double) SEEK_BAR_PROGRESS_STEP);
    }

    /**
     * The text changes only when the index differs from the one already shown.
     */
    private void updateBitrateValue(int bitrateIndex) {
        if (bitrateIndex != visibleBitrateIndex) {
            visibleBitrateIndex = bitrateIndex;
            PlaybackSettingsDescriptor bitrate = bitrates.get(bitrateIndex);
            bitrateValueText.setText(bitrate.title);
        }
    }

    private void setActiveBitrateIndex(int index) {
        int newProgress = convertBitrateIndexToSeekProgress(index);
        bitrateSeekBar.setProgress(newProgress);
        updateBitrateValue(index);
        onActiveBitrateIndexChanged(index);
    }

    /**
     * Commits an index by making it the only descriptor marked selected and notifying the
     * listener. Re-selecting the active index does nothing, so releasing on the same step fires no
     * callback.
     */
    private void onActiveBitrateIndexChanged(int index) {
        if (index != activeBitrateIndex) {
            activeBitrateIndex = index;
            for (int i = 0; i < bitrates.size(); ++i) {
                bitrates.get(i).isSelected = (i == activeBitrateIndex);
            }

            PlaybackSettingsDescriptor activeBitrate = bitrates.get(activeBitrateIndex);
            listener.onActiveDescriptorChanged(activeBitrate);
        }
    }

}
