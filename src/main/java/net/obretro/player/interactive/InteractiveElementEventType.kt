/*
 * Maps event types to the names used in payloads. from matches names case-insensitively, so
 * "Click" yields CLICK, and it returns null for unmatched input rather than throwing.
 */
package net.obretro.player.interactive

enum class InteractiveElementEventType(val typeName : String) {
    CLICK("click"),
    OVER("over"),
    LEAVE("leave"),
    SYSTEM("system");

    companion object {
        fun from(typeName : String) : InteractiveElementEventType? {
            for (value in InteractiveElementEventType.values()) {
                if (value.typeName.equals(typeName, true)) {
                    return value
                }
            }

            return null
        }
    }
}
