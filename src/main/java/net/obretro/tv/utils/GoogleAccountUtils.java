/*
 * Reads accounts of type "com.google" from AccountManager; each call queries afresh, so the count
 * and the first account reflect the list at that moment.
 */
package net.obretro.tv.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import net.obretro.utils.LangUtils;

public class GoogleAccountUtils {

    private static final String ACCOUNT_TYPE_GOOGLE = "com.google";

    private GoogleAccountUtils() {
        // hidden
    }

    public static int getGoogleAccountsCount(Activity activity) {
        // getAccountsByType gives an empty array rather than null when no accounts exist, so this
        // returns 0.
        return getGoogleAccounts(activity).length;
    }

    public static Account[] getGoogleAccounts(Activity activity) {
        AccountManager am = AccountManager.get(activity);
        return am.getAccountsByType(ACCOUNT_TYPE_GOOGLE);
    }

    public static Account getFirstGoogleAccount(Activity activity) {
        return LangUtils.first(getGoogleAccounts(activity));
    }
}
