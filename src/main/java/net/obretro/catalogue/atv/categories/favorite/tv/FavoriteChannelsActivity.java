/*
 * Shows FavoriteChannelsFragment as the whole content of its own activity and forwards the intent
 * extras as its arguments; show() sets no extras, so launching through it gives the fragment null
 * arguments.
 */
package net.obretro.catalogue.atv.categories.favorite.tv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts FavoriteChannelsFragment full screen.
 */
public class FavoriteChannelsActivity extends FragmentActivity {

    /**
     * No NEW_TASK flag is set, so the context should be an Activity.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, FavoriteChannelsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            FavoriteChannelsFragment fragment = new FavoriteChannelsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
