package net.obretro.player.epg;

/**
 * List marker shown while a page of the schedule loads.
 */
public class LoadingItem {
}
