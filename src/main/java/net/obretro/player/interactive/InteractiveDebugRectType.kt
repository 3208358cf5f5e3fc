/*
 * Enumerates the three categories an InteractiveDebugRect can be tagged with.
 */
package net.obretro.player.interactive

enum class InteractiveDebugRectType {
    SAFE_ZONE, INTERACTIVE_ELEMENT, SELECTION
}
