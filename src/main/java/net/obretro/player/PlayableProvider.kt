/*
 * Asynchronously supplies a playable holder by id, with an optional start offset.
 */
package net.obretro.player

import io.reactivex.Single

interface PlayableProvider {

    fun getPlayable(obretroId: Int): Single<PlayableHolder>

    fun getPlayable(obretroId: Int, startPositionMs: Long): Single<PlayableHolder>

}
