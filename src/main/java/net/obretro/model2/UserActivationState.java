/*
 * Wraps a single User in a public field, exposed through getUser.
 */
package net.obretro.model2;

public class UserActivationState {

    public User user;

    public User getUser() {
        return user;
    }
}
