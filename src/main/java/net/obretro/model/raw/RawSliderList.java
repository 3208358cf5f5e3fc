/*
 * Holds the list of sliders parsed from the JSON key "sliders".
 */
package net.obretro.model.raw;

import java.util.List;

public class RawSliderList {

    public List<RawSlider> sliders;

}
