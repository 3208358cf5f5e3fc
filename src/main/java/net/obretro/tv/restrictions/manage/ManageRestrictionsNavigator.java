/*
 * Lets the controller hand a logged-out user over to authorization.
 */
package net.obretro.tv.restrictions.manage;

interface ManageRestrictionsNavigator {
    void startAuthorization();
}
