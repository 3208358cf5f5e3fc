/*
 * Hosts SearchFragment as the activity content and routes the search key and left D-pad presses to
 * it; show starts a new instance from any context.
 */
package net.obretro.catalogue.atv.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import net.obretro.catalogue.atv.ContainerActivity;

public class SearchActivity extends ContainerActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    private SearchFragment searchFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the fragment is created and added under its tag. After recreation the
        // fragment manager has already restored it, so it is looked up by that tag instead of
        // adding a second copy.
        if (savedInstanceState == null) {
            searchFragment = new SearchFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, searchFragment, SearchFragment.TAG)
                    .commit();
        } else {
            searchFragment = (SearchFragment) getSupportFragmentManager()
                    .findFragmentByTag(SearchFragment.TAG);
        }
    }

    @Override
    public boolean onSearchRequested() {
        // With results on screen the search key opens another search activity; with none it starts
        // voice recognition in the current fragment. Returning true marks the request handled.
        if (searchFragment.hasResults()) {
            startActivity(new Intent(this, SearchActivity.class));
        } else {
            searchFragment.startRecognition();
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without results, moving left returns focus to the search bar.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && !searchFragment.hasResults()) {
            searchFragment.focusOnSearch();
        }
        return super.onKeyDown(keyCode, event);
    }
}
