package net.obretro.model2;

import org.parceler.Parcel;

/**
 * The "tv_program" object of a slider, carried along with the slider; no field of it is read.
 */
@Parcel
public class SliderTvProgram {
}
