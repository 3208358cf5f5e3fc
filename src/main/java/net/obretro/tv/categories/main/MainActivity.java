/*
 * Hosts the main browse screen. onCreate closes a duplicate launcher start, inflates a layout
 * holding a StateSwitcher, and on a fresh start adds a MainFragment whose arguments are the launch
 * extras. Back presses go to that fragment before the default handling.
 */
package net.obretro.tv.categories.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import net.obretro.tv.R;
import net.obretro.views.state.StateSwitcher;

public class MainActivity extends FragmentActivity {

    /**
     * The extra names a menu item's static id, which the fragment selects once a matching row
     * loads.
     */
    public static Intent createIntent(Context context, String itemStaticIdToNavigate) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(MainFragment.EXTRA_ITEM_TO_SELECT, itemStaticIdToNavigate);
        return intent;
    }

    private StateSwitcher stateSwitcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A MAIN-action launch of this activity when it is not the task root is closed at once, so
        // a second copy of the screen is not stacked.
        if (!isTaskRoot()
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        setContentView(R.layout.activity_main);
        stateSwitcher = findViewById(R.id.state_switcher);

        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would duplicate it.
        if (savedInstanceState == null) {
            MainFragment fragment = new MainFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.holder, fragment, MainFragment.TAG)
                    .commit();
        }
    }

    StateSwitcher getStateSwitcher() {
        return stateSwitcher;
    }

    @Override
    public void onBackPressed() {
        MainFragment fragment = (MainFragment) getSupportFragmentManager()
                .findFragmentByTag(MainFragment.TAG);
        // With headers showing, back leaves the activity. Otherwise the fragment may reset its
        // focused row, and if it does not, the headers column is brought back.
        if (fragment == null || fragment.isShowingHeaders()) {
            super.onBackPressed();
            return;
        }

        boolean isHandled = fragment.onBackPressed();
        if (!isHandled) {
            fragment.startHeadersTransition(true);
        }
    }
}
