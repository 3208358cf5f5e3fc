/*
 * Lets callers outside BackgroundManager's own code reach its package-private animator, to cancel
 * it or to end it at once.
 */
package android.support.v17.leanback.app;

public class InternalBackgroundManagerCompanion {

    public static void cancelAnimator(BackgroundManager backgroundManager) {
        backgroundManager.mAnimator.cancel();
    }

    public static void endAnimator(BackgroundManager backgroundManager) {
        backgroundManager.mAnimator.end();
    }

}
