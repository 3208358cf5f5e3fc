/*
 * Destinations of the manage flow: the disabled screen, the enabled screen, or closing it.
 */
package net.obretro.parentalcontrol.manage;

public interface ManageParentalControlNavigator {

    void openParentalControlDisabled();

    void openParentalControlEnabled();

    void closeParentControl();


}
