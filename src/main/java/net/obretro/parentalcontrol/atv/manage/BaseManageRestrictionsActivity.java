/*
 * Hosts the parental-control restriction screens on a TV: it fetches a shared controller from
 * controller storage in onCreate, binds itself as the view, and forwards start, stop and destroy
 * to it. The controller drives the screens through the view methods, most of which hide the
 * spinner and add a guided-step fragment into one content container, while showProgress and reset
 * clear that container. Back presses are decided by which fragment currently fills the container.
 * Subclasses must hand over the parental-control manager before onCreate looks up the controller.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.app.GuidedStepSupportFragment;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.ParentalControlManager;
import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.atv.RestrictionsErrorFragment;
import net.obretro.parentalcontrol.atv.RestrictionsProgressFragment;
import net.obretro.parentalcontrol.atv.StringResource;

public abstract class BaseManageRestrictionsActivity extends FragmentActivity implements ManageRestrictionsView {

    @Inject BackgroundController backgroundController;
    @Inject ManageRestrictionsController.Factory factory;
    @Inject ErrorInfoConverter errorInfoConverter;
    @Inject ControllerStorage controllerStorage;
    @Inject ObretroEventTracker obretroEventTracker;

    /**
     * Full-screen spinner shown until a step fragment arrives and again while the screens are
     * cleared.
     */
    private View initialProgress;

    protected static final int UNKNOWN_FRAGMENT_TRANSACTION_ID = -1;
    /**
     * Back-stack id to pop to when back is pressed on the error screen;
     * UNKNOWN_FRAGMENT_TRANSACTION_ID means none, and back then takes the default path.
     */
    protected int rollbackTransactionId = UNKNOWN_FRAGMENT_TRANSACTION_ID;

    public ManageRestrictionsController controller;
    /**
     * Passed to the controller factory in onCreate; still null there unless a subclass set it
     * first.
     */
    ParentalControlManager parentalControlManager;

    protected void setParentalControlManager(ParentalControlManager mgr) {
        this.parentalControlManager = mgr;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede backgroundController.attach and the controller lookup, which use
        // the injected fields.
        AndroidInjection.inject(this);

        backgroundController.attach(this);

        setupViews();

        // Keyed by NAME in storage, so a recreated activity can find the instance kept from
        // before, since onDestroy removes it only when finishing.
        controller = controllerStorage.getOrCreate(ManageRestrictionsController.NAME, factory, parentalControlManager);
        controller.bindView(this);
    }

    private void setupViews() {
        setContentView(R.layout.parental_control_atv__activity_restrictions);
        initialProgress = findViewById(R.id.restrictions_progress);
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a page view on every resume, so returning to the screen counts again.
        obretroEventTracker.trackEvent(PageView.page("parental_control"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding happens on every destroy, including recreation; disposal and removal from
        // storage happen only when finishing.
        controller.unbindView();

        if (isFinishing()) {
            controller.dispose();
            controllerStorage.remove(ManageRestrictionsController.NAME);
        }
    }

    protected void showInitialProgress() {
        initialProgress.setVisibility(View.VISIBLE);
    }

    protected void hideInitialProgress() {
        initialProgress.setVisibility(View.GONE);
    }

    /**
     * Decides whether back closes the screen from the fragment in the content container; lastEntry
     * is read before any pop, so it reflects the stack as it was.
     */
    @Override
    public void onBackPressed() {
        boolean finished;
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.restrictions_content);
        boolean lastEntry = fm.getBackStackEntryCount() == 1;
        // Select-flow, result and PIN-auth steps close the whole screen instead of stepping back.
        if ((fragment instanceof ManageRestrictionsSelectFlowFragment)
                || (fragment instanceof ManageRestrictionsResultFragment)
                || (fragment instanceof ManagePinCodeAuthFragment)) {
            finished = true;
        } else if ((fragment instanceof RestrictionsErrorFragment)
                && (rollbackTransactionId != UNKNOWN_FRAGMENT_TRANSACTION_ID)) {
            // Cleared before popping so a second back on the error screen falls to default
            // handling; the pop removes that transaction too, and the screen finishes if only one
            // entry existed.
            final int transactionId = rollbackTransactionId;
            rollbackTransactionId = UNKNOWN_FRAGMENT_TRANSACTION_ID;
            fm.popBackStack(transactionId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            finished = lastEntry;
        }
        else if (! (fragment instanceof RestrictionsProgressFragment)) {
            super.onBackPressed();
            finished = lastEntry;
        } else {
            finished = false;
        }

        if (finished) {
            finish();
        }
    }

    @Override
    public void setResult(int flowId, StringResource message, StringResource error) {
        hideInitialProgress();
        ManageRestrictionsResultFragment f = ManageRestrictionsResultFragment.newInstance(flowId, message, error);
        GuidedStepSupportFragment.add(getSupportFragmentManager(), f, R.id.restrictions_content);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showProgress() {
        // Shows the spinner, then clears everything: popping the first back-stack entry
        // inclusively removes all entries, and popBackStackImmediate finishes that before the
        // lookup below, which catches a fragment added outside the back stack.
        showInitialProgress();
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0 ) {
            FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(0);
            manager.popBackStackImmediate(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        Fragment root = manager.findFragmentById(R.id.restrictions_content);
        if (root != null) {
            manager.beginTransaction().remove(root).commit();
        }
    }

    @Override
    public void setError(Throwable e) {
        // Replaces the text of an error fragment already on screen rather than stacking a second
        // one.
        hideInitialProgress();
        String errorMessage = errorInfoConverter.convert(e).getMessageText();

        Fragment f = getSupportFragmentManager().findFragmentById(R.id.restrictions_content);
        if (f instanceof RestrictionsErrorFragment) {
            ((RestrictionsErrorFragment) f).setMessage(errorMessage);
        } else {
            GuidedStepSupportFragment errFragment = RestrictionsErrorFragment.newInstance(errorMessage);
            GuidedStepSupportFragment.add(getSupportFragmentManager(), errFragment, R.id.restrictions_content);
        }
    }

    @Override
    public void showInactiveParentalControlsState() {
        hideInitialProgress();
        GuidedStepSupportFragment flowFragment = ManageRestrictionsSelectFlowFragment.inactive();
        GuidedStepSupportFragment.add(getSupportFragmentManager(), flowFragment, R.id.restrictions_content);
    }

    @Override
    public void showActiveParentalControlsState() {
        hideInitialProgress();
        GuidedStepSupportFragment flowFragment = ManageRestrictionsSelectFlowFragment.active();
        GuidedStepSupportFragment.add(getSupportFragmentManager(), flowFragment, R.id.restrictions_content);
    }

    @Override
    public void showAgeSelection(List<SelectableAgeLimit> options) {
        hideInitialProgress();
        GuidedStepSupportFragment selectAgeFragment = SelectAgeFragment.newInstance(options);
        GuidedStepSupportFragment.add(getSupportFragmentManager(), selectAgeFragment, R.id.restrictions_content);
    }

    @Override
    public void showPinSetup() {
        hideInitialProgress();
        GuidedStepSupportFragment f = new ManagePinCodeSetupFragment();
        GuidedStepSupportFragment.add(getSupportFragmentManager(), f, R.id.restrictions_content);
    }

    @Override
    public void showPinEditor(String currentPinCode) {
        hideInitialProgress();
        GuidedStepSupportFragment f = new ManagePinCodeSetupFragment();
        GuidedStepSupportFragment.add(getSupportFragmentManager(), f, R.id.restrictions_content);
    }

    @Override
    public void showPinAuth() {
        hideInitialProgress();
        GuidedStepSupportFragment f = new ManagePinCodeAuthFragment();
        GuidedStepSupportFragment.add(getSupportFragmentManager(), f, R.id.restrictions_content);
    }

    @Override
    public void reset() {
        // Same teardown as showProgress: spinner on, back stack popped, any remaining root
        // fragment removed.
        showInitialProgress();
        FragmentManager manager = getSupportFragmentManager();
        if (manager.getBackStackEntryCount() > 0 ) {
            FragmentManager.BackStackEntry first = manager.getBackStackEntryAt(0);
            manager.popBackStackImmediate(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        Fragment root = manager.findFragmentById(R.id.restrictions_content);
        if (root != null) {
            manager.beginTransaction().remove(root).commit();
        }
    }

}
