/*
 * Hosts the TV sign-in flow. It injects an AuthController, binds itself as the controller's
 * AuthView, and then shows whichever step the controller asks for. Guided steps are stacked in
 * R.id.holder, the Google sign-in fragment replaces R.id.content_frame, and a StateSwitcherLayout
 * switches between the content, progress and error states. The fragments reach the controller
 * through the package-private controller() accessor, so they need this activity as their host. On
 * success, close() returns RESULT_OK to the activity that called show().
 */
package net.obretro.tv.auth;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v17.leanback.app.GuidedStepFragment;

import javax.inject.Inject;

import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.binding.DeviceBindingFragment;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.utils.ErrorType;
import net.obretro.tv.views.StateSwitcherLayout;
import net.obretro.utils.LangUtils;

public class AuthActivity extends ContainerActivity implements AuthView {

    @Inject
    AuthController controller;

    private StateSwitcherLayout stateSwitcher;

    /**
     * Retry in the error state only returns to the content state. It starts no new request.
     */
    private Runnable onRetryCallback = new Runnable() {
        @Override
        public void run() {
            stateSwitcher.setContentState();
        }
    };

    public static void show(Activity parent) {
        Intent intent = new Intent(parent, AuthActivity.class);
        // The caller gets RESULT_OK back in onActivityResult with this request code once close()
        // runs.
        parent.startActivityForResult(intent, 2003);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getApplication()).component()
                .plus(new DataModule()).inject(this);
        // Injection above must come before bindView below. The layout must also be set first,
        // because bindView at once shows the option selection inside R.id.holder.
        setContentView(R.layout.activity_sign_in);
        stateSwitcher = (StateSwitcherLayout) findViewById(R.id.state_switcher);
        stateSwitcher.setErrorStateCallback(onRetryCallback);
        controller.bindView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        stateSwitcher.requestErrorStateFocus();
    }

    @Override
    public void showProgress() {
        stateSwitcher.setProgressState();
    }

    @Override
    public void hideProgress() {
        stateSwitcher.setContentState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the callback drops the switcher's reference to this activity's runnable before
        // the activity goes away.
        stateSwitcher.setErrorStateCallback(null);
        controller.unbindView();
        // The view is unbound in both cases, but the controller is disposed only when the activity
        // is really finishing, not when it is being recreated.
        if (isFinishing()) {
            controller.dispose();
        }
    }

    @Override
    public void showError(Throwable error) {
        FragmentManager fm = getFragmentManager();
        while (fm.getBackStackEntryCount() != 0) { // remove backstacked fragments before call error state switcher
            fm.popBackStackImmediate();
        }
        stateSwitcher.setErrorState(error, R.string.cancel);
    }

    @Override
    public void showRetry(Throwable error, String message) {
        // An empty message falls back to ErrorType's text for the error, while a message joined
        // from API errors is shown as is. The caption always comes from ErrorType.
        String displayMessage = LangUtils.isEmpty(message) ? getString(ErrorType.getMessageStringId(error)) : message;
        GuidedStepFragment.add(getFragmentManager(),
                RetryFragment.create(getString(ErrorType.getCaptionResId(error)), displayMessage),
                R.id.holder);
    }

    @Override
    public void showAuthOptionSelection() {
        GuidedStepFragment.addAsRoot(this, new SignInFragment(), R.id.holder);
    }

    @Override
    public void showEmailInput() {
        GuidedStepFragment.add(getFragmentManager(), new EmailInputFragment(), R.id.holder);
    }

    @Override
    public void showPasswordInput() {
        GuidedStepFragment.add(getFragmentManager(), new PasswordInputFragment(), R.id.holder);
    }

    @Override
    public void showGooglePlusLogin() {
        // Unlike the guided steps, Google sign-in is a plain fragment that replaces content_frame.
        // commitAllowingStateLoss avoids an exception if the state was already saved. The
        // back-stack entry is what lets PlusLoginFragment pop itself.
        getFragmentManager().beginTransaction()
                .addToBackStack(PlusLoginFragment.TAG)
                .replace(R.id.content_frame, new PlusLoginFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void showCodeSignIn() {
        GuidedStepFragment.add(getFragmentManager(), new DeviceBindingFragment(), R.id.holder);
    }

    @Override
    public void close() {
        // An empty intent is sent, so the caller receives only the result code.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    AuthController controller() {
        return controller;
    }

    public StateSwitcherLayout getStateSwitcher() {
        return stateSwitcher;
    }

    @Override
    public void onBackPressed() {
        boolean handled = handleFragmentsBackPressed();
        if (!handled) {
            super.onBackPressed();
        }
    }

    private boolean handleFragmentsBackPressed() {
        GuidedStepFragment fragment = GuidedStepFragment.getCurrentGuidedStepFragment(getFragmentManager());
        // Only a DeviceBindingFragment on top can consume Back. Any other step falls through to
        // the default handling.
        return fragment instanceof DeviceBindingFragment && ((DeviceBindingFragment) fragment).onBackPressed();
    }
}
