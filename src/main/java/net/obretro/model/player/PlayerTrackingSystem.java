/*
 * A type and URL pair with package-private fields and no setters.
 */
package net.obretro.model.player;

public class PlayerTrackingSystem {

    String type;

    String url;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
