/*
 * Receives the auth type and outcome of each authorization attempt.
 */
package net.obretro.tv.loggers.auth;

import net.obretro.tv.auth.AuthType;

public interface AuthorizationLogger {
    void log(AuthType authType, boolean isSuccess);
}
