/*
 * Groups a digest response: per-category videos, sliders, recommended videos and collections.
 */
package net.obretro.model.raw;

import java.util.List;

public class RawDigest {

    public List<RawCategoryVideos> videos;
    public List<RawSlider> sliders;
    public List<RawCompactVideo> recommended;

    public List<RawCollection> collections;
}
