/*
 * Tests the launch flow. A first run stores default settings and opens the policy screen. A later
 * run with consent given repairs negative stored values and opens home. On the policy screen, the
 * Next button follows its checkbox and, once tapped, stores consent.
 */
package com.evrara.fakeandprankcaller.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private lateinit var preference: AppPreference

    @Before
    fun setUp() {
        // Clears the preference singleton, so each test gets an instance over that test's fresh
        // application instead of one left from an earlier test.
        AppPreference.instance = null
        preference = AppPreference.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
    }

    /** Launches the splash screen and returns the screen it opens once loading is over. */
    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The deadline is 10 s of real time. Each round advances the looper 100 ms, so the
        // splash's delays and its background load get time to finish.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Returns the first activity the splash starts; reaching the deadline without one
            // fails the test.
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("splash opened nothing")
    }

    @Test
    fun firstRunStoresDefaultsAndAsksForConsent() {
        assertEquals(PolicyActivity::class.java.name, launch().component!!.className)
        // The first run is expected to set the same flag that the later-run test sets by hand to
        // skip first-run setup.
        assertTrue(preference.getBoolean("Key_FirstUse"))
        assertTrue(preference.isVibrationEnabled())
        assertFalse(preference.isShakePhoneActive)
        assertFalse(preference.isPowerButtonActive)
        // Fresh-install defaults expected: ring timeout 30, call style 5, caller name "Unknown"
        // and a fixed default number.
        assertEquals(30, preference.getRingTimeout())
        assertEquals(5, preference.getCallScreenStyle())
        assertEquals("Unknown", preference.prefs.getString("key_Curname", null))
        assertEquals("0123456789", preference.callerNumber())
    }

    @Test
    fun laterRunRepairsNegativeValuesAndOpensHomeAfterConsent() {
        // Simulates a later run with consent already given, then stores out-of-range values that
        // the splash is expected to replace.
        preference.setValue("Key_FirstUse", true)
        preference.setValue("key_AcceptPrivacy", true)
        preference.setValue("key_Vibration", false)
        preference.setCallScreenStyle(-1)
        preference.setRingTimeout(-4)
        assertEquals(MainActivity::class.java.name, launch().component!!.className)
        // A negative style is expected to become 3, not the first-run default of 5. The negative
        // timeout becomes 30, and vibration stays off as stored.
        assertEquals(3, preference.getCallScreenStyle())
        assertEquals(30, preference.getRingTimeout())
        assertFalse(preference.isVibrationEnabled())
    }

    @Test
    fun nextFollowsTheCheckBoxAndStoresConsent() {
        val policy: Activity = Robolectric.buildActivity(PolicyActivity::class.java).setup().get()
        val next = policy.findViewById<Button>(R.id.myButtonNext)!!
        val box = policy.findViewById<CheckBox>(R.id.myCheckBox)!!
        // Next starts disabled and must follow every change of the box, both on and off again.
        assertFalse(next.isEnabled)
        box.isChecked = true
        assertTrue(next.isEnabled)
        box.isChecked = false
        assertFalse(next.isEnabled)
        box.isChecked = true
        next.performClick()
        // Tapping Next with the box ticked is expected to store consent, open home and finish the
        // policy screen.
        assertTrue(preference.getBoolean("key_AcceptPrivacy"))
        assertEquals(MainActivity::class.java.name, shadowOf(policy).nextStartedActivity.component!!.className)
        assertTrue(policy.isFinishing)
    }
}
