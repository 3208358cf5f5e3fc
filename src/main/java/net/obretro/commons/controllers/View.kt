/*
 * Declares a contract for anything that draws itself from a whole State value.
 */
package net.obretro.commons.controllers

interface View<State> {
    fun render(state: State)
}
