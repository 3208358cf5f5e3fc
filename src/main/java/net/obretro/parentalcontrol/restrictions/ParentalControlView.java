/*
 * Pin screen hooks: show the item's age restriction number, and set or clear the wrong-pin error.
 */
package net.obretro.parentalcontrol.restrictions;

public interface ParentalControlView {

    void setAgeRestriction(int restriction);

    void setWrongPinError();

    void clearError();

}
