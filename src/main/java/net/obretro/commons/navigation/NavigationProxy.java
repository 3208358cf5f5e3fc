/*
 * Lets an implementer report through isRoot whether it is at the root.
 */
package net.obretro.commons.navigation;

public interface NavigationProxy {

    boolean isRoot();
}
