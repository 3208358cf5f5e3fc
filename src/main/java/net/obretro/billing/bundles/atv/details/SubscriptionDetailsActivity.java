/*
 * Wraps the subscription with Parceler into the intent together with an object id. On first
 * creation it unwraps both and passes them to SubscriptionDetailsFragment.create. The two-argument
 * show uses -1 for the id, and -1 is also the default read back when the extra is absent, so both
 * cases reach the fragment with the same value.
 */
package net.obretro.billing.bundles.atv.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import net.obretro.model.billing.DomainSubscription;

import org.parceler.Parcels;

/**
 * Hosts SubscriptionDetailsFragment for the subscription passed in the intent.
 */
public class SubscriptionDetailsActivity extends FragmentActivity {

    private static final String EXTRA_SUBSCRIPTION = "extra_subscription";
    private static final String EXTRA_OBJECT_ID = "extra_object_id";

    public static void show(Context context, DomainSubscription subscription) {
        show(context, subscription, -1);
    }

    public static void show(Context context, DomainSubscription subscription, int objectId) {
        context.startActivity(createIntent(context, subscription, objectId));
    }

    /**
     * Split out from show so a caller can take the intent and start it another way while keeping
     * the same two extras.
     */
    @NonNull
    public static Intent createIntent(Context context, DomainSubscription subscription, int objectId) {
        Intent intent = new Intent(context, SubscriptionDetailsActivity.class);
        intent.putExtra(EXTRA_SUBSCRIPTION, Parcels.wrap(subscription));
        intent.putExtra(EXTRA_OBJECT_ID, objectId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it.
        if (savedInstanceState == null) {
            // The key and the -1 default match what createIntent writes, so the fragment gets the
            // same subscription and id the caller passed.
            DomainSubscription subscription = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_SUBSCRIPTION));
            int objectId = getIntent().getIntExtra(EXTRA_OBJECT_ID, -1);
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, SubscriptionDetailsFragment.create(subscription, objectId))
                    .commit();
        }
    }
}
