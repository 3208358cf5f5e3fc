/*
 * Handles the steps after the parental-control PIN fragment is answered. It follows the same steps
 * as the age confirmation navigator, but hides the soft keyboard first, because PIN entry uses it.
 * back and close both finish the hosting activity, and audio requests do nothing.
 */
package net.obretro.tv.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment;
import net.obretro.parentalcontrol.restrictions.ParentalControlNavigator;
import net.obretro.tv.R;
import net.obretro.utils.KeyboardUtils;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;

public class DefaultVideoParentalControlNavigator implements ParentalControlNavigator {

    private ConfirmPinCodeAuthFragment fragment;

    public DefaultVideoParentalControlNavigator(ConfirmPinCodeAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void proceedToVideo(CompactVideo compactVideo) {
        // Done first, while the fragment still has its view to hide the keyboard from.
        KeyboardUtils.hideSoftKeyboard(fragment.getView());
        // Fetched before close, while the fragment is still attached to its activity.
        FragmentManager fragmentManager = fragment.getActivity().getSupportFragmentManager();

        // dismiss confirm fragment
        fragment.close();

        // check - if video already presented
        Fragment foundFragment = fragmentManager.findFragmentByTag(VideoDetailsFragment.class.getName());
        // If a details fragment with this tag exists, nothing is replaced and the given video does
        // not get a new fragment.
        if (foundFragment == null) {
            Fragment videoFragment = VideoDetailsFragment.newInstance(compactVideo);
            fragmentManager.beginTransaction()
                    .replace(R.id.holder, videoFragment, VideoDetailsFragment.class.getName())
                    .commit();
        }
    }

    @Override
    public void proceedToAudio(CompactAudio compactAudio) {
        //TODO: audio is not supported on Android TV
    }

    @Override
    public void back() {
        // back and close behave the same way: each ends the host activity.
        fragment.getActivity().finish();
    }

    @Override
    public void close() {
        fragment.getActivity().finish();
    }
}
