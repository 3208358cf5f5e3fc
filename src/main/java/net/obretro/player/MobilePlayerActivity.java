/*
 * Base activity for a player screen that hosts one MobilePlayerFragment in the container the
 * subclass names, and relays lifecycle, multi-window, picture-in-picture, key, touch and back
 * events to it. Each relay first calls an overridable no-op hook on the activity, where one
 * exists, then the matching compat method on the fragment, which is looked up again on every call.
 * Picture-in-picture support is checked once in onCreate; that result gates entry on leaving the
 * app, aspect-ratio updates and the isInPictureInPictureMode answer. startActivity and
 * onUserLeaveHint share a flag so in-app navigation does not start picture-in-picture, and once
 * picture-in-picture has been entered, finish hands off to navigateToParentTask.
 */
package net.obretro.player;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Set;

import net.obretro.utils.PlatformUtils;

public abstract class MobilePlayerActivity extends AppCompatActivity {

    /**
     * Set once in onCreate from isPictureInPictureSupportedAndEnabled and never updated
     * afterwards, so a change to the system setting is only seen after the activity is recreated.
     */
    private boolean isPictureInPictureSupported;
    private boolean isInMultiWindowMode;
    /**
     * Set by startActivity and cleared by the next onUserLeaveHint, which then skips
     * picture-in-picture for that one departure.
     */
    private boolean internalNavigationTriggered;
    /**
     * Only ever set to true, so after the first entry into picture-in-picture every later finish
     * call goes through navigateToParentTask.
     */
    private boolean pipWasEntered;

    @IdRes
    protected abstract int getFragmentContainerViewId();

    /**
     * Returns null when the container is empty or holds a fragment of another type; every notify
     * helper below checks for null and then does nothing.
     */
    protected MobilePlayerFragment findPlayerFragment() {
        Fragment playerFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerViewId());
        return playerFragment instanceof MobilePlayerFragment ? (MobilePlayerFragment) playerFragment : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isPictureInPictureSupported = isPictureInPictureSupportedAndEnabled(this);
        // Seeds the cached multi-window state; later changes arrive through
        // onMultiWindowModeChangedInternal.
        isInMultiWindowMode = isInMultiWindowModeInternal();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When hasNougat is true, the start and stop hooks follow onStart and onStop, which track
        // visibility; otherwise onResume and onPause below fire them. Either way each hook runs
        // once per cycle.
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
    protected void onStop() {
        super.onStop();
        if (PlatformUtils.hasNougat()) {
            onStopCompat();
        }
    }

    protected void onStartCompat() {
        // override me
    }

    protected void onStopCompat() {
        // override me
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // One startActivity call suppresses exactly one leave hint; if no hint follows, the flag
        // stays set and suppresses the next one.
        if (internalNavigationTriggered) {
            // consume flag
            internalNavigationTriggered = false;
        } else if (isPictureInPictureSupported) {
            enterPipMode();
        }
    }

    private void enterPipMode() {
        // An IllegalStateException from the platform is swallowed, so a refused entry leaves the
        // activity running normally.
        try {
            enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
        } catch (IllegalStateException ignored) {}
    }

    @Override
    public boolean enterPictureInPictureMode(@NonNull PictureInPictureParams params) {
        // Both hooks run before super, so the subclass and fragment see the params even when super
        // then returns false.
        onEnterPictureInPictureModeCompat(params);
        notifyOnEnterPictureInPictureMode(params);
        return super.enterPictureInPictureMode(params);
    }

    private void notifyOnEnterPictureInPictureMode(@NonNull PictureInPictureParams params) {
        MobilePlayerFragment playerFragment = findPlayerFragment();
        if (playerFragment != null) {
            playerFragment.onEnterPictureInPictureMode(params);
        }
    }

    protected void onEnterPictureInPictureModeCompat(@NonNull PictureInPictureParams params) {
        // override me
    }

    public void setPipAspectRatio(float aspectRatio) {
        // Without support this is a no-op, so callers such as the fragment can call it on any
        // device.
        if (isPictureInPictureSupported) {
            setPipAspectRatioInternal(aspectRatio);
        }
    }

    private void setPipAspectRatioInternal(float aspectRatio) {
        try {
            setPictureInPictureParams(new PictureInPictureParams.Builder()
                    .setAspectRatio(calculatePipAspectRatio(aspectRatio))
                    .build());
        } catch (IllegalStateException ignored) {}
    }

    @Override
    public void startActivity(Intent intent) {
        // trigger flag to skip PIP mode
        internalNavigationTriggered = true;
        super.startActivity(intent);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        // The gate lets only one overload forward on a given device, so each change reaches
        // onMultiWindowModeChangedInternal once even if the two-argument super call also invokes
        // the one-argument overload.
        if (!PlatformUtils.hasOreo()) {
            onMultiWindowModeChangedInternal(isInMultiWindowMode);
        }
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        if (PlatformUtils.hasOreo()) {
            onMultiWindowModeChangedInternal(isInMultiWindowMode);
        }
    }

