/*
 * Runs the age-restriction confirmation for one video passed in the start intent. onCreate injects
 * a controller factory, builds a ConfirmAgeController for that video and binds itself as the
 * controller's view. The controller then drives the screen through ConfirmAgeView callbacks, which
 * put guided-step fragments (progress, error, yes/no question, PIN entry) into the
 * restrictions_content container; those fragments reach the same controller through controller().
 * A Handler delays the controller start after onStart and holds back errors so the animated
 * progress stays up at least two seconds. The flow ends by finishing with RESULT_OK or
 * RESULT_CANCELED for the caller that started it for a result.
 */
package net.obretro.tv.restrictions.confirm;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v17.leanback.app.GuidedStepFragment;
import android.view.View;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import net.obretro.model2.CompactVideo;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.restrictions.RestrictionsErrorFragment;
import net.obretro.tv.restrictions.RestrictionsProgressFragment;
import net.obretro.tv.utils.ErrorType;

import org.parceler.Parcels;

public class ConfirmAgeActivity extends ContainerActivity implements ConfirmAgeView, RestrictionsErrorFragment.RestrictionsRetryController {

    /**
     * Message codes read by MessageHandler: MSG_START runs startInternal, and MSG_ERROR carries
     * the Throwable in obj for setErrorInternal.
     */
    private static final int MSG_START = 1;
    private static final int MSG_ERROR = 2;

    private static final long START_DELAY_IN_MILLIS = 400;
    /**
     * Shortest time, 2000 ms, that the animated progress fragment stays on screen before setError
     * lets an error replace it.
     */
    private static final long PROGRESS_MIN_INTERVAL = 2 * 1000;

    /**
     * Intent key for the Parceler-wrapped video; both step fragments use the same string as the
     * key in their own argument bundles.
     */
    private static final String EXTRA_VIDEO = "extra_video";

    /**
     * The result, RESULT_OK after confirmation or RESULT_CANCELED on cancel, reaches the calling
     * activity's onActivityResult under request code 2009.
     */
    public static void show(Activity activity, CompactVideo video) {
        Intent intent = new Intent(activity, ConfirmAgeActivity.class);
        intent.putExtra(EXTRA_VIDEO, Parcels.wrap(video));
        activity.startActivityForResult(intent, 2009);
    }

    /**
     * Same as the activity variant, but the result goes to this fragment's onActivityResult.
     */
    public static void show(Fragment fragment, CompactVideo video) {
        Intent intent = new Intent(fragment.getActivity(), ConfirmAgeActivity.class);
        intent.putExtra(EXTRA_VIDEO, Parcels.wrap(video));
        fragment.startActivityForResult(intent, 2009);
    }

    /**
     * Set only when showAnimatedProgress adds a progress fragment; while it is still 0 the
     * interval in setError is far above 2000 ms, so an error shows at once.
     */
    private long progressStartTime;

    private View initialProgress;

    private Handler handler;

    /**
     * Filled by setupComponent in onCreate; the controller is created from it right after, so
     * injection must come first.
     */
    @Inject ConfirmAgeController.Factory factory;
    private ConfirmAgeController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new MessageHandler(this);

        // Injection must precede factory use, and setupViews must precede hideProgress because
        // initialProgress is only looked up there.
        setupComponent();
        setupViews();
        hideProgress();

