/*
 * String constants naming shared elements for scene transitions, with separate values for video
 * and member screens.
 */
package net.obretro.navigation;

public class SharedElementName {

    public static final String VIDEO = "extra_hero";
    public static final String MEMBER = "hero";
}
