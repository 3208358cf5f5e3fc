/*
 * Turns player lifecycle and playback callbacks into analytics events sent through the event
 * tracker, with each event carrying a snapshot of content, track, timeline and duration data. The
 * create overloads set the object identity, and playableLoaded fills in stream details. Every
 * event goes through trackEvent, which recomputes durations, positions and languages and copies
 * them into eventData before building. attach wires buffering and playback sub-trackers and a seek
 * listener onto a player target, and startObjectWindow swaps the playback tracker for each new
 * object. Session time builds up only across foreground windows opened and closed by
 * setForeground.
 */
package net.obretro.player.event

import java.util.concurrent.TimeUnit

import com.google.android.exoplayer2.C
import net.obretro.analytics.tracker.ObretroEventTracker
import net.obretro.model.player.PlayerContentType
import net.obretro.model.player.TrackType
import net.obretro.model.player.TvPlaybackParams
import net.obretro.model.player.VodPlaybackParams
import net.obretro.player.TrackPlayable
import net.obretro.player.TrackSelection
import net.obretro.player.VideoPlayer
import net.obretro.player.watcher.PlayerStateWatcher

class PlayerEventTrackerImpl(
    private val obretroEventTracker: ObretroEventTracker
) : PlayerEventTracker {

    /**
     * Running payload that every event is built from; fields like objectId stay in place across
     * events until create or playableLoaded replace them.
     */
    private var eventData: PlayerEventData = PlayerEventData.empty()
    private var player: PlayerStateWatcher.Target? = null
    private var playable: TrackPlayable? = null
    private var bufferingTracker: BufferingEventTracker? = null
    private var playbackEventTracker: PlaybackEventTracker? = null

    /**
     * Gate so streamStart and streamStop pair up; repeated starts without a stop, or stops without
     * a start, send nothing.
     */
    private var isPlaybackStarted: Boolean = false

    private var isForeground: Boolean = false
    /**
     * Zero means no open foreground window; otherwise it holds the wall-clock millis when the
     * current window opened.
     */
    private var sessionWindowStartTime: Long = 0
    /**
     * Milliseconds from closed foreground windows only; trackEvent adds the open window on the
     * fly.
     */
    private var sessionDuration: Long = 0
    /**
     * Playback millis kept from trackers already detached; startObjectWindow resets it for a new
     * object.
     */
    private var playbackDuration: Long = 0

    override fun isForeground(): Boolean = isForeground

    override fun setForeground(value: Boolean) {
        isForeground = value
        isForegroundChanged(value)
    }

    /**
     * Repeated true keeps the first start time, and repeated false adds nothing. Example:
     * foreground at 10000 ms and background at 25000 ms adds 15000 to sessionDuration and closes
     * the window.
     */
    private fun isForegroundChanged(value: Boolean) {
        if (value) {
            if (!hasActiveSessionWindow()) {
                sessionWindowStartTime = System.currentTimeMillis()
            }
        } else {
            if (hasActiveSessionWindow()) {
                val currentWindowDuration = System.currentTimeMillis() - sessionWindowStartTime
                sessionDuration += currentWindowDuration
                sessionWindowStartTime = 0
            }
        }
    }

    private fun hasActiveSessionWindow(): Boolean = sessionWindowStartTime > 0

    override fun create(params: VodPlaybackParams) {
        eventData = eventData.copy(
            objectId = params.objectId,
            objectType = PlaybackType.VOD
        )

        trackEvent(PlayerEventBuilder.playerLoading())
    }

    /**
     * Builds a new PlayerEventData instead of copying, so earlier values such as the session id
     * from onSessionIdChanged are not carried over. A missing channel gives objectId -1 as TV.
     */
    override fun create(params: TvPlaybackParams) {
        params.channel?.let {
            eventData = PlayerEventData(
                objectId = it.id,
                objectType = when {
                    it.isVod -> PlaybackType.MCHANNEL
                    params.hasStartTime() -> PlaybackType.CATCHUP
                    else -> PlaybackType.TV
                }
            )
        } ?: run {
            eventData = PlayerEventData(
                objectId = -1,
                objectType = PlaybackType.TV
            )
        }

        trackEvent(PlayerEventBuilder.playerLoading())
    }

    override fun loadConfig() {
        startObjectWindow()
    }

    override fun configLoaded() {
        trackEvent(PlayerEventBuilder.playerStart())
    }

    override fun loadPlayable() {
        startObjectWindow()
    }

    /**
     * The old playback tracker's time is dropped rather than added to playbackDuration, so
     * playback time counts from zero for the new object. When no player is attached, only the
     * reset happens.
     */
    private fun startObjectWindow() {
        playable = null
        playbackDuration = 0
        player?.let { target ->
            playbackEventTracker?.detach(target)
            playbackEventTracker = PlaybackEventTracker(this).also {
                it.attach(target)
            }
        }
    }

    override fun playableLoaded(
        playbackType: PlaybackType,
        playable: TrackPlayable,
        objectId: Int,
        virtualObjectId: String?,
        contentTitle: String?,
        contentType: PlayerContentType?
    ) {
        // Kept so trackEvent can read bitrate, audio and subtitle tracks; it stays null between
        // loadConfig or loadPlayable and this call.
        this.playable = playable

        eventData = eventData.copy(
            objectId = objectId,
            virtualObjectId = virtualObjectId,
            objectType = playbackType,
            objectTitle = contentTitle,
            contentType = contentType,
            streamType = playable.media.type,
            drmType = playable.secureInfo?.type,
            offline = playable.media.isOffline
        )
    }

    override fun action(action: PlayerAction) {
        val eventBuilder = PlayerEventBuilder.playerAction(action)
        trackEvent(eventBuilder)
    }

    override fun error(error: Throwable) {
        val eventBuilder = PlayerEventBuilder.playerError(error)
        trackEvent(eventBuilder)
    }

    override fun playbackStart() {
        if (isPlaybackStarted) {
            return
        }

        isPlaybackStarted = true
        trackEvent(PlayerEventBuilder.streamStart())
    }

    override fun playbackStop() {
        if (!isPlaybackStarted) {
            return
        }

        isPlaybackStarted = false
        trackEvent(PlayerEventBuilder.streamStop())
    }

    override fun playbackResume() {
        trackEvent(PlayerEventBuilder.streamResume())
    }

    override fun playbackPause() {
        trackEvent(PlayerEventBuilder.streamPause())
    }

    override fun playbackIntervalPlay() {
        trackEvent(PlayerEventBuilder.streamPlay())
    }

    override fun playbackSeek() {
        trackEvent(PlayerEventBuilder.streamSeek())
    }

    override fun playbackQuality() {
        trackEvent(PlayerEventBuilder.streamQuality())
    }

    override fun bufferingStart() {
        trackEvent(PlayerEventBuilder.streamBufferingStart())
    }

    override fun bufferingEnd() {
        trackEvent(PlayerEventBuilder.streamBufferingFinish())
    }

    override fun bufferingIntervalContinue() {
        trackEvent(PlayerEventBuilder.streamBufferingContinue())
    }

    /**
     * Sub-tracker references are replaced without detaching any existing ones.
     */
    override fun attach(target: PlayerStateWatcher.Target) {
        player = target

        bufferingTracker = BufferingEventTracker(this).also {
            it.attach(target)
        }
        playbackEventTracker = PlaybackEventTracker(this).also {
            it.attach(target)
        }

        target.addInternalEventListener(seekListener)
    }

    override fun detach(target: PlayerStateWatcher.Target) {
        player = null

        bufferingTracker?.detach(target)
        bufferingTracker = null

        // Folds the tracker's playback time into playbackDuration so it still counts after detach;
        // buffering time is not kept, so later events report 0.
        playbackEventTracker?.let {
            it.detach(target)

            playbackDuration += it.playbackDuration
        }
        playbackEventTracker = null

        target.removeInternalEventListener(seekListener)
    }

    override fun onSessionIdChanged(sessionId: String?) {
        eventData = eventData.copy(
            wssSessionId = sessionId
        )
    }

    /**
     * Reports only seeks, as streamSeek events; the other callbacks are ignored.
     */
    private val seekListener = object : VideoPlayer.InternalEventListener {
        override fun onPlaybackStateChanged(isPlaying: Boolean, playbackReady: Boolean) {
            // do nothing
        }

        override fun onSelectTrack(trackSelection: TrackSelection) {
            // do nothing
        }

        override fun onSeekTo(position: Long) {
            onSeekToInternal()
        }

        override fun onClearTrackSelection(trackType: TrackType) {
            // do nothing
        }
    }

    private fun onSeekToInternal() {
        trackEvent(PlayerEventBuilder.streamSeek())
    }

    /**
     * Collects the current metrics, stores them in eventData, and hands the builder a full copy,
     * so every event type carries the same metric fields.
     */
    private fun trackEvent(builder: PlayerEventBuilder) {
        // -1 when nothing is loaded, 0 when the loaded playable has no bitrate
        val qualityResolution: Int
        playable.let {
            qualityResolution = if (it != null) it.bitrate?.resolution ?: 0 else -1
        }

        var audioLanguage: String? = null
        playable?.let {
            val audioTrack = it.audioTrack
            if (audioTrack != null) {
                audioLanguage = audioTrack.languageCode
            }
        }

        var subtitlesLanguage: String? = null
        playable?.let {
            val subtitles = it.subtitles
            if (subtitles != null) {
                subtitlesLanguage = subtitles.languageCode
            }
        }

        var pausePositionSeconds: Int = -1
        var fullDurationSeconds: Int = -1
        // Position and duration are read only for seekable content with an attached player.
        // Otherwise, or when ExoPlayer reports TIME_UNSET, both stay -1. Conversion truncates, so
        // 125900 ms becomes 125 s.
        if (eventData.contentType?.isSeekable == true) {
            player?.let {
                // position
                it.currentPosition.takeIf { position ->
                    position != C.TIME_UNSET
                }?.let { position ->
                    pausePositionSeconds = TimeUnit.MILLISECONDS.toSeconds(position).toInt()
                }

                // duration
                it.duration.takeIf { duration ->
                    duration != C.TIME_UNSET
                }?.let { duration ->
                    fullDurationSeconds = TimeUnit.MILLISECONDS.toSeconds(duration).toInt()
                }
            }
        }

        // session duration
        val sessionDurationFull: Long = if (hasActiveSessionWindow()) {
            // Includes the still-open window. Example: 15000 ms closed plus 8000 ms since the
            // window opened gives 23000 ms, sent as 23 s.
            val currentWindowDuration = System.currentTimeMillis() - sessionWindowStartTime
            sessionDuration + currentWindowDuration
        } else {
            sessionDuration
        }
        val sessionIntervalSeconds = TimeUnit.MILLISECONDS.toSeconds(sessionDurationFull).toInt()

        // playback duration
        val playbackIntervalSeconds = playbackEventTracker?.let {
            // Example: 40000 ms from detached trackers plus 15500 ms live gives 55500 ms, sent as
            // 55 s. Without a tracker, only the kept total counts.
            val playbackIntervalMs = playbackDuration + it.playbackDuration
            TimeUnit.MILLISECONDS.toSeconds(playbackIntervalMs)
        } ?: TimeUnit.MILLISECONDS.toSeconds(playbackDuration)

        // buffering duration
        val bufferingDuration = bufferingTracker?.let {
            // Only the current buffering tracker's value counts; with nothing attached it is 0.
            it.bufferingDuration
        } ?: 0L

        eventData = eventData.copy(
            sessionDurationSec = sessionIntervalSeconds,
            playbackDurationSec = playbackIntervalSeconds.toInt(),
            bufferingDurationMs = bufferingDuration,
            timelinePositionSec = pausePositionSeconds,
            durationSec = fullDurationSeconds,
            quality = qualityResolution,
            audioTrackLanguage = audioLanguage,
            subtitleLanguage = subtitlesLanguage
        )

        val event = builder.data(eventData).build()
        obretroEventTracker.trackEvent(event)
    }

    /**
     * Releases nothing; listeners and sub-trackers are removed only through detach.
     */
    override fun terminate() {
        // do nothing
    }

    class FactoryImpl(
        private val obretroEventTracker: ObretroEventTracker
    ) : PlayerEventTracker.Factory {

        /**
         * Each call gives a separate tracker with its own session and playback counters.
         */
        override fun create(): PlayerEventTracker {
            return PlayerEventTrackerImpl(obretroEventTracker)
        }
    }
}
