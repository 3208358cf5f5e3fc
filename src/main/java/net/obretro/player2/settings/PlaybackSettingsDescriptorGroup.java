/*
 * Builds one checkable row per descriptor inside a container. The rows are kept in descriptorViews
 * in the same order as the descriptors, so a row's position equals its descriptor index. Each
 * setup call rebuilds the rows, and the group is shown only with two or more descriptors. Tapping
 * a row makes it the only checked one, updates isSelected on the descriptors and notifies the
 * listener once.
 */
package net.obretro.player2.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.List;

class PlaybackSettingsDescriptorGroup {

    private final LayoutInflater layoutInflater;
    private final ViewGroup descriptorsViewGroup;
    /**
     * Holds the same order and length as descriptors after a showing setup; click handling and
     * selection updates rely on this.
     */
    private final List<CheckedTextView> descriptorViews;
    private final OnActiveDescriptorChangedListener listener;
    private List<PlaybackSettingsDescriptor> descriptors;
    private int activeDescriptorIndex;

    PlaybackSettingsDescriptorGroup(LayoutInflater layoutInflater,
                                    ViewGroup descriptorsViewGroup,
                                    OnActiveDescriptorChangedListener listener) {
        this.layoutInflater = layoutInflater;
        this.descriptorsViewGroup = descriptorsViewGroup;
        descriptorViews = new ArrayList<>();
        this.listener = listener;
    }

    void setup(List<PlaybackSettingsDescriptor> descriptors) {
        this.descriptors = descriptors;
        activeDescriptorIndex = PlaybackSettingsUtils.findActiveDescriptor(descriptors);
        // Old rows are removed first so that repeated setup calls do not stack rows, and a list
        // shrunk to one item leaves no rows behind.
        removeDescriptorViews();
        // add audio track views here when track list contains more than one item
        if (descriptors.size() > 1) {
            for (int i = 0; i < descriptors.size(); ++i) {
                PlaybackSettingsDescriptor descriptor = descriptors.get(i);
                addDescriptorView(descriptor);
            }
            // show views
            descriptorsViewGroup.setVisibility(View.VISIBLE);
        } else {
            // hide views if track list has one item or none
            descriptorsViewGroup.setVisibility(View.GONE);
        }
    }

    void hide() {
        descriptorsViewGroup.setVisibility(View.GONE);
    }

    /**
     * Removes only the rows this group added; other children of the container stay.
     */
    private void removeDescriptorViews() {
        for (int i = 0; i < descriptorViews.size(); ++i) {
            View view = descriptorViews.get(i);
            descriptorsViewGroup.removeView(view);
        }
        descriptorViews.clear();
    }

    private void addDescriptorView(PlaybackSettingsDescriptor descriptor) {
        // Inflated without attaching so the container's layout params apply, then added explicitly
        // below.
        CheckedTextView descriptorView = (CheckedTextView) layoutInflater.inflate(
                R.layout.player_settings__settings_checkable_item, descriptorsViewGroup, false
        );
        descriptorView.setText(descriptor.title);
        descriptorView.setChecked(descriptor.isSelected);
        descriptorView.setEnabled(descriptor.isEnabled);
        descriptorView.setOnClickListener(audioTrackViewClickListener);
        descriptorsViewGroup.addView(descriptorView);
        descriptorViews.add(descriptorView);
    }

    private View.OnClickListener audioTrackViewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CheckedTextView descriptorView = (CheckedTextView) v;
            // The row's position in descriptorViews is its descriptor index because the two lists
            // share the same order.
            int index = descriptorViews.indexOf(descriptorView);
            onActiveDescriptorChanged(index);
        }
    };

    /**
     * Does nothing if the row is already active. Otherwise it makes that row the only checked row
     * and selected descriptor, then notifies the listener once.
     */
    private void onActiveDescriptorChanged(int index) {
        if (index != activeDescriptorIndex) {
            activeDescriptorIndex = index;
            // update selection state
            for (int i = 0; i < descriptors.size(); ++i) {
                boolean isSelected = (i == activeDescriptorIndex);
                descriptors.get(i).isSelected = isSelected;
                descriptorViews.get(i).setChecked(isSelected);
            }

            PlaybackSettingsDescriptor activeDescriptor = descriptors.get(activeDescriptorIndex);
            listener.onActiveDescriptorChanged(activeDescriptor);
        }
    }

}
