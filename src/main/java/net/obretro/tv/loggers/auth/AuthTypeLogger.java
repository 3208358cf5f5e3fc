/*
 * Receives the auth type and outcome of each sign-in attempt.
 */
package net.obretro.tv.loggers.auth;

import net.obretro.tv.auth.AuthType;

public interface AuthTypeLogger {
    void log(AuthType authType, boolean isSuccess);
}
