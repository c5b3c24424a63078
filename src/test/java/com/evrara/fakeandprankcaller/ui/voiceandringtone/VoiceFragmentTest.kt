/*
 * Tests the screen that home opens with an isRingtone argument. In voice mode it lists the
 * recorded files in SongRepository's voice folder under a Voices header and offers a record
 * button. In ringtone mode it lists the media store's internal ringtones under a Ringtones header
 * and hides that button. Tapping a row selects it, and in ringtone mode also plays it. Done stores
 * the selection in AppPreference and returns home, keeping the old value if nothing was picked.
 * The nested Media provider answers the media query with one row, and ShadowMediaPlayer is given a
 * duration for every source the screen may play.
 */
package com.evrara.fakeandprankcaller.ui.voiceandringtone

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.evrara.fakeandprankcaller.ui.MainActivity
import com.evrara.fakeandprankcaller.ui.record.RecordActivity
import com.evrara.fakeandprankcaller.utils.AppPreference
import com.fake.call.phone.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import prank.call.app.data.repository.SongRepository
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VoiceFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: ActivityController<MainActivity>
    private lateinit var preference: AppPreference

    @Before
    fun setUp() {
        // Clearing the singleton lets each test create a fresh AppPreference bound to the
        // application.
        AppPreference.instance = null
        // The lifecycle library's default factory keeps the Application of the first test.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        preference = AppPreference.getInstance(app)
    }

    /** Opens the voice or ringtone screen from Home, as Home's buttons do. */
    private fun open(isRingtone: Boolean) {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The navigation uses the same action and isRingtone argument that the home buttons use.
        main.get().findNavController(R.id.nav_host_fragment).navigate(R.id.action_nav_home_to_voiceFragment,
            Bundle().apply { putBoolean("isRingtone", isRingtone) })
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun view(id: Int) = main.get().findViewById<View>(id)!!

    /**
     * Returns each row's text in adapter order, header first. Every item view must be a plain
     * TextView, and every row must already be bound.
     */
    private fun rows(): List<String> {
        val list = view(R.id.recycleview) as RecyclerView
        return (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString()
        }
    }

    private fun tapRow(position: Int) {
        (view(R.id.recycleview) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun destination() = main.get().findNavController(R.id.nav_host_fragment).currentDestination!!.id

    /**
     * Creates a file in the voice folder, making the folder if needed. It registers a one-second
     * duration for the file's path so ShadowMediaPlayer can prepare it.
     */
    private fun voice(name: String) =
        File(SongRepository.voiceFolder(app).apply { mkdirs() }, name).apply {
            writeText("voice")
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        }

    @Test
    fun voiceModeListsRecordedVoicesUnderHeader() {
        voice("voice_1.m4a")
        voice("voice_2.m4a")
        open(false)
        assertEquals("Set voice", main.get().supportActionBar!!.title)
        assertEquals(View.VISIBLE, view(R.id.myButtonRecord).visibility)
        // The rows show file names without the .m4a extension.
        assertEquals(listOf("Voices", "voice_1", "voice_2"), rows())
    }

    @Test
    fun tappedVoiceIsStoredOnDone() {
        voice("voice_1.m4a")
        val second = voice("voice_2.m4a")
        open(false)
        // Row 2 is voice_2, because row 0 is the header.
        tapRow(2)
        view(R.id.myButtonDone).performClick()
        idle()
        // Done stores the absolute path of the chosen file.
        assertEquals(second.absolutePath, preference.prefs.getString("key_VoicePath", null))
        assertEquals(R.id.nav_home, destination())
    }

    @Test
    fun ringtoneModeStoresTappedRingtone() {
        Robolectric.setupContentProvider(Media::class.java, "media")
        val bell = "content://media/internal/audio/media/7"
        // The ringtone's content URI needs media info too, or the shadow player cannot prepare the
        // preview.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(bell), ShadowMediaPlayer.MediaInfo(1000, 0))
        app.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        open(true)
        assertEquals("Set ringtone", main.get().supportActionBar!!.title)
        assertEquals(View.GONE, view(R.id.myButtonRecord).visibility)
        // The single row that Media returns is titled Bell and sits under the header.
        assertEquals(listOf("Ringtones", "Bell"), rows())
        tapRow(1)
        // VoiceFragment is the primary navigation fragment inside the NavHost, which is itself the
        // activity's primary navigation fragment.
        val fragment = main.get().supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment as VoiceFragment
        // Tapping a ringtone row starts a preview through the fragment's ringtone player.
        assertTrue(fragment.ringtone!!.isPlaying)
        view(R.id.myButtonDone).performClick()
        idle()
        // The stored path is the content URI built from the internal audio path and the row's _id
        // of 7.
        assertEquals(bell, preference.prefs.getString("key_RingTonePath", null))
        // Done also stops the preview.
        assertFalse(fragment.ringtone!!.isPlaying)
    }

    @Test
    fun doneWithNothingSelectedKeepsStoredPath() {
        // A preset value that a Done with nothing selected must leave unchanged.
        preference.voicePath = "old"
        voice("voice_1.m4a")
        open(false)
        view(R.id.myButtonDone).performClick()
        idle()
        assertEquals("old", preference.voicePath)
        assertEquals(R.id.nav_home, destination())
    }

    @Test
    fun recordWithoutPermissionRequestsItThenOpensRecorder() {
        open(false)
        view(R.id.myButtonRecord).performClick()
        // 136 is the record-permission request code. The grant is replayed with whatever
        // permissions were actually requested.
        val request = shadowOf(main.get()).lastRequestedPermission
        assertEquals(136, request.requestCode)
        main.get().onRequestPermissionsResult(136, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(RecordActivity::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun recordedVoiceIsListed() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        open(false)
        view(R.id.myButtonRecord).performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(RecordActivity::class.java.name, intent.component!!.className)
        // The recorder is built from the intent the screen launched, and record then stop is
        // clicked. Stopping finishes it and leaves exactly one file in the voice folder.
        val recorder = Robolectric.buildActivity(RecordActivity::class.java, intent).setup().get()
        recorder.findViewById<View>(R.id.myButtonRecord)!!.performClick()
        recorder.findViewById<View>(R.id.myButtonStop)!!.performClick()
        assertTrue(recorder.isFinishing)
        val file = SongRepository.voiceFolder(app).listFiles()!!.single()
        // The list is read after the main activity goes through pause, stop, restart and resume,
        // as it would when the user comes back from the recorder.
        main.pause().stop().restart().resume()
        idle()
        assertEquals(listOf("Voices", file.nameWithoutExtension), rows())
    }

    /** The device's media store, holding one internal ringtone. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
            MatrixCursor(columns).apply {
                // For a URI whose first path segment is internal, adds one row whose _id column is
                // 7 and whose every other requested column is Bell. Any other URI gets an empty
                // cursor with the same columns.
                if (uri.pathSegments[0] == "internal") addRow(columns!!.map { mapOf("_id" to 7)[it] ?: "Bell" })
            }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
    }
}
