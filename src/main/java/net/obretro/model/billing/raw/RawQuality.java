/*
 * Quality data for a tariff: a group name and an integer bitrate.
 */
package net.obretro.model.billing.raw;

public class RawQuality {
    public String group;
    public int bitrate;
}
