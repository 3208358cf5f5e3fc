/*
 * Holds the list of sliders read from the sliders key.
 */
package net.obretro.model2.raw;

import java.util.List;

public class RawSliderList {

    public List<RawSlider> sliders;
}
