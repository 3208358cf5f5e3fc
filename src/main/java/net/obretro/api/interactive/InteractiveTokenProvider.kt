/*
 * Source of a new interactive token, emitted once as a Single.
 */
package net.obretro.api.interactive

import io.reactivex.Single

interface InteractiveTokenProvider {
    fun getInteractiveToken(): Single<String>
}
