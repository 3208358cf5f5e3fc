/*
 * A pass-through activity that both converters' channel and program intents open. It reads the url
 * extra, hands it to NavigationManager and closes itself without showing content of its own.
 */
package net.obretro.tv.recommendation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.commons.navigation.Navigation;
import net.obretro.commons.navigation.NavigationManager;
import net.obretro.commons.navigation.NavigationProxy;

public class RecommendationProxyActivity extends FragmentActivity implements NavigationProxy {

    private static final String EXTRA_URL = "extra_url";

    @Inject
    NavigationManager navigationManager;

    @Inject
    Navigation navigation;

    public static Intent createIntent(Context context, String url) {
        final Intent recommendationIntent = new Intent(context, RecommendationProxyActivity.class);
        recommendationIntent.putExtra(EXTRA_URL, url);
        return recommendationIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only marks the activity to close; onCreate keeps running, so the navigation
        // below still happens.
        finish();
        if (getIntent().hasExtra(EXTRA_URL)) {
            // Injection happens only when a url extra is present, so otherwise the injected fields
            // stay null and must not be read.
            AndroidInjection.inject(this);
            navigationManager.navigate(this, getIntent().getStringExtra(EXTRA_URL));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public boolean isRoot() {
        // Answers NavigationProxy with whether this activity is the first one in its task.
        return isTaskRoot();
    }
}
