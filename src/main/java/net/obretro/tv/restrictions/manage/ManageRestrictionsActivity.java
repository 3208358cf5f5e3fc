/*
 * Runs the parental-controls management flow. The activity is both the controller's view and its
 * navigator, and it swaps GuidedStepFragments into restrictions_content when the controller asks.
 * Startup is delayed: onStart posts MSG_START after 400 ms, and MessageHandler then shows the
 * initial spinner and starts the controller. onStop stops the controller and drops every pending
 * message. A result or error that arrives while the progress screen is up is held back until that
 * screen has shown for 2000 ms, then delivered through the same handler. A remembered back-stack
 * id lets Back on an error screen return to the step shown before the progress screen.
 */
package net.obretro.tv.restrictions.manage;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.v17.leanback.app.GuidedStepFragment;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.restrictions.RestrictionsAuthActivity;
import net.obretro.tv.restrictions.RestrictionsErrorFragment;
import net.obretro.tv.restrictions.RestrictionsProgressFragment;
import net.obretro.tv.utils.ErrorType;
import net.obretro.tv.utils.StringResource;

public class ManageRestrictionsActivity extends ContainerActivity
    implements ManageRestrictionsView, ManageRestrictionsNavigator, RestrictionsErrorFragment.RestrictionsRetryController {

    private static final int MSG_START = 1;
    private static final int MSG_RESULT = 2;
    private static final int MSG_ERROR = 3;

    private static final long START_DELAY_IN_MILLIS = 400;
    /**
     * Minimum time in milliseconds the progress fragment stays visible before a result or error
     * screen replaces it.
     */
    private static final long PROGRESS_MIN_INTERVAL = 2000;
    private static final int UNKNOWN_FRAGMENT_TRANSACTION_ID = -1;

    public static void show(Context context) {
        Intent intent = new Intent(context, ManageRestrictionsActivity.class);
        context.startActivity(intent);
    }

    @Inject ManageRestrictionsController controller;

    private View initialProgress;

    private Handler handler;
    private long progressStartTime;

    /**
     * Back-stack id of a progress transaction that followed an interactive step. While it is
     * UNKNOWN, Back on an error screen falls through to the default back handling.
     */
    private int rollbackTransactionId = UNKNOWN_FRAGMENT_TRANSACTION_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be created before onStart posts MSG_START.
        handler = new MessageHandler(this);

        // Injection has to come before the controller calls below, because it is what sets
        // controller.
        setupComponent();
        setupViews();

        // Both links are cleared in onDestroy, so the controller does not keep a destroyed
        // activity.
        controller.setNavigator(this);
        controller.bindView(this);
    }

    private void setupComponent() {
        ((ObretroTvApp) getApplication()).component().plus(new DataModule()).inject(this);
    }

    private void setupViews() {
        setContentView(R.layout.activity_restrictions);
        initialProgress = findViewById(R.id.restrictions_progress);
    }

    private void showInitialProgress() {
        initialProgress.setVisibility(View.VISIBLE);
    }

    private void hideInitialProgress() {
        initialProgress.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the background begins the flow again after the
        // delay.
        startDelayed();
    }

    private void startDelayed() {
        handler.sendEmptyMessageDelayed(MSG_START, START_DELAY_IN_MILLIS);
    }

    private void startInternal() {
        showInitialProgress();
        controller.start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        controller.stop();
        // Removes a pending start and any held-back result or error, so none of them reach a
        // stopped activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        controller.setNavigator(null);
        controller.unbindView();

        // Only a real finish disposes the controller. When the activity is recreated for a
        // configuration change, isFinishing is false and the controller is kept.
        if (isFinishing()) {
            controller.dispose();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a cancelled result with this request code is reported to the controller. Every
        // other result is ignored here.
        if (requestCode == 2003) {
            if (resultCode == Activity.RESULT_CANCELED) {
                controller.onAuthCanceled();
            }
        }
    }

    @Override
    public void reset() {
        showInitialProgress();

        FragmentManager fm = getFragmentManager();

        // Pops inclusively down to the first back-stack entry, which empties the back stack right
        // away so the lookup below sees what remains.
        if (fm.getBackStackEntryCount() > 0) {
            int transactionId = fm.getBackStackEntryAt(0).getId();
            fm.popBackStackImmediate(transactionId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        Fragment fragment = fm.findFragmentById(R.id.restrictions_content);
        // A fragment that was added without a back-stack entry survives the pop, so it is removed
        // on its own.
        if (fragment != null) {
            fm.beginTransaction().remove(fragment).commit();
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.restrictions_content);

        // From these entry-level screens, Back closes the activity instead of stepping back
        // through the flow.
        if (fragment instanceof ManageRestrictionsSelectFlowFragment
                || fragment instanceof ManageRestrictionsResultFragment
                || fragment instanceof ManagePinCodeAuthFragment) {
            finish();
        } else if (fragment instanceof RestrictionsErrorFragment && rollbackTransactionId != UNKNOWN_FRAGMENT_TRANSACTION_ID) {
            // The id is cleared before popping, so a later error screen cannot reuse a transaction
            // that is already gone.
            int transactionId = rollbackTransactionId;
            rollbackTransactionId = UNKNOWN_FRAGMENT_TRANSACTION_ID;

            fm.popBackStack(transactionId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (!(fragment instanceof RestrictionsProgressFragment)) {
            super.onBackPressed();
        }
    }

    @Override
    public void showProgress() {
        hideInitialProgress();
        FragmentManager fm = getFragmentManager();

        Fragment fragment = fm.findFragmentById(R.id.restrictions_content);
        // Returning early avoids stacking a second progress fragment and keeps the original start
        // time for the minimum-display rule.
        if (fragment instanceof RestrictionsProgressFragment) {
            return;
        }

        progressStartTime = System.currentTimeMillis();
        int transactionId = GuidedStepFragment.add(fm, new RestrictionsProgressFragment(), R.id.restrictions_content);

        if (fragment instanceof ManageRestrictionsSelectFlowFragment
                || fragment instanceof ManagePinCodeSetupFragment
                || fragment instanceof ManagePinCodeEditingFragment) {
            // back from a following error screen returns to the fragment shown before this progress
            rollbackTransactionId = transactionId;
        }
    }

    @Override
    public void setResult(@DrawableRes int iconResId, StringResource title, StringResource description) {
        // If the result arrives 500 ms after showProgress, it is posted 1500 ms later. After 2500
        // ms it is shown at once. If showProgress never ran, progressStartTime is 0, the elapsed
        // time is large, and the result is shown immediately.
        long delay = System.currentTimeMillis() - progressStartTime;
        if (delay < PROGRESS_MIN_INTERVAL) {
            Result result = new Result(iconResId, title, description);
            Message msg = handler.obtainMessage(MSG_RESULT, result);
            handler.sendMessageDelayed(msg, PROGRESS_MIN_INTERVAL - delay);
        } else {
            setResultInternal(iconResId, title, description);
        }
    }

    private void setResultInternal(@DrawableRes int iconResId, StringResource title, StringResource description) {
        hideInitialProgress();

        ManageRestrictionsResultFragment fragment
                = ManageRestrictionsResultFragment.newInstance(iconResId, title, description);

        FragmentManager fm = getFragmentManager();
        GuidedStepFragment.add(fm, fragment, R.id.restrictions_content);
    }

    @Override
    public void setError(Throwable exception) {
        long delay = System.currentTimeMillis() - progressStartTime;
        // Same minimum-display rule as setResult. The Throwable itself travels as the message
        // object.
        if (delay < PROGRESS_MIN_INTERVAL) {
            Message msg = handler.obtainMessage(MSG_ERROR, exception);
            handler.sendMessageDelayed(msg, PROGRESS_MIN_INTERVAL - delay);
        } else {
            setErrorInternal(exception);
        }
    }

    private void setErrorInternal(Throwable exception) {
        hideInitialProgress();

        // ErrorType maps the throwable to the id of a user-facing message string.
        String errorMessage = getString(ErrorType.getMessageStringId(exception));

        FragmentManager fm = getFragmentManager();
        GuidedStepFragment.add(fm, RestrictionsErrorFragment.newInstance(errorMessage), R.id.restrictions_content);
    }

    @Override
    public void startAuthorization() {
        // A cancelled outcome comes back through onActivityResult as onAuthCanceled.
        RestrictionsAuthActivity.show(this);
    }

    @Override
    public void showInactiveParentalControlsState() {
        hideInitialProgress();
        FragmentManager fm = getFragmentManager();
        ManageRestrictionsSelectFlowFragment f = ManageRestrictionsSelectFlowFragment.inactive();
        GuidedStepFragment.add(fm, f, R.id.restrictions_content);
    }

    @Override
    public void showActiveParentalControlsState() {
        hideInitialProgress();
        FragmentManager fm = getFragmentManager();
        ManageRestrictionsSelectFlowFragment f = ManageRestrictionsSelectFlowFragment.active();
        GuidedStepFragment.add(fm, f, R.id.restrictions_content);
    }

    @Override
    public void showAgeSelection(List<SelectableAgeLimit> limits) {
        hideInitialProgress();
        FragmentManager fm = getFragmentManager();
        SelectAgeFragment fragment = SelectAgeFragment.newInstance(limits);
        GuidedStepFragment.add(fm, fragment, R.id.restrictions_content);
    }

    @Override
    public void showPinSetup() {
        hideInitialProgress();
        FragmentManager fm = getFragmentManager();
        GuidedStepFragment.add(fm, new ManagePinCodeSetupFragment(), R.id.restrictions_content);
    }

    @Override
    public void showPinEditor(String initialPinCode) {
        hideInitialProgress();

        FragmentManager fm = getFragmentManager();
        ManagePinCodeEditingFragment f = ManagePinCodeEditingFragment.newInstance(initialPinCode);
        GuidedStepFragment.add(fm, f, R.id.restrictions_content);
    }

    @Override
    public void showPinAuth() {
        hideInitialProgress();
        FragmentManager fm = getFragmentManager();
        GuidedStepFragment.add(fm, new ManagePinCodeAuthFragment(), R.id.restrictions_content);
    }

    @Override
    public void retry() {
        // Called by RestrictionsErrorFragment. The controller decides how the flow resumes.
        controller.onFlowErrorRetry();
    }

    /**
     * Package-private accessor the PIN fragments call in onActivityCreated to reach the shared
     * controller.
     */
    ManageRestrictionsController controller() {
        return controller;
    }

    /**
     * Packs the three result arguments so one Message object can carry them through the delayed
     * handler.
     */
    private static class Result {

        @DrawableRes public final int iconResId;
        public final StringResource title;
        public final StringResource description;

        public Result(@DrawableRes int iconResId, StringResource title, StringResource description) {
            this.iconResId = iconResId;
            this.title = title;
            this.description = description;
        }

        @DrawableRes
        public int getIconResId() {
            return iconResId;
        }

        public StringResource getTitle() {
            return title;
        }

        public StringResource getDescription() {
            return description;
        }

    }

    /**
     * Holds the activity only weakly, so delayed messages in the queue do not keep a finished
     * activity alive. A message that arrives after the activity has been collected is dropped.
     */
    private static class MessageHandler extends Handler {

        private final WeakReference<ManageRestrictionsActivity> ref;

        private MessageHandler(ManageRestrictionsActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ManageRestrictionsActivity activity = ref.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case MSG_START:
                    activity.startInternal();
                    break;

                case MSG_RESULT:
                    Result result = (Result) msg.obj;
                    activity.setResultInternal(result.getIconResId(), result.getTitle(), result.getDescription());
                    break;

                case MSG_ERROR:
                    Throwable error = (Throwable) msg.obj;
                    activity.setErrorInternal(error);
                    break;
            }
        }
    }

}
