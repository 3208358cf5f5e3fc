/*
 * Login-required screen for loyalty that reuses LoginRequiredActivity and only adds a start helper
 * and dependency injection.
 */
package net.obretro.loyalty.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.android.AndroidInjection;

import net.obretro.shared.login.atv.LoginRequiredActivity;

public class LoyaltyLoginRequiredActivity extends LoginRequiredActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, LoyaltyLoginRequiredActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // class's onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }


}
