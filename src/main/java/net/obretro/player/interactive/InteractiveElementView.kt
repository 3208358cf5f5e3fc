/*
 * Contract for a view bound to an element, exposing an action callback and visibility.
 */
package net.obretro.player.interactive

interface InteractiveElementView {

    var action : ((InteractiveElement) -> Unit)?

    val element : InteractiveElement

    var isVisible : Boolean
}
