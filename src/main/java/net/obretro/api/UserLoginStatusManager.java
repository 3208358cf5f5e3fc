/*
 * Persists the last login outcome in shared preferences so it survives restarts. At startup this
 * stored value decides whether asking the server for the current user is worthwhile. UserManager
 * records each outcome through onUserLoggedIn and onUserLoggedOut.
 */
package net.obretro.api;

import android.content.SharedPreferences;

public class UserLoginStatusManager {
    /**
     * Only LOGGED and UNLOGGED are ever written; UNKNOWN is just the default returned for a
     * missing key.
     */
    public static int STATUS_UNKNOWN  = -1;
    public static int STATUS_LOGGED   = 1;
    public static int STATUS_UNLOGGED = 2;
    private static final String KEY_LOGIN_STATUS = "key_login_status";

    private final SharedPreferences prefs;

    public UserLoginStatusManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * True unless the user has logged out. An unknown status, such as on first launch, or a logged
     * one both warrant fetching the user.
     */
    public boolean shouldRequestUser() {
        int loginStatus = prefs.getInt(KEY_LOGIN_STATUS, STATUS_UNKNOWN);
        return loginStatus == STATUS_UNKNOWN || loginStatus == STATUS_LOGGED;
    }

    public void onUserLoggedIn() {
        // apply writes to disk asynchronously, but later reads through the same preferences
        // already see the new value.
        prefs.edit().putInt(KEY_LOGIN_STATUS, STATUS_LOGGED).apply();
    }

    public void onUserLoggedOut() {
        prefs.edit().putInt(KEY_LOGIN_STATUS, STATUS_UNLOGGED).apply();
    }

    public boolean isLoggedIn() {
        return STATUS_LOGGED == prefs.getInt(KEY_LOGIN_STATUS, STATUS_UNKNOWN);
    }
}
