/*
 * Wraps the RawUser returned with an activation state.
 */
package net.obretro.model.raw;

public class RawUserActivationState {

    public RawUser user;

}
