/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package net.obretro.catalogue.series.download;

public class AllEpisodesItem {
}
