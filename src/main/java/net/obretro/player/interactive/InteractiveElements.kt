/*
 * Shared string constants for element ids and system event codes.
 */
package net.obretro.player.interactive

object InteractiveElements {
    const val SAFE_ZONE_ID = "safe_zone"

    const val EMOJI_ELEMENT_ID = "button_emoji"

    const val SYSTEM_EVENT_CODE_BACK = "back"
}
