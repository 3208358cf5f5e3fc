/*
 * Groups the parts of a home screen digest: collections, sliders, recommended compact videos, and
 * per-category video rows.
 */
package net.obretro.model2.raw;

import java.util.List;

public class RawDigest {
    public List<RawCollection> collections;
    public List<RawSlider> sliders;
    public List<RawCompactVideo> recommended;
    public List<RawCategoryVideos> videos;
}
