package net.obretro.billing.store.google.result.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import net.obretro.billing.core.PurchaseData;
import net.obretro.model.billing.PaymentResult;

import org.parceler.Parcels;

/**
 * Hosts AtvGoogleResultFragment, which shows the support details of a Google Play purchase.
 */
public class AtvGoogleResultActivity extends FragmentActivity {

    private static final String EXTRA_PURCHASE_DATA = "extra_purchase_data";
    private static final String EXTRA_PAYMENT_RESULT = "extra_payment_result";

    /**
     * The context may be the application, so NEW_TASK is set.
     */
    public static void show(Context context, PurchaseData purchaseData, PaymentResult paymentResult) {
        Intent intent = new Intent(context, AtvGoogleResultActivity.class);
        // Both objects are wrapped with Parceler, so the reader must unwrap each one under its own
        // key.
        intent.putExtra(EXTRA_PURCHASE_DATA, Parcels.wrap(purchaseData));
        intent.putExtra(EXTRA_PAYMENT_RESULT, Parcels.wrap(paymentResult));
        // setFlags replaces every existing flag on the intent, leaving only NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment together with its arguments, so
        // a fragment is added only on first creation.
        if (savedInstanceState == null) {
            // The fragment reads both parcels from its arguments under the same keys.
            AtvGoogleResultFragment fragment = new AtvGoogleResultFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
