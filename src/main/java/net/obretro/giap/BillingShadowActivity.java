/*
 * Launches the PendingIntent passed in the "BUY_INTENT" extra with startIntentSenderForResult
 * under request code 2500. onActivityResult matches that same code, hands the result to the
 * BillingHelper held by BillingHelperHolder, then finishes. When the activity is truly finishing,
 * onDestroy disposes of that helper and empties the holder.
 */
package net.obretro.giap;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

public class BillingShadowActivity extends Activity {

    private static final String TAG = BillingShadowActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: ");
        // Runs only on first creation, because a recreated activity has already fired the intent
        // and would otherwise launch it a second time.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            handleIntent(intent);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent: " + intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        PendingIntent buyIntent = intent.getParcelableExtra("BUY_INTENT");
        try {
            startIntentSenderForResult(buyIntent.getIntentSender(), 2500, new Intent(), 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            Log.e(TAG, "Could not start buy intent", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: ");
        if (requestCode == 2500) {
            BillingHelper helper = BillingHelperHolder.getBillingHelper();
            helper.handleActivityResult(requestCode, resultCode, data);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy: " + isFinishing());
        super.onDestroy();
        // isFinishing separates a real finish from a configuration-change destroy; in the latter
        // case the helper must survive for the recreated activity.
        if (isFinishing()) {
            BillingHelper helper = BillingHelperHolder.getBillingHelper();
            if (helper != null) {
                helper.dispose();
            }
            BillingHelperHolder.setBillingHelper(null);
        }
    }
}
