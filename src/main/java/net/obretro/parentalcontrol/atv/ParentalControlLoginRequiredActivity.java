/*
 * Login-required screen for parental control. show starts it from any Context, and onCreate runs
 * dependency injection.
 */
package net.obretro.parentalcontrol.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import dagger.android.AndroidInjection;

import net.obretro.shared.login.atv.LoginRequiredActivity;

public class ParentalControlLoginRequiredActivity extends LoginRequiredActivity {

    public static void show(Context context) {
        Intent intent = new Intent(context, ParentalControlLoginRequiredActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the injected fields are already set when the
        // base activity sets itself up.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
    }

}
