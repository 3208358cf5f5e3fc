/*
 * Links a VideoPlayer's volume to the system music stream, audio focus and becoming-noisy events.
 * setup must run before toggleSound: it starts the notifier, installs listeners, stores the
 * player, sets the starting sound state and begins watching system settings, and cleanup undoes
 * these steps. Sound is either player volume 0 or 1. Losing focus or a noisy event mutes the
 * player, while unmuting lifts a silent music stream to level 1 and requests focus. Every change
 * is reported to the registered toggle listeners.
 */
package net.obretro.player.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings
import net.obretro.player.VideoPlayer

class SystemVolumeAdapter(
    private val context: Context,
    private val audioFocusStateManager: AudioFocusStateManager,
    private val becomingNoisyNotifier: BecomingNoisyNotifier
) {

    private var player : VideoPlayer? = null
    private var ready : Boolean = false
    private val audioManager: AudioManager =
            context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val listeners = ArrayList<OnSoundToggleListener>()
    /**
     * The last music stream volume seen, which the observer compares against to detect a raise; it
     * is read once at construction, which works because audioManager is declared above it.
     */
    private var systemVolume: Int = this.getSystemVolume()

    interface OnSoundToggleListener {
        fun onSoundToggle(soundOn : Boolean)
    }


    private val audioFocusListener = object : AudioFocusStateManager.Listener {

        override fun onAudioFocusLost() {
            setSoundOff()
        }

        override fun onAudioFocusGained() {
        }
    }

    private val becomingNoisyListener = object : BecomingNoisyNotifier.Listener {
        override fun onBecomingNoisy() {
            setSoundOff()
        }
    }

    /**
     * Handler() binds to the Looper of the constructing thread, so this class must be constructed
     * on a thread that has one.
     */
    private val volumeSettingsChangeObserver = object : ContentObserver(Handler()) {

        override fun onChange(selfChange: Boolean) {
            val newSystemVolume = getSystemVolume()
            // Example: if the volume goes from 3 to 5 while muted, the player unmutes; from 2 to 0
            // while playing, it mutes; from 5 to 3, nothing changes.
            when {
                // Unmute when the system volume is raised, mute when it drops to zero
                newSystemVolume > systemVolume && !isSoundOn() ->
                    setSoundOn()
                newSystemVolume == 0 && isSoundOn() ->
                    setSoundOff()
            }
            // Updated on every notification, including ones for unrelated system settings, so the
            // next comparison starts from the current level.
            systemVolume = newSystemVolume
        }
    }


    fun setup(player: VideoPlayer, initialSoundOn: Boolean) {
        becomingNoisyNotifier.start()
        becomingNoisyNotifier.listener = becomingNoisyListener

        audioFocusStateManager.setListener(audioFocusListener)
        this.player = player
        this.ready = true

        // Sound starts on only if the caller asks for it and the music stream is already audible,
        // so setup itself never raises the system volume.
        if (initialSoundOn && isSystemSoundOn()) {
            setSoundOn()
        } else {
            setSoundOff()
        }

        registerVolumeSettingsChangeObserver()
    }

    private fun registerVolumeSettingsChangeObserver() {
        // Watching all of Settings.System, including descendants, means onChange fires for any
        // system setting change, not only for volume.
        context.applicationContext
                .contentResolver
                .registerContentObserver(
                        Settings.System.CONTENT_URI,
                        true,
                        volumeSettingsChangeObserver)
    }

    fun cleanup() {
        becomingNoisyNotifier.stop()
        becomingNoisyNotifier.listener = null

        audioFocusStateManager.abandonAudioFocus()
        audioFocusStateManager.setListener(null)

        player = null
        ready = false

        unregisterVolumeSettingsChangeObserver()
    }

    private fun unregisterVolumeSettingsChangeObserver() {
        context.applicationContext
                .contentResolver
                .unregisterContentObserver(volumeSettingsChangeObserver)
    }

    fun toggleSound() {
        // Throws IllegalStateException when called before setup or after cleanup, because the
        // player is null then.
        ensurePlayerInitialized()
        if (isSoundOn()) {
            setSoundOff()
        } else {
            setSoundOn()
        }
    }

    private fun setSoundOn() {
        // A zero music stream would leave the player silent, so it is first raised to level 1 with
        // the system's feedback sound.
        if (!isSystemSoundOn()) {
            setSystemSoundOn()
        }
        audioFocusStateManager.requestAudioFocus()
        player?.volume = PLAYER_SOUND_ON
        notifySoundToggle()
    }

    private fun setSoundOff() {
        // Only the player is silenced; audio focus and the system volume are left as they are.
        player?.volume = PLAYER_SOUND_OFF
        notifySoundToggle()
    }

    private fun getSystemVolume(): Int =
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    private fun setSystemSoundOn() =
        audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                1,
                AudioManager.FLAG_PLAY_SOUND)

    private fun isSystemSoundOn(): Boolean =
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0

    fun isSoundOn() : Boolean {
        // With no player, sound counts as off.
        return (player?.volume ?: PLAYER_SOUND_OFF) > PLAYER_SOUND_OFF
    }

    fun addOnSoundToggleListener(listener: OnSoundToggleListener) {
        listeners.add(listener)
    }

    fun removeOnSoundToggleListener(listener: OnSoundToggleListener) {
        listeners.remove(listener)
    }

    fun isReady(): Boolean {
        return ready
    }

    private fun notifySoundToggle() {
        // Each listener receives the state read back from the player after its volume was set, so
        // it is false if the player is null.
        listeners.forEach { it.onSoundToggle(isSoundOn()) }
    }

    private fun ensurePlayerInitialized() {
        if (player == null) {
            throw IllegalStateException(
                    "Volume control cannot be used before SystemVolumeAdapter.setPlayer was called")
        }
    }

    private companion object {
        const val PLAYER_SOUND_OFF = 0.0f
        const val PLAYER_SOUND_ON = 1.0f
    }

}
