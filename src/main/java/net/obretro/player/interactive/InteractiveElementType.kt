/*
 * Element kinds with a lenient parser: from compares enum names case-insensitively and falls back
 * to UNKNOWN for null or unmatched input.
 */
package net.obretro.player.interactive

enum class InteractiveElementType {
    UNKNOWN,
    BUTTON,
    FULLSCREEN;

    companion object {
        fun from(typeName : String?) : InteractiveElementType {
            for (value in InteractiveElementType.values()) {
                if (value.name.equals(typeName, true)) {
                    return value
                }
            }

            return UNKNOWN
        }
    }
}
