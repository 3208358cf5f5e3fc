/*
 * Starts a screen that shows CardsStoreFragment for one purchase. show wraps the PurchaseData into
 * the intent under the fragment's key. onCreate gives the intent extras to the fragment as
 * arguments, on first creation only.
 */
package net.obretro.billing.store.cards.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import net.obretro.billing.core.PurchaseData;

import org.parceler.Parcels;

/**
 * Hosts CardsStoreFragment, the card payment page for one purchase.
 */
public class CardsStoreActivity extends FragmentActivity {

    public static void show(Context context, PurchaseData purchaseData) {
        Intent intent = new Intent(context, CardsStoreActivity.class);
        intent.putExtra(CardsStoreFragment.EXTRA_PURCHASE, Parcels.wrap(purchaseData));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity already has its fragment restored, so adding another would put two
        // payment pages on screen.
        if (savedInstanceState == null) {
            CardsStoreFragment fragment = new CardsStoreFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
