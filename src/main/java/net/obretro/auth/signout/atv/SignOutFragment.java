/*
 * Runs the confirmation as a guided step with two actions and passes the confirm click to the
 * injected controller. Lifecycle callbacks tie the controller to the fragment: the view is bound
 * in onViewCreated and unbound in onDestroyView, work stops in onStop, and the controller is
 * disposed in onDestroy. While the request runs, every action is disabled. An error enables them
 * again and shows its message where the guidance description was.
 */
package net.obretro.auth.signout.atv;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.auth.atv.R;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfo;

/**
 * Asks to confirm signing out; the controller does the work and the screen closes when it is done.
 */
public class SignOutFragment extends GuidedStepSupportFragment implements SignOutController.View {

    private static final long ACTION_ID_SIGN_OUT = 1;

    @Inject SignOutController controller;
    @Inject BackgroundController backgroundController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before any view callback, so controller and
        // backgroundController are set by the time onViewCreated uses them.
        AndroidSupportInjection.inject(this);
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // The two null arguments leave out the breadcrumb and the icon of the guidance.
        return new GuidanceStylist.Guidance(getString(R.string.auth_atv__sign_out_title),
                getString(R.string.auth_atv__sign_out_message), null, null);
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        actions.add(new GuidedAction.Builder(getActivity())
                .id(ACTION_ID_SIGN_OUT)
                .title(R.string.auth_atv__action_sign_out)
                .build());
        actions.add(new GuidedAction.Builder(getActivity())
                .id(GuidedAction.ACTION_ID_CANCEL)
                .title(R.string.cancel)
                .build());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backgroundController.attach(this);
        // Bound last, after the background is attached; from here on the controller can call
        // showProgress, showError and close.
        controller.bindView(this);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Every other id, including ACTION_ID_CANCEL, finishes the activity without setting a
        // result, leaving the default canceled result.
        if (action.getId() == ACTION_ID_SIGN_OUT) {
            controller.signOut();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.dispose();
    }

    @Override
    public void showProgress() {
        setActionsEnabled(false);
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        setActionsEnabled(true);
        // The message replaces the description and stays until another error or until the screen
        // closes; the title does not change.
        getGuidanceStylist().getDescriptionView().setText(errorInfo.getMessageText());
    }

    @Override
    public void close() {
        // RESULT_OK is set only on success, so a caller waiting for a result can tell a completed
        // sign-out from a cancel.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    private void setActionsEnabled(boolean enabled) {
        // Loops by index because notifyActionChanged takes a position, and each action is redrawn
        // so its new enabled state shows at once.
        for (int i = 0; i < getActions().size(); i++) {
            getActions().get(i).setEnabled(enabled);
            notifyActionChanged(i);
        }
    }
}
