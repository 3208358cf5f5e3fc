/*
 * Broadcasts playback events: each notify call packs its arguments into a PlaybackStateChange and
 * pushes it through one subject, which playbackChanges exposes as a plain Observable.
 */
package net.obretro.api

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import net.obretro.model.CatalogueContentType

class PlaybackStateManager {

    enum class PlaybackState {
        STARTED,
        STOPPED,
        COMPLETED
    }

    /**
     * A PublishSubject keeps no history, so a subscriber only gets changes notified after it
     * subscribes.
     */
    private val changeSubject = PublishSubject.create<PlaybackStateChange>()

    @Suppress("unused")
    val playbackChanges: Observable<PlaybackStateChange>
        get() = changeSubject

    @JvmOverloads
    fun notify(id: Int, type: CatalogueContentType, state: PlaybackState, isForeground: Boolean = true, payload: Any? = null) {
        changeSubject.onNext(PlaybackStateChange(id, type, state, isForeground, payload))
    }

    data class PlaybackStateChange(
        val id: Int,
        val type: CatalogueContentType,
        val state: PlaybackState,
        val isForeground: Boolean = true,
        val payload: Any? = null
    )
}
