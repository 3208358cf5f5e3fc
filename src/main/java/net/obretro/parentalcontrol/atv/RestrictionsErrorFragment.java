/*
 * Guided-step screen that adds an error message and a retry button below the base layout. The
 * button calls onFlowErrorRetry on the ManageRestrictionsController fetched from the injected
 * ControllerStorage. The message is kept in the fragment arguments: newInstance and setMessage
 * write it there, and setupMessage copies it into the view whenever the view exists.
 */
package net.obretro.parentalcontrol.atv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.leanback.app.GuidedStepSupportFragment;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsController;

public class RestrictionsErrorFragment extends GuidedStepSupportFragment {

    private static final String EXTRA_MESSAGE = "extra_message";

    public static RestrictionsErrorFragment newInstance(String message) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MESSAGE, message);

        RestrictionsErrorFragment f = new RestrictionsErrorFragment();
        f.setArguments(args);

        return f;
    }

    @Inject ControllerStorage controllerStorage;
    ManageRestrictionsController controller;
    private TextView messageView;
    private Button retryActionView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        // Runs after injection, which supplies controllerStorage; the retry click handler uses
        // this controller.
        controller = controllerStorage.get(ManageRestrictionsController.NAME);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The error layout is added only when the base root is a ViewGroup, and the lookups below
        // search the whole root.
        if (view instanceof ViewGroup) {
            View contentView = inflater.inflate(R.layout.parental_control_atv__fragment_restrictions_error, container, false);
            ((ViewGroup) view).addView(contentView);
        }

        if (view != null) {
            messageView = view.findViewById(R.id.description);
            retryActionView = view.findViewById(R.id.retry_action);
            retryActionView.setOnClickListener(v -> controller.onFlowErrorRetry());
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The message is filled here, after onCreateView has looked up messageView.
        setupMessage();
    }

    private void setupMessage() {
        Bundle args = getArguments();
        // Does nothing without arguments or a view, so a message set before the view exists waits
        // in the arguments until onViewCreated shows it.
        if (args != null && messageView != null) {
            messageView.setText(args.getString(EXTRA_MESSAGE));
        }
    }

    public void setMessage(String message) {
        // Without arguments the message is neither stored nor shown.
        if (getArguments() != null) {
            getArguments().putString(EXTRA_MESSAGE, message);
        }
        setupMessage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives the retry button focus on every resume, so remote navigation starts there.
        retryActionView.requestFocus();
    }

    @Override
    public void onDestroyView() {
        // References are dropped along with the view; after this, setMessage only updates the
        // arguments.
        messageView = null;
        retryActionView = null;

        super.onDestroyView();
    }

}
