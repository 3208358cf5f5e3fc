/*
 * The only hook the age prompt controller uses, called from `start`.
 */
package net.obretro.parentalcontrol.restrictions;

public interface AgeRestrictionView {

    void showContent();
}
