/*
 * Describes an audio or video item that may carry an age restriction, exposing the wrapped object,
 * its title and its description.
 */
package net.obretro.parentalcontrol;

public interface RestrictedObjectHolder {

    Object getObject();

    String getTitle();
    String getDescription();
    boolean hasAgeRestriction();
    int getAgeRestriction();
    Type getType();

    enum Type {
        AUDIO, VIDEO
    }
}
