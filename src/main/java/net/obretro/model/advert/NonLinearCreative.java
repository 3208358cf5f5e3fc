/*
 * Creative whose content is one StaticResource, combined with the inherited duration,
 * click-through and tracking data.
 */
package net.obretro.model.advert;

public class NonLinearCreative extends Creative {

    private final StaticResource staticResource;

    public NonLinearCreative(StaticResource staticResource, long durationMs) {
        super(durationMs);
        this.staticResource = staticResource;
    }

    public StaticResource getStaticResource() {
        return staticResource;
    }
}
