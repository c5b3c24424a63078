/*
 * Plays the song at the tapped index from the list it was built with, so that list must be in the
 * adapter's order.
 */
package com.evrara.fakeandprankcaller.ui.voiceandringtone

import android.media.RingtoneManager
import android.net.Uri
import prank.call.app.data.model.Song

/** Previews the tapped song: a ringtone through RingtoneManager, a voice through the fragment's player. */
class SongClickListener(private val fragment: VoiceFragment, private val songs: List<Song>) {

    fun onSongClick(isRingtone: Boolean, position: Int) {
        val path = songs[position].path
        if (isRingtone) {
            // The old ringtone is stopped before the new one is created.
            fragment.stopRingtone()
            fragment.ringtone = RingtoneManager.getRingtone(fragment.activity, Uri.parse(path))
            fragment.ringtone?.play()
        } else {
            // The fragment acts as the PlaybackListener. voicePlayer must be set, or the !!
            // throws.
            fragment.voicePlayer!!.playVoice(path, fragment)
        }
    }
}
