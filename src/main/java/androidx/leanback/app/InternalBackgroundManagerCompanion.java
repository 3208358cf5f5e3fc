/*
 * Static helpers that let callers end or cancel a BackgroundManager's mAnimator directly.
 */
package androidx.leanback.app;

public class InternalBackgroundManagerCompanion {

    public static void endAnimator(BackgroundManager manager) {
        manager.mAnimator.end();
    }

    public static void cancelAnimator(BackgroundManager manager) {
        manager.mAnimator.cancel();
    }
}
