/*
 * Two variants of the video info screen, emitted by the config reader's Observable.
 */
package net.obretro.analytics.firebase.config;

public enum VideoInfoScreen {
    V1, V2
}
