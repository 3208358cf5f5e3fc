/*
 * Base activity that tracks whether a shared-element entrance transition has finished, and tells
 * registered listeners when it starts and ends. onCreate creates the listener list before wiring
 * up the transition. If transitions are disabled (the default) or the window has none, the end is
 * signalled at once during onCreate. Listeners added after the end get onEnterTransitionEnded
 * immediately, so late subscribers are not left waiting. Back presses go first to an optional
 * listener, which can consume them.
 */
package net.obretro.catalogue.atv;

import android.os.Bundle;
import android.transition.Transition;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import net.obretro.itemlist.atv.OnBackPressedListener;

public class ContainerActivity extends FragmentActivity {

    /**
     * Set when an enabled transition is found and cleared only in onTransitionEnd; subclasses read
     * it through awaitEntranceTransition.
     */
    private boolean await;

    private List<EnterTransitionListener> enterTransitionListeners;
    /**
     * Lets addEnterTransitionListener replay the end event to listeners registered after it
     * happened.
     */
    private boolean entranceTransitionEnded;

    private OnBackPressedListener onBackPressedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before setupEntranceTransition runs, because that method can call
        // onEntranceTransitionEnded, which iterates this list synchronously.
        enterTransitionListeners = new ArrayList<>();

        setupEntranceTransition(savedInstanceState);
    }

    private void setupEntranceTransition(Bundle savedInstanceState) {
        Transition enterTransition = getWindow().getSharedElementEnterTransition();

        // Both conditions must hold to wait for the transition. Otherwise the else branch marks it
        // ended right away and awaitEntranceTransition stays false.
        if (isEntranceTransitionEnabled() && enterTransition != null) {
            await = true;
            enterTransition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(Transition transition) {
                    onEntranceTransitionStarted();
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    await = false;
                    onEntranceTransitionEnded();
                }

                @Override
                public void onTransitionCancel(Transition transition) {
                    // do nothing
                }

                @Override
                public void onTransitionPause(Transition transition) {
                    // do nothing
                }

                @Override
                public void onTransitionResume(Transition transition) {
                    // do nothing
                }
            });
        } else {
            onEntranceTransitionEnded();
        }
    }

    protected void onEntranceTransitionStarted() {
        // Reset so that a listener added mid-transition is not told the transition already ended.
        entranceTransitionEnded = false;
        for (EnterTransitionListener listener : enterTransitionListeners) {
            listener.onEnterTransitionStarted();
        }
    }

    protected void onEntranceTransitionEnded() {
        entranceTransitionEnded = true;
        for (EnterTransitionListener listener : enterTransitionListeners) {
            listener.onEnterTransitionEnded();
        }
    }

    protected final boolean awaitEntranceTransition() {
        return await;
    }

    public void addEnterTransitionListener(EnterTransitionListener listener) {
        enterTransitionListeners.add(listener);

        // Replay for late registration: a listener added after the end is notified once here, and
        // again only if the transition ends another time.
        if (entranceTransitionEnded) {
            listener.onEnterTransitionEnded();
        }
    }

    public void removeEnterTransitionListener(EnterTransitionListener listener) {
        enterTransitionListeners.remove(listener);
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public void onBackPressed() {
        boolean result = false;
        // The listener returns true to consume the press. With no listener, or a false result, the
        // default back handling runs.
        if (onBackPressedListener != null) result = onBackPressedListener.onBackPressed();

        if (!result) {
            super.onBackPressed();
        }
    }

    /**
     * Subclasses override this to return true and opt in to waiting for the shared-element enter
     * transition.
     */
    protected boolean isEntranceTransitionEnabled() {
        return false;
    }

    public interface EnterTransitionListener {
        void onEnterTransitionStarted();
        void onEnterTransitionEnded();
    }
}
