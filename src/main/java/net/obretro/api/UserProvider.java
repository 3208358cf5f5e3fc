/*
 * Source of the current user state; UserManager uses it for the startup lookup and for forced
 * logins.
 */
package net.obretro.api;

import io.reactivex.Observable;

public interface UserProvider {
    Observable<UserState> getUser();
}
