/*
 * Base activity for players that switch to picture-in-picture when the user leaves, on Oreo or
 * later devices that have the PiP feature. The startActivity override sets a flag, so the leave
 * hint caused by the app's own navigation is skipped once. After PiP has been entered, finish also
 * brings the launcher task to the front. setPipAspectRatio clamps the media ratio to 0.42 to 2.39
 * before passing it on.
 */
package net.obretro.player;

import android.app.ActivityManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Rational;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.Set;

import net.obretro.utils.PlatformUtils;

public abstract class PipPlayerActivity extends DaggerAppCompatActivity {

    private boolean internalNavigationTriggered;
    private boolean pipWasEntered;

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

        // This hint also fires when this activity starts another one, which is why startActivity
        // marks internal navigation before it happens.
        enterPipMode();
    }

    private void enterPipMode() {
        if (!hasPip()) {
            return;
        }

        try {
            // The flag is used up here, so only the first leave hint after startActivity is
            // skipped; a later Home press enters PiP again.
            if (internalNavigationTriggered) {
                internalNavigationTriggered = false;
                return;
            }
            enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void setPipAspectRatio(float aspectRatio) {
        try {
            if (hasPip()) {
                PictureInPictureParams params = new PictureInPictureParams.Builder()
                        .setAspectRatio(calculatePipAspectRatio(aspectRatio)).build();
                setPictureInPictureParams(params);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Set before super.startActivity, so it is already true when the resulting leave hint
        // arrives.
        internalNavigationTriggered = true;
        super.startActivity(intent);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        if (isInPictureInPictureMode) {
            pipWasEntered = true;
        }
    }

    @Override
    public boolean isInPictureInPictureMode() {
        // Reports false below Oreo, whatever the framework would return.
        return PlatformUtils.hasOreo() && super.isInPictureInPictureMode();
    }

    @Override
    public void finish() {
        // pipWasEntered is never reset, so after the first PiP entry every finish of this instance
        // brings the launcher task forward.
        if (pipWasEntered) {
            navToLauncherTask();
        }
        super.finish();
    }

    private boolean hasPip() {
        return PlatformUtils.hasOreo()
                && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /**
     * Scans this app's tasks and moves forward the first one whose base intent carries the
     * launcher category; if none does, nothing moves.
     */
    public void navToLauncherTask() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.AppTask appTask : manager.getAppTasks()) {
            Set<String> categories = appTask.getTaskInfo().baseIntent.getCategories();
            if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                appTask.moveToFront();
                break;
            }
        }
    }

    public static Rational calculatePipAspectRatio(float mediaAspectRatio) {
        if (mediaAspectRatio < 0.42f) {
            mediaAspectRatio = 0.42f;
        }
        if (mediaAspectRatio > 2.39f) {
            mediaAspectRatio = 2.39f;
        }
        // Truncates to hundredths: 16/9 ≈ 1.7778 becomes 177/100, and 3.0 clamps to 2.39, giving
        // 239/100.
        int width100 = (int) (100 * mediaAspectRatio);
        return new Rational(width100, 100);
    }
}
