/*
 * Hosts the outcome of a purchase. Each show() overload starts it with EXTRA_TYPE set to
 * TYPE_RESULT or TYPE_ERROR, plus the extras the matching fragment reads. onCreate turns that type
 * into a PurchaseResultFragment or a PurchaseErrorFragment placed in the content view. Each
 * fragment gets the whole intent extras as its arguments, so show() must write them under that
 * fragment's own key constants.
 */
package net.obretro.tv.bundles.purchase.result;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.obretro.billing.core.PurchaseResult;
import net.obretro.model2.billing.Tariff;
import net.obretro.tv.activities.ContainerActivity;

import org.parceler.Parcels;

public class PurchaseResultActivity extends ContainerActivity {

    public static final String EXTRA_TYPE = "extra_type";

    public static final int TYPE_ERROR = 0;
    public static final int TYPE_RESULT = 1;

    public static void show(Context context, String productTitle, Tariff tariff, PurchaseResult purchaseResult) {
        Intent intent = new Intent(context, PurchaseResultActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_RESULT);
        intent.putExtra(PurchaseResultFragment.EXTRA_PRODUCT_TITLE, productTitle);
        intent.putExtra(PurchaseResultFragment.EXTRA_PRODUCT_TARIFF, Parcels.wrap(tariff));
        // The tariff and result are wrapped with Parceler so they travel as Parcelables, which
        // matches how PurchaseResultFragment unwraps the tariff.
        intent.putExtra(PurchaseResultFragment.EXTRA_PURCHASE_RESULT, Parcels.wrap(purchaseResult));
        context.startActivity(intent);
    }

    public static void show(Context context, Throwable error) {
        Intent intent = new Intent(context, PurchaseResultActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_ERROR);
        intent.putExtra(PurchaseErrorFragment.EXTRA_ERROR, error);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // On recreation the fragment manager restores the fragment it already holds, so the
        // fragment is added only on a fresh start to avoid a second copy.
        if (savedInstanceState == null) {
            Fragment fragment;

            // -1 is the default when the extra is absent; it, like any other unknown value, leaves
            // fragment null, so nothing is added.
            int type = intent.getIntExtra(EXTRA_TYPE, -1);
            switch (type) {
                case TYPE_ERROR:
                    fragment = new PurchaseErrorFragment();
                    break;
                case TYPE_RESULT:
                    fragment = new PurchaseResultFragment();
                    break;
                default:
                    fragment = null;
                    break;
            }

            if (fragment != null) {
                fragment.setArguments(intent.getExtras());

                getFragmentManager().beginTransaction()
                        .add(android.R.id.content, fragment)
                        .commit();
            }
        }
    }
}
