/*
 * Serves two song lists. Ringtones come from RingtoneManager and are cached in a volatile field.
 * Voices are listed fresh from the voice folder on every call. load() fills the ringtone cache
 * ahead of time; otherwise getSongs fills it lazily.
 */
package prank.call.app.data.repository

import android.app.Application
import android.content.Context
import android.media.RingtoneManager
import prank.call.app.data.model.Song
import java.io.File

/** The device's ringtones (kept once loaded) and the voices recorded into the app's voice folder. */
class SongRepository private constructor(private val context: Context) {
    @Volatile
    private var ringtones: List<Song>? = null

    fun load() {
        ringtones = readRingtones()
    }

    fun getSongs(isRingtone: Boolean): List<Song> = if (isRingtone) {
        // If load() hasn't run yet, the ringtones are read here and cached for later calls.
        ringtones ?: readRingtones().also { ringtones = it }
    } else {
        // listFiles returns null when the folder is missing, and orEmpty turns that into an empty
        // list. Files are sorted by name, and the title drops the extension, so hello.3gp becomes
        // hello.
        voiceFolder(context).listFiles().orEmpty().sortedBy { it.name }
            .map { Song(it.nameWithoutExtension, it.absolutePath) }
    }

    private fun readRingtones(): List<Song> {
        val manager = RingtoneManager(context)
        manager.setType(RingtoneManager.TYPE_RINGTONE)
        val cursor = manager.cursor
        val songs = ArrayList<Song>()
        while (cursor.moveToNext()) {
            // The uri is looked up at the cursor's current row, so it belongs to the title read
            // from that same row.
            songs.add(Song(cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX),
                manager.getRingtoneUri(cursor.position).toString()))
        }
        return songs
    }

    companion object {
        private var instance: SongRepository? = null

        fun voiceFolder(context: Context) = File(context.filesDir, "voices")

        /**
         * Passing a different Application replaces the cached instance with a new one.
         */
        @Synchronized
        fun getInstance(application: Application): SongRepository =
            instance?.takeIf { it.context === application } ?: SongRepository(application).also { instance = it }
    }
}
