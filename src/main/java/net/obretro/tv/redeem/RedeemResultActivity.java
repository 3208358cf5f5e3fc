/*
 * Shows a redemption outcome and reports back to the activity that started it. The action button
 * finishes it with RESULT_ACTION, while back finishes it with the default cancelled result. The
 * PromoResult arrives as a Parceler-wrapped intent extra and is passed on to RedeemResultFragment.
 */
package net.obretro.tv.redeem;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.obretro.model2.PromoResult;
import net.obretro.tv.activities.ContainerActivity;

import org.parceler.Parcels;

public class RedeemResultActivity extends ContainerActivity {

    public static final int REQUEST_CODE = 2007;
    /**
     * RESULT_FIRST_USER + 2 gives 3, which cannot collide with RESULT_OK (-1) or RESULT_CANCELED
     * (0).
     */
    public static int RESULT_ACTION = Activity.RESULT_FIRST_USER + 2;

    private static final String EXTRA_REDEEM_RESULT = "extra_redeem_result";

    public static void show(Activity parent, PromoResult promoResult) {
        Intent intent = new Intent(parent, RedeemResultActivity.class);
        intent.putExtra(EXTRA_REDEEM_RESULT, Parcels.wrap(promoResult));

        parent.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it along with its arguments.
        if (savedInstanceState == null) {
            PromoResult promoResult = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_REDEEM_RESULT));
            getFragmentManager().beginTransaction().replace(android.R.id.content,
                    RedeemResultFragment.create(promoResult)).commit();
        }
    }

    public void onActionClicked() {
        setResult(RESULT_ACTION);
        finish();
    }
}
