/*
 * Activity that injects itself, builds a DeepLinkProxyController, binds itself as the controller's
 * view and starts it in onCreate. The controller reports back through openLink, showError or
 * close, and each of these ends with finish(), so the screen stays only until the link is
 * resolved. The controller is disposed in onDestroy.
 */
package net.obretro.tv.deeplinking;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.commons.navigation.NavigationManager;
import net.obretro.commons.navigation.NavigationProxy;
import net.obretro.errors.ErrorInfo;

/**
 * Trampoline activity that turns an external link (custom scheme or web link) into in-app
 * navigation and then closes itself.
 */
public class DeepLinkProxyActivity extends FragmentActivity implements NavigationProxy,
        DeepLinkProxyController.View {

    @Inject
    NavigationManager navigationManager;

    @Inject
    DeepLinkProxyController.Factory factory;

    private DeepLinkProxyController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the factory field is used on the next line; without it,
        // factory is still null.
        AndroidInjection.inject(this);

        controller = factory.createController();
        // The view is bound before start() so the controller's callbacks have a view to call.
        controller.bindView(this);
        controller.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        controller.dispose();
    }

    @Override
    public void openLink(String link) {
        // Navigation is started with this activity as the proxy, and only then is the activity
        // finished.
        navigationManager.navigate(this, link);
        finish();
    }

    @Override
    public void showError(ErrorInfo errorInfo) {
        Toast.makeText(this, errorInfo.getMessageText(), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public boolean isRoot() {
        return isTaskRoot();
    }
}
