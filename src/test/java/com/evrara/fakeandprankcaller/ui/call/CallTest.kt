/*
 * Tests the fake incoming-call screens under Robolectric. Each test starts a call from home in a
 * chosen style, then drives it with clicks, keys, touches, sensor events and looper time. It
 * checks the views, the ringtone and voice players, vibration, speaker routing, wake locks and
 * which screen opens next. setUp fixes the stored caller, vibration and ringtone path, gives every
 * fake media player a 60 s duration, and records each player as it is created. That lets a test
 * tell the ringtone player from the voice player.
 */
package com.evrara.fakeandprankcaller.ui.call

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.evrara.fakeandprankcaller.media.VoicePlayer
import com.evrara.fakeandprankcaller.ui.MainActivity
import com.evrara.fakeandprankcaller.ui.call.call.IosXStyleFragment
import com.evrara.fakeandprankcaller.ui.widget.call.CallingBottomView
import com.evrara.fakeandprankcaller.utils.AppPreference
import com.evrara.fakeandprankcaller.utils.PermissionHelper
import com.fake.call.phone.wallpaper.R
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CallTest {
    private lateinit var app: Application
    private lateinit var pref: AppPreference
    private lateinit var main: MainActivity
    private var lastPlayer: ShadowMediaPlayer? = null // the ringtone's, then the voice's
    /**
     * Controller of the latest call, kept so a test can destroy that activity and check what it
     * releases.
     */
    private var lastCall: ActivityController<CallingActivity>? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(PicassoProvider::class.java) // Robolectric starts providers lazily
        // Resets both singletons, so one test's preferences or playing voice can't leak into the
        // next.
        AppPreference.instance = null
        VoicePlayer.instance = null
        pref = AppPreference.getInstance(app)
        // commit writes synchronously, so the caller's name and number are stored before home and
        // the call screen read them.
        pref.prefs.edit().putString("key_Curname", "Bob").putString("key_CurPhone", "555").commit()
        pref.setValue("key_Vibration", true)
        pref.setRingtonePath("/ring.ogg")
        // Every data source reports 60000 ms duration and no prepare delay. Players therefore
        // prepare at once and run long enough for every timing below.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 0) }
        // Each newly created player replaces the previous one in lastPlayer.
        ShadowMediaPlayer.setCreateListener { _, player -> lastPlayer = player }
        // Home is built after the settings are stored, so it reads them during setup.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Home's Call now: the screen that MainActivity.startCall() opens, in the given style. */
    private fun call(style: Int, intent: Intent? = null): CallingActivity {
        // The style is stored before the call starts, because the call screen picks its layout
        // from it during setup.
        pref.setCallScreenStyle(style)
        // With no explicit intent, home's startCall supplies one, which is read back as the next
        // started activity.
        if (intent == null) main.startCall()
        val controller = Robolectric.buildActivity(CallingActivity::class.java, intent ?: shadowOf(main).nextStartedActivity).also { lastCall = it }
        // The ring stream's volume is set on the not-yet-created activity, before setup starts
        // ringing.
        controller.get().getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_RING, 5, 0)
        // idle(0) runs tasks that are already due, so posted first-frame work is done before the
        // asserts.
        return controller.setup().get().also { idle(0) }
    }

    /**
     * The call UI lives in the fragment inside R.id.content. The !! makes a missing fragment or
     * view fail the test at once.
     */
    private fun CallingActivity.view(id: Int) = supportFragmentManager.findFragmentById(R.id.content)!!.requireView().findViewById<View>(id)!!
    private fun CallingActivity.text(id: Int) = (view(id) as TextView).text.toString()
    private fun CallingActivity.bottom() = view(R.id.myCallingBottomView) as CallingBottomView
    /**
     * Reads the shadow vibrator, which is shared by the whole application, not by one activity.
     */
    private val vibrating get() = shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating

    @Test
    fun styleChoosesTheScreenLayoutAndColours() {
        // Runs styles 0 to 7. Only style 7 uses the iOS X fragment, and it has no thumb or
        // gradient, so those checks are skipped for it.
        for (style in 0..7) {
            val call = call(style)
            assertEquals(style == 7, call.supportFragmentManager.findFragmentById(R.id.content) is IosXStyleFragment)
            assertEquals("Bob", call.text(R.id.myTextViewName))
            assertEquals("555", call.text(R.id.myTextViewPhoneNumber))
            if (style == 7) continue
            val thumb = call.view(R.id.myImageViewCallerThumb) as RoundedImageView
            // Styles 0, 1, 2 and 4 expect a square thumb and the rest an oval one. No photo is
            // stored here, so the thumb stays gone.
            assertEquals(style !in listOf(0, 1, 2, 4), thumb.isOval)
            assertEquals(View.GONE, thumb.visibility)
            // The first frame of the animated background is expected to use colour theme number
            // style, with its start and end colours in that order.
            val theme = PermissionHelper.colorThemes[style]
            val gradient = (call.view(R.id.myLayoutRoot).background as AnimationDrawable).getFrame(0) as GradientDrawable
            assertArrayEquals(intArrayOf(Color.parseColor(theme.startColor), Color.parseColor(theme.endColor)), gradient.colors)
        }
    }

    @Test
    fun ringsAndVibratesThenEndsByItselfAfterTheTimeout() {
        // With a 5 s timeout, the call is still open after 4 s and finished after 5.1 s.
        pref.setRingTimeout(5)
        val call = call(5)
        // While ringing, both vibration and the ringtone player are active.
        assertTrue(vibrating && lastPlayer!!.isReallyPlaying)
        idle(4000)
        assertFalse(call.isFinishing)
        idle(1100)
        assertTrue(call.isFinishing)
        assertFalse(vibrating || lastPlayer!!.isReallyPlaying)
        // A call that times out opens no ended-call screen.
        assertNull(shadowOf(call).nextStartedActivity)
    }

    @Test
    fun answerStopsRingingCountsTheDurationAndPlaysTheVoice() {
        // A stored voice path is expected to be played once the call is answered.
        pref.voicePath = "/voice.3gp"
        val call = call(5)
        // The ringtone player is kept now, because answering creates a new player for the voice.
        val ringtone = lastPlayer!!
        call.bottom().answerButton.performClick()
        assertFalse(vibrating || ringtone.isReallyPlaying)
        val voice = lastPlayer!!
        // Answering is expected to show the extra buttons and hide the recent-call info.
        assertEquals(View.VISIBLE, call.view(R.id.myLayoutExtraButton).visibility)
        assertEquals(View.GONE, call.view(R.id.myLayoutRecentCallInfor).visibility)
        assertTrue(voice.isReallyPlaying)
        assertEquals(DataSource.toDataSource("/voice.3gp"), voice.dataSource)
        idle(1000)
        // Each second of looper time advances the timer in mm:ss, so 1000 ms shows 00:01 and 2000
        // ms shows 00:02.
        assertEquals("00:01", call.text(R.id.myTextViewIncomingCall))
        idle(1000)
        assertEquals("00:02", call.text(R.id.myTextViewIncomingCall))
        // An answered call has no ring timeout, so it is still open a minute later.
        idle(60000)
        assertFalse(call.isFinishing)
    }

    @Test
    fun iosAnswersByTakeCallOrBySlideAndDeclinesWithItsOwnText() {
        // Style 7 answers through its take-call button, and the running time then shows in the
        // phone-number field.
        var call = call(7)
        call.view(R.id.myImageButtonTakeCall).performClick()
        assertEquals(View.VISIBLE, call.view(R.id.myLayoutExtraButton).visibility)
        idle(1000)
        assertEquals("00:01", call.text(R.id.myTextViewPhoneNumber))

        // A false "Data" extra is expected to hide the screen-on layout, leaving the slide control
        // to answer.
        call = call(7, Intent(app, CallingActivity::class.java).putExtra("Data", false))
        assertEquals(View.GONE, call.view(R.id.myLayoutScreenOn).visibility)
        val slide = call.view(R.id.slideView)
        for (action in intArrayOf(0, 2, 1)) // down, move, up: dragged to the end
            // Every event shares time 0 and y 5; only x changes, from 1 at the press to the full
            // width for both move and release.
            slide.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, if (action == 0) 1f else slide.width.toFloat(), 5f, 0))
        assertEquals(View.VISIBLE, call.view(R.id.myLayoutExtraButton).visibility)

        call = call(7)
        // Declining in style 7 puts the decline text where the number was. The screen stays open
        // for about a second, then finishes without opening anything.
        call.view(R.id.myImageButtonHangUp).performClick()
        assertEquals(app.getString(R.string.call_decline), call.text(R.id.myTextViewPhoneNumber))
        assertFalse(call.isFinishing)
        idle(1000)
        assertTrue(call.isFinishing)
        assertNull(shadowOf(call).nextStartedActivity)
    }

    @Test
    fun declineEndsTheCallAndHangUpShowsTheEndedCall() {
        var call = call(5)
        // Declining before answering finishes at once and opens no ended-call screen.
        call.bottom().declineButton.performClick()
        assertTrue(call.isFinishing)
        assertNull(shadowOf(call).nextStartedActivity)

        // With a photo path stored, the ended-call screen is expected to show the caller thumb.
        pref.prefs.edit().putString(AppPreference.KEY_CALLER_PHOTO, "/photo.png").commit()
        call = call(5)
        call.bottom().answerButton.performClick()
        // 2.1 s after answering, the call has lasted 2 whole seconds, and that count is sent under
        // extraKey.
        idle(2100)
        call.bottom().declineButton.performClick()
        assertTrue(call.isFinishing)
        val intent = shadowOf(call).nextStartedActivity
        assertEquals(2, intent.getIntExtra(call.extraKey, -1))
        // The ended-call screen is built from that intent, so 2 seconds shows as 00:02 followed by
        // the ended text.
        val end = Robolectric.buildActivity(CallEndActivity::class.java, intent).setup().get()
        assertEquals("00:02 Call ended", end.findViewById<TextView>(R.id.myTextViewCallEnded)!!.text.toString())
        assertEquals("Bob", end.findViewById<TextView>(R.id.myTextViewName)!!.text.toString())
        assertEquals("555", end.findViewById<TextView>(R.id.myTextViewPhoneNumber)!!.text.toString())
        assertEquals(View.VISIBLE, end.findViewById<View>(R.id.myImageViewCallerThumb)!!.visibility)
        // The ended-call screen closes itself between 1.4 s and 1.6 s after setup.
        idle(1400)
        assertFalse(end.isFinishing)
        idle(200)
        assertTrue(end.isFinishing)
    }

    @Test
    fun volumeKeyTwiceDeclinesOnlyInStyle5BeforeAnswering() {
        fun pressTwice(call: CallingActivity) = repeat(2) { call.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)) }
        // Two volume-down presses are ignored in style 3 and in an answered style 5 call. Only an
        // unanswered style 5 call finishes.
        var call = call(3)
        pressTwice(call)
        assertFalse(call.isFinishing)
        call = call(5)
        call.bottom().answerButton.performClick()
        pressTwice(call)
        assertFalse(call.isFinishing)
        call = call(5)
        pressTwice(call)
        assertTrue(call.isFinishing)
    }

    @Test
    fun speakerFlipsItsTintAndTheSpeakerphone() {
        // Runs the same checks on the standard style 5 and on iOS style 7.
        for (style in intArrayOf(5, 7)) {
            val call = call(style)
            val audio = call.getSystemService(AudioManager::class.java)
            // The first tap turns the speaker on with a green tint; the second turns it off with a
            // white tint. The speakerphone state must match each time.
            for (on in listOf(true, false)) {
                call.view(R.id.myLayoutSpeaker).performClick()
                val tint = app.getColor(if (on) R.color.md_green_500 else R.color.md_white_1000)
                assertEquals(PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN), (call.view(R.id.myImageViewSpeaker) as ImageView).colorFilter)
                assertEquals(on, audio.isSpeakerphoneOn)
            }
        }
    }

    @Test
    fun proximityHoldsOneWakeLockAtATimeAndReleasesItWhenTheCallCloses() {
        val call = call(5)
        call.bottom().answerButton.performClick()
        val proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY)
        // Sends near (0), far (8), near (0), recording the latest wake lock after each event.
        val locks = floatArrayOf(0f, 8f, 0f).map {
            call.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(floatArrayOf(it)).build())
            ShadowPowerManager.getLatestWakeLock()
        }
        // The far reading releases the lock from the first near, so only the lock from the second
        // near is still held: one lock at a time.
        assertEquals(listOf(false, false, true), locks.map { it.isHeld })
        // Destroying the activity must release that last lock.
        lastCall!!.destroy()
        assertFalse(locks[2].isHeld)
    }

    @Test
    fun shakeAndScreenOffStartTheCallOnlyWhenTheSettingsAskForThem() {
        // A shake is a strong accelerometer reading sent to home's sensor listeners; screen off is
        // a system broadcast.
        val sensors = shadowOf(main.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // Returns the started call's "Data" extra, or null when nothing was started.
        fun started(): Boolean? = idle(0).let { shadowOf(main).nextStartedActivity?.getBooleanExtra("Data", false) }
        fun triggers() = listOf(
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(40f, 0f, 0f)).build()).let { started() },
            app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF)).let { started() })
        // With both settings off, neither trigger starts a call.
        assertEquals(listOf(null, null), triggers())
        pref.setValue("Key_ShakeToReceiveCall", true)
        // updateView is called so home picks up the changed setting before the triggers run again.
        main.updateView()
        // Shake alone starts a call carrying true. With the power setting alone, only screen off
        // starts a call, carrying false.
        assertEquals(listOf(true, null), triggers())
        pref.setValue("Key_ShakeToReceiveCall", false)
        pref.setValue("Key_PressPowerToActiveCall", true)
        main.updateView()
        assertEquals(listOf(null, false), triggers())
    }
}
