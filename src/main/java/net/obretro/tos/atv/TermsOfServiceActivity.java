package net.obretro.tos.atv;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Hosts the terms screen; its content comes from the layout, which holds TermsOfServiceFragment.
 */
public class TermsOfServiceActivity extends FragmentActivity {

    public static void show(Context context) {
        // Starts a new instance on each call; callers pass any Context.
        context.startActivity(new Intent(context, TermsOfServiceActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment comes from the layout, so on recreation the framework restores it rather
        // than adding a second one.
        setContentView(R.layout.activity_terms);
    }
}
