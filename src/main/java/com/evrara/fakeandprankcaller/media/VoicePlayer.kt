/*
 * A single MediaPlayer wrapper kept in the companion object. getInstance creates the instance on
 * its first call. playVoice replaces whatever is playing, and release frees the player and clears
 * the instance, so the next getInstance builds a new one with a new stream choice.
 */
package com.evrara.fakeandprankcaller.media

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.support.v4.media.session.PlaybackStateCompat

/** The voice player: plays one voice file at a time, on the call stream during a call, else on the music stream. */
class VoicePlayer(val context: Context, private val inCall: Boolean) {
    private var player: MediaPlayer? = null

    fun playVoice(path: String, listener: PlaybackListener) {
        // Releasing the previous player first means only one voice plays at a time.
        stop()
        player = MediaPlayer().apply {
            setAudioStreamType(if (inCall) AudioManager.STREAM_VOICE_CALL else AudioManager.STREAM_MUSIC)
            setDataSource(path)
            setOnCompletionListener { listener.onPlaybackStateChanged(state(PlaybackStateCompat.STATE_STOPPED)) }
            // prepare is synchronous and throws on an unreadable path, so no state is reported for
            // that file.
            prepare()
            start()
        }
        listener.onPlaybackStateChanged(state(PlaybackStateCompat.STATE_PLAYING))
    }

    /**
     * Position 0 and speed 1 are fixed, so only the state differs between reports.
     */
    private fun state(state: Int) = PlaybackStateCompat.Builder().setState(state, 0, 1f).build()

    fun stop() {
        player?.release()
        player = null
    }

    fun release() {
        stop()
        instance = null
    }

    companion object {
        var instance: VoicePlayer? = null

        /**
         * inCall counts only when the instance is created. Later calls return the existing player
         * whatever they pass. A null context with no instance gives null.
         */
        fun getInstance(context: Context?, inCall: Boolean): VoicePlayer? {
            if (instance == null && context != null) instance = VoicePlayer(context, inCall)
            return instance
        }
    }
}
