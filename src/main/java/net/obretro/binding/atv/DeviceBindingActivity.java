/*
 * Opens the device-binding screen and hosts its fragment. Both show overloads that have an
 * Activity or Fragment use startActivityForResult with request code 9001, so that caller can
 * receive the result the fragment sets; a plain Context only starts the activity. onCreate
 * inflates the container layout and puts a DeviceBindingFragment into R.id.holder.
 */
package net.obretro.binding.atv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.obretro.device.binding.atv.R;

public class DeviceBindingActivity extends FragmentActivity {

    public static void show(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(createIntent(context), 9001);
        } else {
            context.startActivity(createIntent(context));
        }
    }

    public static void show(Fragment fragment) {
        fragment.startActivityForResult(createIntent(fragment.getActivity()), 9001);
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, DeviceBindingActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_binding_atv__activity_device_binding);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so building a new fragment here would replace the restored
        // instance.
        if (savedInstanceState == null) {
            Fragment fragment = new DeviceBindingFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.holder, fragment)
                    .commit();
        }
    }
}
