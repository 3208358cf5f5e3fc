/*
 * Shows the outcome of a redemption in a RedeemResultFragment and reports back to the activity
 * that started it. The PromoResult travels as a Parceler-wrapped intent extra, and the activity is
 * started for the REDEEM request code. Pressing the fragment's action ends it with RESULT_ACTION;
 * leaving any other way returns the default canceled result.
 */
package net.obretro.redeem.atv;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.model.PromoResult;

import org.parceler.Parcels;

public class RedeemResultActivity extends FragmentActivity {

    /**
     * Offset from RESULT_FIRST_USER so that it cannot clash with RESULT_OK or RESULT_CANCELED.
     */
    public static int RESULT_ACTION = RESULT_FIRST_USER + 2;

    public static void show(Activity activity, PromoResult result) {
        Intent intent = new Intent(activity, RedeemResultActivity.class);
        intent.putExtra(RedeemResultFragment.EXTRA_PROMO_RESULT, Parcels.wrap(result));
        activity.startActivityForResult(intent, RedeemActivity.REDEEM);
    }

    @Inject
    BackgroundController backgroundController;
    @Inject
    ObretroEventTracker eventTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);
        backgroundController.attach(this);

        // Only done on a first launch; after recreation the restored fragment is already present,
        // and replacing it would rebuild it needlessly.
        if (savedInstanceState == null) {
            PromoResult result = Parcels.unwrap(
                    getIntent().getParcelableExtra(RedeemResultFragment.EXTRA_PROMO_RESULT));
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, RedeemResultFragment.create(result))
                    .commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        eventTracker.trackEvent(PageView.page("redeem"));
    }

    public void onActionClicked() {
        // RedeemActivity.onActivityResult maps this code to controller.onActionClicked.
        setResult(RESULT_ACTION);
        finish();
    }
}
