/*
 * Base TV activity that hides the title and goes fullscreen on platforms whose capabilities ask
 * for it, and sends search requests to SearchActivity.
 */
package net.obretro.tv.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.view.WindowManager;

import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.categories.search.SearchActivity;
import net.obretro.tv.platform.TvPlatformCapabilities;

public class BaseTvActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TvPlatformCapabilities platformCapabilities = ((ObretroTvApp) getApplication()).component().platformCapabilities();
        if (platformCapabilities.isNoTitleRequired()) {
            // requestWindowFeature must run before any content is set, so subclasses set their
            // content only after calling super.onCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public boolean onSearchRequested() {
        startActivity(new Intent(this, SearchActivity.class));
        // Returning true marks the search request as handled.
        return true;
    }
}
