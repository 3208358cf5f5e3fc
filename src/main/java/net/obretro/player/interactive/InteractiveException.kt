/*
 * Exception carrying a fatal flag, which toString reports alongside the message.
 */
package net.obretro.player.interactive

class InteractiveException(val isFatal : Boolean, message : String?) : Exception(message) {

    override fun toString(): String {
        return "fatal = $isFatal; message = '$message'"
    }
}
