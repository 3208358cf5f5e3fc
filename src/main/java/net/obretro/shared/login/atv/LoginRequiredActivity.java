/*
 * Base TV activity that checks a login-required profile through a controller held in a
 * ControllerStorage. Depending on the result, it opens either the target screen or the auth
 * screen. The controller is kept under a fixed name. onCreate fetches or creates it, onStart and
 * onStop start and stop it, and onDestroy unbinds it, disposing of it only when the activity is
 * finishing.
 */
package net.obretro.shared.login.atv;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.errors.ErrorInfo;
import net.obretro.shared.login.controller.LoginRequireProfileController;
import net.obretro.shared.login.required.atv.R;
import net.obretro.shared.login.view.LoginRequiredProfileView;
import net.obretro.views.state.StateSwitcher;

public abstract class LoginRequiredActivity extends FragmentActivity implements LoginRequiredProfileView {

    private StateSwitcher stateSwitcher;
    @Inject
    LoginRequiredNavigator loginRequiredNavigator;

    @Inject
    ControllerStorage storage;
    @Inject
    LoginRequireProfileController.Factory factory;

    private LoginRequireProfileController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_required);
        // The controller is keyed by its NAME, so a recreated activity asks the storage for the
        // same entry instead of always calling the factory.
        controller = storage.getOrCreate(LoginRequireProfileController.NAME, factory);
        controller.bindView(this);

        stateSwitcher = findViewById(R.id.state_switcher);
    }

    @Override
    public void onStart() {
        super.onStart();
        controller.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        controller.unbindView();
        // Only a real finish disposes of the controller and removes it; on recreation it stays in
        // storage for the next instance.
        if (isFinishing()) {
            controller.dispose();
            storage.remove(LoginRequireProfileController.NAME);
        }
    }

    @Override
    public void showContent() {
        loginRequiredNavigator.openTarget();
        // Finishes after opening the target, so this gate activity does not stay behind it.
        finish();
    }

    @Override
    public void showLogin() {
        loginRequiredNavigator.openAuth();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showProgress() {
        stateSwitcher.setProgressState();
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        stateSwitcher.setErrorState(errorInfo.getIconResId(), errorInfo.getMessageText(), errorInfo.getActionText());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result closes this activity, whatever the request code; other results are
        // ignored here.
        if (resultCode == RESULT_CANCELED) {
            finish();
        }
    }
}
