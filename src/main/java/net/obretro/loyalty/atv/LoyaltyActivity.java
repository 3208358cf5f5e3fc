/*
 * Activity that hosts LoyaltyBalanceFragment as its full content; show starts it from any Context.
 */
package net.obretro.loyalty.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

public class LoyaltyActivity extends FragmentActivity {


    public static void show(Context context) {
        Intent intent = new Intent(context, LoyaltyActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate here, before the fragment transaction is built.
        AndroidInjection.inject(this);

        // Replacing the content container on every onCreate, including after recreation, leaves a
        // single balance fragment in it; committing allowing state loss avoids an exception if
        // state is already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, LoyaltyBalanceFragment.create())
                .commitAllowingStateLoss();
    }
}
