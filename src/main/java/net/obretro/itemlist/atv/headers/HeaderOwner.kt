/*
 * Exposes an optional header model together with a shared presenter and an integer key.
 */
package net.obretro.itemlist.atv.headers

interface HeaderOwner {

    val headerModel: Any?
    val sharedHeaderPresenter: SharedHeaderPresenter
    val sharedHeaderKey: Int
}
