/*
 * Lists the six kinds of Android app build this code distinguishes.
 */
package net.obretro.vendor;

public enum AppType {
    ANDROID_TV,
    ANDROID_MOBILE,
    ANDROID_KYIVSTAR,
    ANDROID_CARTOONS,
    ANDROID_MTS,
    ANDROID_MOLDCELL
}
