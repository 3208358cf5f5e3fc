/*
 * Gson holder for metadata that carries a list of RawMetadataImage entries.
 */
package net.obretro.model.billing.raw;

import java.util.List;

public class RawMetadata {

    public List<RawMetadataImage> images;

}
