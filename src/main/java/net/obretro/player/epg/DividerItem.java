package net.obretro.player.epg;

/**
 * List marker between two days of the schedule.
 */
public class DividerItem {
}
