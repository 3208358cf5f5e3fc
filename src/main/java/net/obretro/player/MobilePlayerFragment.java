/*
 * Base fragment for the player shown inside MobilePlayerActivity. The host calls its public compat
 * methods to relay picture-in-picture, multi-window, key, touch and back events, and its accessors
 * read picture-in-picture and multi-window state back from the host. Every accessor goes through
 * requirePlayerActivity, so none can be used before attachment or after detachment.
 */
package net.obretro.player;

import android.app.PictureInPictureParams;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.DaggerFragment;

import net.obretro.utils.PlatformUtils;

public abstract class MobilePlayerFragment extends DaggerFragment {

    protected MobilePlayerActivity requirePlayerActivity() {
        FragmentActivity activity = getActivity();
        // Also fails when getActivity returns null, so this throws both when the fragment is
        // detached and when another activity type hosts it.
        if (!(activity instanceof MobilePlayerActivity)) {
            throw new IllegalStateException("Fragment " + this
                    + " not attached to an instance of MobilePlayerActivity.");
        }
        return (MobilePlayerActivity) activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same split as the host activity: with hasNougat true the hooks follow onStart and
        // onStop, otherwise onResume and onPause.
        if (PlatformUtils.hasNougat()) {
            onStartCompat();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!PlatformUtils.hasNougat()) {
            onStartCompat();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PlatformUtils.hasNougat()) {
            onStopCompat();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (PlatformUtils.hasNougat()) {
            onStopCompat();
        }
    }

    public boolean isInMultiWindowModeCompat() {
        MobilePlayerActivity requireActivity = requirePlayerActivity();
        return requireActivity.isInMultiWindowModeCompat();
    }

    protected void onStartCompat() {
        // override me
    }

    protected void onStopCompat() {
        // override me
    }

    public void onMultiWindowModeChangedCompat(boolean isInMultiWindowMode) {
        // override me
    }

    public boolean isPictureInPictureSupported() {
        MobilePlayerActivity requireActivity = requirePlayerActivity();
        return requireActivity.isPictureInPictureSupported();
    }

    public boolean isInPictureInPictureMode() {
        MobilePlayerActivity requireActivity = requirePlayerActivity();
        return requireActivity.isInPictureInPictureMode();
    }

    public void onPictureInPictureModeChangedCompat(boolean isPictureInPictureMode) {
        // override me
    }

    public void onEnterPictureInPictureMode(@NonNull PictureInPictureParams params) {
        // override me
    }

    /**
     * Forwards to the host, which drops the call when picture-in-picture is unsupported.
     */
    public void setPipAspectRatio(float aspectRatio) {
        MobilePlayerActivity requireActivity = requirePlayerActivity();
        requireActivity.setPipAspectRatio(aspectRatio);
    }

    public void onKeyUpCompat(int keyCode, KeyEvent event) {
        // override me
    }

    public void onDispatchTouchEventCompat(MotionEvent ev) {
        // override me
    }

    /**
     * Return true to stop the host's default back handling; the default false lets it proceed.
     */
    public boolean onBackPressed() {
        return false;
    }
}
