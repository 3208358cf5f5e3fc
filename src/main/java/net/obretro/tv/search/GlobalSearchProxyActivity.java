/*
 * Receives the launch from a global search suggestion and, when the intent action equals the
 * provider's search action, injects a NavigationManager and hands it the intent's data string. The
 * activity then closes itself at once, acting as its own NavigationProxy whose root status is
 * whether it started the task.
 */
package net.obretro.tv.search;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.commons.navigation.NavigationManager;
import net.obretro.commons.navigation.NavigationProxy;

public class GlobalSearchProxyActivity extends FragmentActivity implements NavigationProxy {

    @Inject
    NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calling equalsIgnoreCase on the constant makes a null intent action a plain mismatch
        // instead of a NullPointerException.
        if (VideoContentProvider.GLOBAL_SEARCH_INTENT_ACTION.equalsIgnoreCase(getIntent().getAction())) {
            // Injection runs only on this path, so navigationManager stays null for any other
            // action and must not be used outside the branch.
            AndroidInjection.inject(this);
            navigationManager.navigate(this, getIntent().getDataString());
        }
        // Runs on every path, so the activity never stays on screen; a non-matching intent simply
        // closes it.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean isRoot() {
        return isTaskRoot();
    }
}
