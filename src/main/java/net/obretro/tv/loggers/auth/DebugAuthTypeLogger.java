/*
 * Writes each sign-in attempt to the debug log as the auth type and success flag joined by a
 * semicolon, such as the type followed by ";true".
 */
package net.obretro.tv.loggers.auth;

import android.text.TextUtils;
import android.util.Log;

import java.util.Arrays;

import net.obretro.tv.auth.AuthType;

public class DebugAuthTypeLogger implements AuthTypeLogger {

    private static final String TAG = DebugAuthTypeLogger.class.getSimpleName();

    @Override
    public void log(AuthType authType, boolean isSuccess) {
        String messages = TextUtils.join(";", Arrays.asList(authType, isSuccess));
        Log.d(TAG, messages);
    }
}