        CompactVideo video = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_VIDEO));
        controller = factory.createController(video);
        // Bound once per activity instance and unbound in onDestroy; the controller is started
        // later, from onStart.
        controller.bindView(this);
    }

    private void setupComponent() {
        ((ObretroTvApp) getApplication())
                .component()
                .plus(new DataModule())
                .inject(this);
    }

    private void setupViews() {
        setContentView(R.layout.activity_restrictions);
        initialProgress = findViewById(R.id.restrictions_progress);
    }

    private void hideProgress() {
        initialProgress.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getFragmentManager().findFragmentById(R.id.restrictions_content);
        // Back on the yes/no question, the PIN entry or the error screen cancels the whole flow
        // through the controller, which ends in RESULT_CANCELED; on the progress screen it is
        // ignored while the request is pending; anything else gets default handling.
        if (fragment instanceof ConfirmPinCodeAuthFragment || fragment instanceof ConfirmAgeFragment) {
            controller.onAgeConfirmationCancel();
        } else if (fragment instanceof RestrictionsErrorFragment) {
            controller.onAgeConfirmationCancel();
        } else if (fragment instanceof RestrictionsProgressFragment) {
            /* do nothing */
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The start is posted 400 ms later instead of run directly; if onStop comes within that
        // window the message is removed and the controller is not started for this visit.
        startDelayed();
    }

    private void startDelayed() {
        handler.sendEmptyMessageDelayed(MSG_START, START_DELAY_IN_MILLIS);
    }

    private void startInternal() {
        controller.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        controller.stop();
        // Drops both a pending MSG_START and a held-back MSG_ERROR, so neither runs while the
        // activity is stopped.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        controller.unbindView();
        // The view is unbound on every destroy, but the controller is disposed only when the
        // activity is really finishing rather than being recreated.
        if (isFinishing()) {
            controller.dispose();
        }
    }

    @Override
    public void confirm() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showProgress() {
        // A plain view from the layout, not a fragment; the controller shows it at start, and
        // every method that adds a fragment hides it again.
        initialProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAnimatedProgress() {
        hideProgress();

        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.restrictions_content);
        // The fragment is added only if one is not already showing, so repeated retries neither
        // stack progress fragments nor restart the minimum-display timer.
        if (!(fragment instanceof RestrictionsProgressFragment)) {
            progressStartTime = System.currentTimeMillis();
            GuidedStepFragment.add(fm, new RestrictionsProgressFragment(), R.id.restrictions_content);
        }
    }

    @Override
    public void setError(Throwable error) {
        // Example: an error arriving 500 ms after the progress fragment appeared is posted as
        // MSG_ERROR with a 1500 ms delay; one arriving after 2500 ms is shown at once.
        long interval = System.currentTimeMillis() - progressStartTime;
        if (interval < PROGRESS_MIN_INTERVAL) {
            Message message = handler.obtainMessage(MSG_ERROR, error);
            handler.sendMessageDelayed(message, PROGRESS_MIN_INTERVAL - interval);
        } else {
            setErrorInternal(error);
        }
    }

    private void setErrorInternal(Throwable error) {
        hideProgress();

        // ErrorType maps the throwable to a string resource id, which is resolved to text here and
        // passed to the error fragment.
        String errorMessage = getString(ErrorType.getMessageStringId(error));

        GuidedStepFragment.add(getFragmentManager(),
                               RestrictionsErrorFragment.newInstance(errorMessage),
                               R.id.restrictions_content);
    }

    @Override
    public void showAgeConfirmation(CompactVideo video) {
        hideProgress();
        GuidedStepFragment.add(getFragmentManager(),
                               ConfirmAgeFragment.newInstance(video),
                               R.id.restrictions_content);
    }

    @Override
    public void showPinCodeAuth(CompactVideo video) {
        hideProgress();
        GuidedStepFragment.add(getFragmentManager(),
                               ConfirmPinCodeAuthFragment.newInstance(video),
                               R.id.restrictions_content);
    }

    @Override
    public void retry() {
        // Called by RestrictionsErrorFragment through RestrictionsRetryController; the controller
        // shows animated progress and requests the state again.
        controller.onFlowErrorRetry();
    }

    /**
     * Package-private so the two step fragments in this package can fetch the controller in
     * onActivityCreated; it is set in onCreate and is null before that.
     */
    ConfirmAgeController controller() {
        return controller;
    }

    /**
     * Static and holding only a weak reference, so delayed messages do not keep a destroyed
     * activity alive; a message that arrives after the activity is gone is dropped.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<ConfirmAgeActivity> ref;

        private MessageHandler(ConfirmAgeActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ConfirmAgeActivity activity = ref.get();
            if (activity != null) {
                switch(msg.what) {
                    case MSG_START:
                        activity.startInternal();
                        break;
                    case MSG_ERROR:
                        Throwable error = (Throwable) msg.obj;
                        activity.setErrorInternal(error);
                        break;
                }
            }
        }
    }
}
