/*
 * Holds the voice screen's song list as LiveData, fetched from SongRepository.
 */
package com.evrara.fakeandprankcaller.ui.voiceandringtone

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import prank.call.app.data.model.Song
import prank.call.app.data.repository.SongRepository

class VoiceViewModel(application: Application) : AndroidViewModel(application) {
    val songs = MutableLiveData<List<Song>>()

    fun loadSongList(isRingtone: Boolean) {
        // setValue must run on the main thread, so loadSongList must too. Observers then receive
        // the new list.
        songs.value = SongRepository.getInstance(getApplication()).getSongs(isRingtone)
    }
}
