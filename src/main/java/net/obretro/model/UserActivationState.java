/*
 * Holds a single User reference, which getUser returns unchanged.
 */
package net.obretro.model;

public class UserActivationState {

    public User user;

    public User getUser() {
        return user;
    }

}
