/*
 * Opens the gift activation screen. show puts the gift, wrapped by Parceler, into the intent under
 * GiftActivationFragment.EXTRA_GIFT. onCreate passes all intent extras unchanged as the fragment's
 * arguments.
 */
package net.obretro.catalogue.gifts.atv.activation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import net.obretro.model.Gift;

import org.parceler.Parcels;

/**
 * Hosts GiftActivationFragment for the gift passed in the intent.
 */
public class GiftsActivationActivity extends FragmentActivity {

    public static void show(Context context, Gift gift) {
        Intent intent = new Intent(context, GiftsActivationActivity.class);
        intent.putExtra(GiftActivationFragment.EXTRA_GIFT, Parcels.wrap(gift));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, when the fragment manager already restores the fragment and
        // adding another would duplicate it.
        if (savedInstanceState == null) {
            GiftActivationFragment fragment = new GiftActivationFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
