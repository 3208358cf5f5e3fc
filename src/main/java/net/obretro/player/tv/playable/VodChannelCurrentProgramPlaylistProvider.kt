/*
 * Turns a channel's raw stream list into a live stream of playable lists that reloads itself when
 * the current program expires. Each subscription gets its own SubscriptionHandler, which loads the
 * raw list, emits converted holders, then schedules a reload just after the last entry's expiry,
 * repeating until an entry has no expiry and the stream completes. The emitter, disposed flag and
 * composite disposable are shared by the load, emit and timer callbacks, and subscribe must set
 * the emitter before any load begins.
 */
package net.obretro.player.tv.playable

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import net.obretro.model.TvChannel
import net.obretro.player.PlayableConverter
import net.obretro.player.PlayableHolder
import net.obretro.player.PlayableMetadataConverter
import java.util.concurrent.TimeUnit

class VodChannelCurrentProgramPlaylistProvider(
    private val rawPlaylistProvider: VodChannelCurrentProgramRawPlaylistProvider,
    private val playableConverter: PlayableConverter,
    private val playableMetadataConverter: PlayableMetadataConverter) {

    fun getPlaylist(channel : TvChannel) : Observable<List<PlayableHolder>> {
        // Each subscription gets its own handler, so a second subscriber or a retry starts afresh.
        return Observable.defer { Observable.create(createChannelSource(channel)) }
    }

    private fun createChannelSource(channel: TvChannel): ObservableOnSubscribe<List<PlayableHolder>> {
        return SubscriptionHandler(rawPlaylistProvider, playableConverter, playableMetadataConverter, channel)
    }

    /**
     * Owns one subscription's lifecycle: the load and timer subscriptions all go into
     * compositeDisposable, so cancelling downstream stops both.
     */
    private class SubscriptionHandler(
            private val rawPlaylistProvider: VodChannelCurrentProgramRawPlaylistProvider,
            private val playableConverter: PlayableConverter,
            private val playableMetadataConverter: PlayableMetadataConverter,
            private val channel: TvChannel):
            ObservableOnSubscribe<List<PlayableHolder>> {

        private var emitter: ObservableEmitter<List<PlayableHolder>>? = null
        /**
         * Set only by the emitter's disposable; the callbacks check it so nothing is emitted after
         * cancellation.
         */
        private var isDisposed = false
        private val compositeDisposable: CompositeDisposable

        init {
            this.compositeDisposable = CompositeDisposable()
        }

        /**
         * The emitter is stored before loading because the load callbacks read it, and they may
         * run before subscribe returns.
         */
        override fun subscribe(emitter: ObservableEmitter<List<PlayableHolder>>) {
            this.emitter = emitter
            emitter.setDisposable(object : Disposable {
                override fun dispose() {
                    this@SubscriptionHandler.isDisposed = true
                    clean()
                }

                override fun isDisposed(): Boolean {
                    return this@SubscriptionHandler.isDisposed
                }
            })

            loadChannelStream()
        }

        private fun clean() {
            this.compositeDisposable.clear()
            // After dispose, RxJava's CompositeDisposable disposes anything added later, so a load
            // or timer started by a callback already running is cancelled at once.
            this.compositeDisposable.dispose()
        }

        private fun loadChannelStream() {
            // Every call, first or timer-driven, adds one more subscription to the composite; an
            // error from the raw provider ends the stream through onError.
            val disposable = rawPlaylistProvider.getTvStreamPlayable(channel).subscribe(
                    Consumer<List<TvStreamHolder>> { playlist -> if (!isDisposed) validateStreamGroup(playlist) },
                    Consumer<Throwable> { throwable -> if (!isDisposed) emitter?.onError(throwable) })
            compositeDisposable.add(disposable)
        }

        private fun validateStreamGroup(playlist: List<TvStreamHolder>) {
            // Only the last entry decides staleness and expiry, so the whole list is judged by its
            // final program.
            val stream = playlist.last()
            val currentTime = System.currentTimeMillis()
            // A stale result triggers another load, one second later, instead of emitting, so the
            // subscriber never sees an out-of-date list.
            if (stream.isStaleForTime(currentTime)) {
                scheduleInvalidation(currentTime)
            } else {
                emitPlayables(playlist, currentTime)
                maybeScheduleInvalidation(stream)
            }
        }

        private fun emitPlayables(playlist: List<TvStreamHolder>, currentTime: Long) {
            val emitter = this.emitter
            // Every raw entry is converted with the same currentTime, so all start positions are
            // computed against one instant.
            emitter?.onNext(playlist.map {
                TvStreamHolder.createPlayableHolderWithStartPositionForTime(
                        playableConverter,
                        playableMetadataConverter,
                        it,
                        currentTime
                )
            })
        }

        private fun maybeScheduleInvalidation(stream: TvStreamHolder) {
            if (stream.hasExpiration()) {
                scheduleInvalidation(stream.expirationTime)
            } else {
                // Without an expiry there is nothing to wait for, so the stream completes after
                // this emission.
                emitter?.onComplete()
            }
        }

        private fun scheduleInvalidation(expirationTime: Long) {
            // Reload one second after the given time: the stream's expiry, or now for a stale result.
            val delay = expirationTime - System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(1)
            // Example: an expiry 4000 ms from now gives a 5000 ms timer; an expiry more than a
            // second in the past gives a delay of zero or less, and no timer starts.
            if (delay > 0) {
                val disposable = Observable.timer(delay, TimeUnit.MILLISECONDS).subscribe(Consumer<Long> { loadChannelStream() })
                compositeDisposable.add(disposable)
            }
        }
    }
}
