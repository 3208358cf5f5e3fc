/*
 * Stores and reads the millisecond timestamp of the last gift postpone.
 */
package net.obretro.catalogue.gifts.core;

public interface GiftsPreferences {

    void setPostponeTime(long postponeTime);

    long getPostponeTime();
}
