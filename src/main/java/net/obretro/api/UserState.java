/*
 * Holds whether a user is logged in: the user is null for the unlogged state and set for the
 * logged one. The @Parcel annotation, public no-arg constructor and package-visible field let
 * UserState$$Parcelable build and fill instances.
 */
package net.obretro.api;

import net.obretro.model.User;

import org.parceler.Parcel;

@Parcel
public class UserState {

    public static UserState logged(User user) {
        return new UserState(user);
    }

    public static UserState unlogged() {
        return new UserState(null);
    }

    /**
     * Package-private so UserState$$Parcelable can read and assign it directly; null means
     * unlogged.
     */
    User user;

    public UserState() {
    }

    private UserState(User user) {
        this.user = user;
    }

    public boolean isLogged() {
        return user != null;
    }

    public User user() {
        return user;
    }

    @Override
    public String toString() {
        if (isLogged()) {
            return "logged, user: "+user;
        }
        return "unlogged";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserState userState = (UserState) o;

        // Equality and hash depend only on the user, so any two unlogged states are equal.
        return user != null ? user.equals(userState.user) : userState.user == null;
    }

    @Override
    public int hashCode() {
        return user != null ? user.hashCode() : 0;
    }
}
