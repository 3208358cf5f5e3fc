/*
 * Builds a log text: the prefix, then each command's toString on its own tab-indented line.
 */
@file:JvmName("CommandProcessorKt")

package net.obretro.player.interactive

internal fun List<InteractiveCommand>.format(prefix: String = ""): String {
    var result = prefix
    for (command in this) {
        result += "\n\t" + command.toString()
    }
    return result
}
