/*
 * Enumerates three seek modes: none, offset and bounded.
 */
package net.obretro.player

enum class SeekMode {
    NONE,
    OFFSET,
    BOUNDED,
}