    private void onMultiWindowModeChangedInternal(boolean isInMultiWindowMode) {
        // Stored before the hooks run, so isInMultiWindowModeCompat already reports the new state
        // inside them.
        this.isInMultiWindowMode = isInMultiWindowMode;
        onMultiWindowModeChangedCompat(isInMultiWindowMode);
        notifyOnMultiWindowModeChangedCompat(isInMultiWindowMode);
    }

    private void notifyOnMultiWindowModeChangedCompat(boolean isInMultiWindowMode) {
        MobilePlayerFragment playerFragment = findPlayerFragment();
        if (playerFragment != null) {
            playerFragment.onMultiWindowModeChangedCompat(isInMultiWindowMode);
        }
    }

    protected void onMultiWindowModeChangedCompat(boolean isInMultiWindowMode) {
        // override me
    }

    public boolean isInMultiWindowModeCompat() {
        return isInMultiWindowMode;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private boolean isInMultiWindowModeInternal() {
        // Returns false when hasNougat is false, so the isInMultiWindowMode call is not reached
        // there.
        return PlatformUtils.hasNougat() && isInMultiWindowMode();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // remembered so that finish() returns to the parent task instead
        if (isInPictureInPictureMode) {
            pipWasEntered = true;
        }
        // Leaving picture-in-picture does not clear pipWasEntered; the hooks receive false.
        onPictureInPictureModeChangedCompat(isInPictureInPictureMode);
        notifyOnPictureInPictureModeChanged(isInPictureInPictureMode);
    }

    private void notifyOnPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        MobilePlayerFragment playerFragment = findPlayerFragment();
        if (playerFragment != null) {
            playerFragment.onPictureInPictureModeChangedCompat(isInPictureInPictureMode);
        }
    }

    protected void onPictureInPictureModeChangedCompat(boolean isPictureInPictureMode) {
        // override me
    }

    public boolean isPictureInPictureSupported() {
        return isPictureInPictureSupported;
    }

    @Override
    public boolean isInPictureInPictureMode() {
        // Reports false whenever support was not detected in onCreate, whatever the platform
        // state.
        return isPictureInPictureSupported && super.isInPictureInPictureMode();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The fragment sees the key before super and cannot consume it, since its method returns
        // nothing.
        notifyOnKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    private void notifyOnKeyUp(int keyCode, KeyEvent event) {
        MobilePlayerFragment playerFragment = findPlayerFragment();
        if (playerFragment != null) {
            playerFragment.onKeyUpCompat(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        MobilePlayerFragment playerFragment = findPlayerFragment();
        // The fragment returns true to consume back; with no fragment, or a false result, default
        // back handling runs.
        boolean backEventConsumed = playerFragment != null && playerFragment.onBackPressed();
        if (!backEventConsumed) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the fragment before normal dispatch, and the fragment cannot stop
        // dispatch from here.
        notifyOnDispatchTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void notifyOnDispatchTouchEvent(MotionEvent ev) {
        MobilePlayerFragment playerFragment = findPlayerFragment();
        if (playerFragment != null) {
            playerFragment.onDispatchTouchEventCompat(ev);
        }
    }

    @Override
    public void finish() {
        if (pipWasEntered) {
            navigateToParentTask();
        } else {
            super.finish();
        }
    }

    public void navigateToParentTask() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();

        ActivityManager.AppTask appTask = null;
        // Picks the first app task whose base intent carries the launcher category, i.e. a task
        // started from a launcher entry.
        for (ActivityManager.AppTask task : appTasks) {
            Intent baseIntent = task.getTaskInfo().baseIntent;
            Set<String> categories = baseIntent.getCategories();
            if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                appTask = task;
                break;
            }
        }

        // The current task, picture-in-picture window included, is finished and removed before the
        // chosen task is brought to the front.
        finishAndRemoveTask();

        if (appTask != null) {
            appTask.moveToFront();
        } else {
            // With no launcher task, falls back to the parent declared for this activity;
            // super.startActivity is used so internalNavigationTriggered is not set. If no parent
            // is declared, nothing is started.
            Intent upIntent = NavUtils.getParentActivityIntent(this);
            if (upIntent != null) {
                super.startActivity(upIntent);
            }
        }
    }

    /**
     * Returns true only when hasOreo is true, the device reports the picture-in-picture feature,
     * and the picture-in-picture app op is MODE_ALLOWED for this app; the user can turn that op
     * off per app in system settings.
     */
    protected static boolean isPictureInPictureSupportedAndEnabled(Context context) {
        if (!PlatformUtils.hasOreo()) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        boolean isAndroidPipFeatureAvailable = packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        if (!isAndroidPipFeatureAvailable) {
            return false;
        }

        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * Clamps to the range quoted below and converts to hundredths by truncation. For example, 16/9
     * ≈ 1.7778 is in range, times 100 is 177.78, the cast gives 177, and the result is 177/100. A
     * value of 5.0 is clamped to 2.39 first.
     */
    private static Rational calculatePipAspectRatio(float aspectRatio) {
        // from docs:
        // Rational aspectRatio representing the aspect ratio that the picture-in-picture'ed
        // Activity should fill in its PIP mode. The value has to be between 0.42 and 2.39.
        float boundedValue = Math.max(aspectRatio, 0.42f);
        boundedValue = Math.min(boundedValue, 2.39f);
        int base = (int) (boundedValue * 100);
        return new Rational(base, 100);
    }
}
