/*
 * Base activity that shows a default background and later swaps in a remote image. The swap
 * happens once three conditions hold: the activity is started, the entrance transition has ended
 * and an image has been supplied. onStart, the transition end and setWindowBackground each recheck
 * those conditions, so they can arrive in any order. The activity also relays entrance transition
 * start and end to registered listeners, and lets one listener consume back presses.
 */
package net.obretro.tv.activities;

import android.os.Bundle;
import android.transition.Transition;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model2.Image;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.helpers.BackgroundHelper;
import net.obretro.tv.helpers.DefaultBackground;
import net.obretro.tv.utils.OnBackPressedListener;
import net.obretro.tv.utils.TransitionListenerAdapter;

public class ContainerActivity extends BaseTvActivity {

    /**
     * True between onStart and onStop; background loading waits on it.
     */
    private boolean started;
    private Image backgroundImage;
    private BackgroundHelper backgroundHelper;
    private List<EnterTransitionListener> enterTransitionListeners;
    private boolean entranceTransitionEnded;

    private OnBackPressedListener onBackPressedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list must exist before setupBackgroundHelper runs, because that call can reach
        // onEntranceTransitionEnded, which iterates the list during onCreate.
        enterTransitionListeners = new ArrayList<>();

        setupBackgroundHelper(savedInstanceState);
    }

    private void setupBackgroundHelper(Bundle savedInstanceState) {
        DefaultBackground defaultBackground = ((ObretroTvApp) getApplication()).component().defaultBackground();

        // Prepare a BackgroundHelper to manage the activity background image
        backgroundHelper = new BackgroundHelper(this);

        // Configure the BackgroundHelper
        configureBackgroundHelper(backgroundHelper, defaultBackground, savedInstanceState);

        // Render the background
        backgroundHelper.attach();

        Transition sharedElementEnterTransition = getWindow().getSharedElementEnterTransition();
        // When the transition is not enabled, or the window has no shared element enter
        // transition, the transition counts as ended at once during onCreate. That happens before
        // onStart, so the background still waits for started.
        if (isEntranceTransitionEnabled() && sharedElementEnterTransition != null) {
            sharedElementEnterTransition.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionStart(Transition transition) {
                    onEntranceTransitionStarted();
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    onEntranceTransitionEnded();
                }
            });
        } else {
            onEntranceTransitionEnded();
        }
    }

    protected void onEntranceTransitionStarted() {
        entranceTransitionEnded = false;
        for (EnterTransitionListener listener : enterTransitionListeners) {
            listener.onEnterTransitionStarted();
        }
    }

    protected void onEntranceTransitionEnded() {
        entranceTransitionEnded = true;
        maybeStartBackgroundManager();
        for (EnterTransitionListener listener : enterTransitionListeners) {
            listener.onEnterTransitionEnded();
        }
    }

    /**
     * Subclasses return true to delay the background until the shared element enter transition has
     * ended.
     */
    protected boolean isEntranceTransitionEnabled() {
        return false;
    }

    protected void configureBackgroundHelper(BackgroundHelper backgroundHelper,
                                             DefaultBackground defaultBackground,
                                             @SuppressWarnings("unused") Bundle savedInstanceState) {
        // Shows the default resource and clears any drawn image; subclasses can override this, for
        // example to use the saved state.
        backgroundHelper.setDefaultBackgroundResource(defaultBackground.getResourceId());
        backgroundHelper.clearDrawable();
    }

    private void maybeStartBackgroundManager() {
        // Example: an image set during onCreate waits until onStart, while an image set later is
        // applied at once if the other two flags already hold.
        if (started && entranceTransitionEnded && backgroundImage != null) {
            backgroundHelper.setBackground(backgroundImage.getUrl());
        }
    }

    public void setWindowBackground(Image image) {
        backgroundImage = image;

        maybeStartBackgroundManager();
    }

    @Override
    protected void onStart() {
        super.onStart();
        started = true;
        maybeStartBackgroundManager();
    }

    @Override
    protected void onStop() {
        super.onStop();
        started = false;
        // The background is released on stop; because started becomes false, the next onStart
        // applies the stored image again.
        backgroundHelper.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        backgroundHelper.destroy();
    }

    public void addEnterTransitionListener(EnterTransitionListener enterTransitionListener) {
        enterTransitionListeners.add(enterTransitionListener);

        // A listener added after the transition has ended gets an immediate end callback, so it
        // does not miss the finish. It never receives a start callback for that transition.
        if (entranceTransitionEnded) {
            enterTransitionListener.onEnterTransitionEnded();
        }
    }

    public void removeEnterTransitionListener(EnterTransitionListener enterTransitionListener) {
        enterTransitionListeners.remove(enterTransitionListener);
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onBackPressed() {
        // A listener that returns true consumes the press and skips the default back behavior.
        if (onBackPressedListener != null && onBackPressedListener.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public interface EnterTransitionListener {
        void onEnterTransitionStarted();

        void onEnterTransitionEnded();
    }

}
