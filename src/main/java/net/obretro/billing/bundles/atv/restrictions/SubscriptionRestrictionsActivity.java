/*
 * Starts a screen that shows SubscriptionRestrictionsFragment for one subscription. show puts the
 * wrapped subscription into the intent, and onCreate hands all intent extras to the fragment as
 * its arguments, where the fragment reads them back under the same key.
 */
package net.obretro.billing.bundles.atv.restrictions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import net.obretro.model.billing.DomainSubscription;

import org.parceler.Parcels;

/**
 * Hosts SubscriptionRestrictionsFragment for the subscription passed in the intent.
 */
public class SubscriptionRestrictionsActivity extends FragmentActivity {

    /**
     * Parcels.wrap makes the subscription Parcelable so it can travel in the intent; the
     * fragment's own constant is used as the key so both sides agree.
     */
    public static void show(Context context, DomainSubscription subscription) {
        Intent intent = new Intent(context, SubscriptionRestrictionsActivity.class);
        intent.putExtra(SubscriptionRestrictionsFragment.EXTRA_SUBSCRIPTION, Parcels.wrap(subscription));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            SubscriptionRestrictionsFragment fragment = new SubscriptionRestrictionsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
