/*
 * Starts a LoginRequiredActivity subclass whose intent can carry a promo code and an auto-activate
 * flag under the input fragment's extra keys.
 */
package net.obretro.redeem.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.android.AndroidInjection;

import net.obretro.shared.login.atv.LoginRequiredActivity;

public class RedeemLoginRequiredActivity extends LoginRequiredActivity {

    public static void show(Context context) {
        context.startActivity(createIntent(context, null, false));
    }

    public static Intent createIntent(Context context, String code, boolean autoActivate) {
        Intent intent = new Intent(context, RedeemLoginRequiredActivity.class);
        // Without a code neither extra is written, so autoActivate is dropped.
        if (code != null) {
            intent.putExtra(RedeemInputFragment.EXTRA_CODE, code);
            intent.putExtra(RedeemInputFragment.EXTRA_AUTO_ACTIVATE, autoActivate);
        }
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected members are already set when the
        // superclass's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
