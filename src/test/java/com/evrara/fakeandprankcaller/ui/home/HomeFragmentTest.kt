/*
 * Exercises MainActivity's home screen. It covers where each home button leads, what the target
 * screens store in AppPreference, and the storage-permission gate for voice and ringtone. It also
 * covers scheduled and immediate calls that start CallingActivity, the first-run showcase
 * sequence, and the exit dialog. Navigation happens a short while after a tap, so the helpers idle
 * the main looper for 50 ms before reading the current destination, and pausing before then
 * cancels the move. setUp clears the AppPreference singleton so each test starts fresh, and start
 * rebuilds the activity mid-test to act as a new launch over the stored state.
 */
package com.evrara.fakeandprankcaller.ui.home

import android.app.Activity
import android.app.AlarmManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.navigation.Navigation
import com.evrara.fakeandprankcaller.ui.MainActivity
import com.evrara.fakeandprankcaller.ui.call.CallingActivity
import com.evrara.fakeandprankcaller.utils.AppPreference
import com.evrara.fakeandprankcaller.utils.PermissionHelper
import com.fake.call.phone.wallpaper.R
import com.getkeepsafe.taptargetview.TapTargetView
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var preference: AppPreference

    @Before
    fun setUp() {
        // Clearing the singleton makes getInstance below create one for this test's activity
        // instead of reusing one left by an earlier test.
        AppPreference.instance = null
        Robolectric.setupContentProvider(PicassoProvider::class.java) // Robolectric starts providers lazily
        start()
        preference = AppPreference.getInstance(activity)
    }

    private fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
    }

    /**
     * Idling for 50 ms advances the clock past the delay between a tap and the navigation; a plain
     * idle would not run the delayed move.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun destination(): Int {
        idle()
        return Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination!!.id
    }

    /**
     * Returns the destination reached after the tap, so a test can assert the move in one
     * expression.
     */
    private fun tap(id: Int): Int {
        activity.findViewById<View>(id)!!.performClick()
        return destination()
    }

    /**
     * The list screens' root view must itself be the ListView, or this cast fails.
     */
    private fun shownList() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.view as ListView

    /**
     * Reads the isRingtone argument that the home screen passed to the voice destination.
     */
    private fun isRingtone() = Navigation.findNavController(activity, R.id.nav_host_fragment)
        .currentBackStackEntry!!.arguments!!.getBoolean("isRingtone")

    @Test
    fun callInfoStoresTheTypedNameNumberAndPickedPhoto() {
        assertEquals(R.id.fragmentCallInfo, tap(R.id.myHomeButtonCallInfo))
        activity.findViewById<EditText>(R.id.myEditTextName)!!.setText("Mom")
        activity.findViewById<EditText>(R.id.myEditTextNumber)!!.setText("555 0100")
        activity.findViewById<View>(R.id.myButtonPhoto)!!.performClick()
        // The photo button must start an ACTION_GET_CONTENT picker for a result. The same intent
        // is then used to deliver the picked file back.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // A temporary file with known text lets the test check that the stored photo path leads to
        // a file with that same content.
        val picked = File.createTempFile("photo", ".jpg").apply { writeText("jpeg") }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // Save returns to home after committing the name, the number and the photo path.
        assertEquals(R.id.nav_home, tap(R.id.myButtonSave))
        assertEquals("Mom", preference.prefs.getString("key_Curname", null))
        assertEquals("555 0100", preference.callerNumber())
        assertEquals("jpeg", File(preference.callerPhotoPath()).readText())
    }

    @Test
    fun callScreensStoresTheTappedStyle() {
        assertEquals(R.id.fragmentCallScreen, tap(R.id.myHomeButtonCallScreens))
        // Row 7 is tapped and 7 is the style expected in storage, so the stored style equals the
        // row position.
        shownList().performItemClick(null, 7, 7)
        assertEquals(R.id.nav_home, destination())
        assertEquals(7, preference.getCallScreenStyle())
    }

    @Test
    fun voiceAsksForStorageAndGoesOnOnlyWhenGranted() {
        assertEquals(R.id.nav_home, tap(R.id.myHomeButtonVoice))
        // 135 is the storage request code the home screen uses. It is replayed below with a denial
        // and then a grant.
        assertEquals(135, shadowOf(activity).lastRequestedPermission.requestCode)
        activity.onRequestPermissionsResult(135, PermissionHelper.permissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(R.id.nav_home, destination())

        // The grant is made in the shadow before the result is replayed, so a handler that
        // re-checks the permission also sees it granted.
        shadowOf(activity.application).grantPermissions(*PermissionHelper.permissions)
        activity.onRequestPermissionsResult(135, PermissionHelper.permissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(R.id.voiceFragment, destination())
        // The voice button opens the shared voice screen in voice mode, so isRingtone is false.
        assertFalse(isRingtone())
    }

    @Test
    fun ringtoneWithPermissionOpensTheRingtoneList() {
        // With the permissions already granted, the tap moves on at once without a request.
        shadowOf(activity.application).grantPermissions(*PermissionHelper.permissions)
        assertEquals(R.id.voiceFragment, tap(R.id.myHomeButtonRingtone))
        assertTrue(isRingtone())
    }

    @Test
    fun scheduleSetsAnAlarmThatStartsTheCallAfterTheDelay() {
        assertEquals(R.id.scheduleFragment, tap(R.id.myHomeButtonSchedule))
        // Row 2 of the schedule list gives a 60-second delay, which is checked to within one
        // second of the current time.
        shownList().performItemClick(null, 2, 2)
        assertEquals(R.id.nav_home, destination())
        val alarm = shadowOf(activity.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        assertEquals(60_000.0, (alarm.triggerAtMs - System.currentTimeMillis()).toDouble(), 1_000.0)
        // The alarm's PendingIntent wraps a start of CallingActivity with the Data extra set to
        // true, the same intent that Call now starts.
        val call = shadowOf(alarm.operation).savedIntent
        assertEquals(CallingActivity::class.java.name, call.component!!.className)
        assertTrue(call.getBooleanExtra("Data", false))
    }

    @Test
    fun callNowStartsTheCall() {
        tap(R.id.myHomeButtonCallNow)
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(CallingActivity::class.java.name, call.component!!.className)
        assertTrue(call.getBooleanExtra("Data", false))
    }

    @Test
    fun pauseBeforeTheDelayCancelsTheMove() {
        // The button is tapped without idling, and the activity is paused before the delayed
        // navigation can run.
        activity.findViewById<View>(R.id.myHomeButtonCallInfo)!!.performClick()
        controller.pause()
        assertEquals(R.id.nav_home, destination())
    }

    /**
     * The showcase is a TapTargetView added straight to the decor view; null means no showcase is
     * shown.
     */
    private fun showcase() = (activity.window.decorView as ViewGroup).let { decor ->
        (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<TapTargetView>().firstOrNull()
    }

    private fun tapShowcase(): Int {
        val view = showcase()!!
        // TapTargetView keeps its listener in a private field, so reflection reaches it to
        // simulate a tap on the target.
        val listener = TapTargetView::class.java.getDeclaredField("listener").apply { isAccessible = true }
        (listener.get(view) as TapTargetView.Listener).onTargetClick(view)
        return destination()
    }

    @Test
    fun showcasesAdvanceInOrderUntilAllAreSeen() {
        // Each tapped showcase sets its Key_showCase_n flag and runs the action of the button it
        // highlights. start then relaunches the activity so the next showcase in order appears.
        assertEquals(R.id.fragmentCallInfo, tapShowcase())
        assertTrue(preference.getBoolean("Key_showCase_0"))
        start()
        assertEquals(R.id.fragmentCallScreen, tapShowcase())
        assertTrue(preference.getBoolean("Key_showCase_1"))
        start()
        tapShowcase()
        assertTrue(preference.getBoolean("Key_showCase_2"))
        // The third showcase's tap starts CallingActivity, as Call now does.
        assertEquals(CallingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        start()
        // With all three flags set, a new launch shows no showcase.
        assertNull(showcase())
    }

    private fun exitDialogButton(which: Int) {
        // Back opens the exit dialog, which is created on demand and kept on the activity, so the
        // same dialog is reused on each back press.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.exitDialog!!.dialog.getButton(which).performClick()
        idle()
    }

    @Test
    fun exitDialogCancelsRatesAndExits() {
        exitDialogButton(DialogInterface.BUTTON_NEGATIVE)
        // The negative button only dismisses the dialog; the activity keeps running.
        assertFalse(activity.exitDialog!!.dialog.isShowing || activity.isFinishing)
        exitDialogButton(DialogInterface.BUTTON_POSITIVE)
        val rate = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // The positive button opens the app's store page, a market URL built from the package id.
        assertEquals("market://details?id=com.fake.call.phone.wallpaper", rate.dataString)
        exitDialogButton(DialogInterface.BUTTON_NEUTRAL)
        // The neutral button finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
