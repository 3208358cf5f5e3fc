package net.obretro.tv.tos;

import android.os.Bundle;

import net.obretro.tv.R;
import net.obretro.tv.activities.BaseTvActivity;

/**
 * Hosts the terms screen; its content comes from the layout, presumably including TermsFragment.
 */
public class TermsActivity extends BaseTvActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
    }
}
