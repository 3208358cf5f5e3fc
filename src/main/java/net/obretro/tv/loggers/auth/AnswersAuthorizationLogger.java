/*
 * Sends each authorization result to Crashlytics Answers as a login event, with the auth type name
 * in lower case as the method and the outcome as its success flag.
 */
package net.obretro.tv.loggers.auth;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;

import net.obretro.tv.auth.AuthType;

public class AnswersAuthorizationLogger implements AuthorizationLogger {

    @Override
    public void log(AuthType authType, boolean isSuccess) {
        LoginEvent event = new LoginEvent();
        event.putMethod(authType.name().toLowerCase());
        event.putSuccess(isSuccess);
        Answers.getInstance().logLogin(event);
    }
}
