/*
 * Handles the steps after the age confirmation fragment is answered. proceedToVideo closes the
 * confirmation and puts video details into the holder container unless a details fragment is
 * already there. back and close both finish the hosting activity, and audio requests do nothing.
 */
package net.obretro.tv.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmAgeFragment;
import net.obretro.parentalcontrol.restrictions.AgeRestrictionNavigator;
import net.obretro.tv.R;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;

public class DefaultAgeRestrictionNavigator implements AgeRestrictionNavigator {

    /**
     * Every method reads getActivity() from this fragment, so it must still be attached when they
     * run.
     */
    private ConfirmAgeFragment fragment;

    public DefaultAgeRestrictionNavigator(ConfirmAgeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void proceedToVideo(CompactVideo compactVideo) {
        FragmentActivity activity = fragment.getActivity();
        // Fetched before close, while the fragment is still attached to its activity.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // dismiss confirm fragment
        fragment.close();

        // check - if video already presented
        Fragment foundFragment = fragmentManager.findFragmentByTag(VideoDetailsFragment.class.getName());
        // Looked up by class-name tag; if a details fragment is found, it stays as it is and the
        // given video is not loaded.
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
