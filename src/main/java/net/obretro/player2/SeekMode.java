/*
 * Seek modes a stream can be in; no behaviour is attached to them here.
 */
package net.obretro.player2;

public enum SeekMode {

    UNDEFINED,
    VOD,
    DVR,
    LIVE,

}
