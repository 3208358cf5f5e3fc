package net.obretro.itemlist.atv.animation

/**
 * Interface for holding decoration parameters.
 */
interface DecorationHolder {

    /**
     * Spacing flags for performing decoration.
     */
    val spacingFlags: Int

    /**
     * Spacing value for decoration.
     */
    val space: Int
}
