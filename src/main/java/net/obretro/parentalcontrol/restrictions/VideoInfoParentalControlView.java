package net.obretro.parentalcontrol.restrictions;

/**
 * Screen that shows the age limit and pin errors.
 */
public interface VideoInfoParentalControlView {

    void setAgeRestriction(int ageRestriction);

    void setWrongPinError();

    void clearError();
}
