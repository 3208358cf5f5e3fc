/*
 * Download stream variant that adds nothing to RawBaseStream's fields.
 */
package net.obretro.model.player.raw;

@SuppressWarnings("unused")
public class RawDownloadStream extends RawBaseStream {}
