package net.obretro.model;

/**
 * The "tv_program" object of a slider. The converter does not carry it over, so no field of it is
 * read.
 */
public class SliderTvProgram {
}
