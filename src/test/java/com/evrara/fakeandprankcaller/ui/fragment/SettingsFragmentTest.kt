/*
 * Opens SettingsFragment through MainActivity's menu and checks three things. Each toggle row
 * writes its flag to AppPreference and mirrors it in its check mark. Turning on the shake and
 * power rows registers an accelerometer listener and a screen-off receiver. Picking an end-ringing
 * time in the dialog stores it, dismisses the dialog and updates the summary text. The preference
 * field is made the shared AppPreference.instance before any activity is built, so the fragment
 * reads and writes the same object the assertions query.
 */
package com.evrara.fakeandprankcaller.ui.fragment

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.evrara.fakeandprankcaller.ui.MainActivity
import com.evrara.fakeandprankcaller.ui.dialog.EndRingingTimeDialog
import com.evrara.fakeandprankcaller.ui.widget.SettingItemLayout
import com.evrara.fakeandprankcaller.utils.AppPreference
import com.fake.call.phone.wallpaper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val preference = AppPreference(app).also { AppPreference.instance = it }

    /** Opens Settings from MainActivity's options menu. */
    private fun openSettings(): SettingsFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity).clickMenuItem(R.id.settingsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // The title check confirms that navigation really happened before the fragment is cast.
        assertEquals("Settings", activity.supportActionBar!!.title.toString())
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    @Test
    fun eachRowFlipsItsStoredValueAndMarkAndArmsTheTriggers() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Without an accelerometer in the shadow SensorManager there would be nothing to register
        // against, and the listener count checked after the loop would fail.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        // Vibration starts on, so its pass through the loop covers a row being switched off.
        preference.setValue("key_Vibration", true)
        val view = openSettings().requireView()
        // Each pair links a row id to the preference key that row must toggle. The keys are
        // case-sensitive exactly as written.
        for ((id, key) in listOf(R.id.mySettingItemShake to "Key_ShakeToReceiveCall",
                R.id.mySettingItemPower to "Key_PressPowerToActiveCall", R.id.mySettingItemVibrate to "key_Vibration")) {
            val row = view.findViewById<SettingItemLayout>(id)!!
            // The row's check mark must match the stored value before the click, so the state is
            // read from preferences when the screen opens.
            val before = preference.getBoolean(key)
            assertEquals(before, row.isChecked)
            row.performClick()
            assertEquals(!before, preference.getBoolean(key))
            assertEquals(!before, row.isChecked)
        }
        // Exactly one listener is expected, so the count catches a duplicate registration as well
        // as a missing one.
        assertEquals(1, shadowOf(sensors).listeners.size)
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_SCREEN_OFF) })
    }

    @Test
    fun pickedEndTimeIsStoredClosesTheListAndShows() {
        val fragment = openSettings()
        val text = fragment.requireView().findViewById<TextView>(R.id.myTextViewIncomingCall)!!
        // Thirty seconds is the summary shown before any time has been picked.
        assertEquals("End after 30 seconds", text.text.toString())
        fragment.requireView().findViewById<View>(R.id.mySettingItemEndRingTime)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked up by its "EndTime" tag in the parent fragment manager, which is
        // where the fragment shows it.
        val dialog = fragment.parentFragmentManager.findFragmentByTag("EndTime") as EndRingingTimeDialog
        (dialog.dialog as AlertDialog).listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(10, preference.getRingTimeout())
        // A null lookup shows that the dialog removed itself after the pick.
        assertNull(fragment.parentFragmentManager.findFragmentByTag("EndTime"))
        assertEquals("End after 10 seconds", text.text.toString())
    }
}
