/*
 * Gson model of a tariff's stream quality: a numeric bitrate and a group label.
 */
package net.obretro.model2.billing.raw;

public class RawQuality {
    public int bitrate;
    public String group;
}
