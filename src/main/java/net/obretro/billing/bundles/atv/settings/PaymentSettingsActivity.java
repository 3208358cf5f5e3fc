/*
 * Starts a screen that shows PaymentSettingsFragment for one extended subscription. show wraps the
 * subscription into the intent under the fragment's key. onCreate then passes the intent extras on
 * as the fragment's arguments.
 */
package net.obretro.billing.bundles.atv.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import net.obretro.model.billing.DomainSubscriptionExtended;

import org.parceler.Parcels;

/**
 * Hosts PaymentSettingsFragment for the subscription passed in the intent.
 */
public class PaymentSettingsActivity extends FragmentActivity {

    public static void show(Context context, DomainSubscriptionExtended subscription) {
        Intent intent = new Intent(context, PaymentSettingsActivity.class);
        // wrap makes the subscription Parcelable. The fragment unwraps it in its own onCreate, so
        // both sides must use PaymentSettingsFragment.EXTRA_SUBSCRIPTION.
        intent.putExtra(PaymentSettingsFragment.EXTRA_SUBSCRIPTION, Parcels.wrap(subscription));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; on recreation the restored fragment is already in place.
        if (savedInstanceState == null) {
            PaymentSettingsFragment fragment = new PaymentSettingsFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
