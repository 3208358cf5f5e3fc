/*
 * Screen that shows a progress bar while an injected AuthCheckController decides whether the user
 * must authorize. onCreate injects dependencies, builds the controller, gives it the navigator and
 * binds itself as the view. onStart and onStop start and stop the controller, and onDestroy
 * disposes it only when the activity is finishing. The controller drives the screen through
 * showProgress, hideProgress and close.
 */
package net.obretro.tv.auth.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.tv.R;

public class AuthCheckActivity extends FragmentActivity implements AuthCheckView {

    public static void show(Context context) {
        context.startActivity(createIntent(context));
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, AuthCheckActivity.class);
    }

    @Inject
    AuthCheckController.Factory factory;

    @Inject
    AuthCheckNavigator navigator;

    private ProgressBar progressBar;

    private AuthCheckController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);

        // Injection must come before factory and navigator are used below, or both fields would
        // still be null.
        AndroidInjection.inject(this);

        progressBar = findViewById(R.id.progress_bar);

        // The navigator and view are set here, before onStart, because start subscribes states
        // that call both.
        controller = factory.createController();
        controller.setNavigator(navigator);
        controller.bindView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            controller.dispose();
        }
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        finish();
        Log.d("AuthCheck", "close");
    }
}
