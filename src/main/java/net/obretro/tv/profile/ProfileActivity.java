package net.obretro.tv.profile;

import android.content.Context;
import android.content.Intent;

import net.obretro.tv.categories.main.MainActivity;

/**
 * The profile has no screen of its own: it is the profile section of the main screen.
 */
public final class ProfileActivity {

    private ProfileActivity() {}

    public static Intent createIntent(Context context) {
        // Opens the main screen with its profile section chosen by this key.
        return MainActivity.createIntent(context, "profile_section");
    }
}
