/*
 * Contract for fetching a stream by object id, optionally scoped to a source channel, or a virtual
 * stream by string id, each as a Single.
 */
package net.obretro.player

import io.reactivex.Single
import net.obretro.model.TvChannel
import net.obretro.model.player.DefaultStream
import net.obretro.model.player.VirtualStream

interface StreamProvider {

    fun getStream(objectId: Int): Single<DefaultStream>

    fun getStream(sourceChannel: TvChannel, objectId: Int): Single<DefaultStream>

    fun getVirtualStream(sourceChannel: TvChannel, virtualId: String): Single<VirtualStream>
}
