/*
 * Gson model holding the list of images attached to a subscription's metadata.
 */
package net.obretro.model2.billing.raw;

import java.util.List;

public class RawMetadata {
    public List<RawMetadataImage> images;
}
