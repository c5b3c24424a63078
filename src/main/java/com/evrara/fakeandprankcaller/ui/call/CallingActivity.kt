/*
 * Simulated incoming-call screen. onCreate shows it over the lock screen, takes audio focus and
 * picks a call fragment by call-screen style. It also starts vibration, the ring timeout timer and
 * the ringtone. answerCall marks the call answered, stops ringing, starts a per-second tick that
 * pushes elapsed seconds to the fragment, and optionally plays a recorded voice. endCall stops
 * everything and opens CallEndActivity with the elapsed seconds, but only if the call was
 * answered; after answering, proximity readings swap wake locks.
 */
package com.evrara.fakeandprankcaller.ui.call

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.PowerManager
import android.os.Vibrator
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.WindowManager
import com.fake.call.phone.wallpaper.R
import com.evrara.fakeandprankcaller.ui.call.call.AndroidSSFragment
import com.evrara.fakeandprankcaller.ui.call.call.BaseCallFragment
import com.evrara.fakeandprankcaller.ui.call.call.IosXStyleFragment
import com.evrara.fakeandprankcaller.media.VoicePlayer
import com.evrara.fakeandprankcaller.media.PlaybackListener
import prank.call.app.ui.call.CallContact
import prank.call.app.ui.call.CallTimer
import prank.common.call.util.CallUtils

open class CallingActivity : CallContact(), PlaybackListener,
    SensorEventListener {

    private var fragment: BaseCallFragment? = null
    private val volumeKeyHandler = Handler()
    private var ringtone: Ringtone? = null
    private var voicePlayer: VoicePlayer? = null
    private var sensorManager: SensorManager? = null
    private var mProximity: Sensor? = null
    /**
     * Counts seconds since answerCall; it is reset to 0 there and incremented by timerTask.
     */
    private var elapsedSeconds = 0
    private var audioManager: AudioManager? = null
    private var focusListener: AudioFocusListener? = null
    private var audioFocusLost = false
    private var timeoutTimer: CountDownTimer? = null
    /**
     * Set only by answerCall; it gates the end screen, the volume-key hang-up and the proximity
     * handling.
     */
    private var answered = false
    private var screenOn = true
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Volume key presses counted within a two-second window, reset to 0 by resetVolumeKeyTask.
     */
    private var volumeKeyPressCount: Int = 0
    private val resetVolumeKeyTask = object : Runnable {
        override fun run() {
            volumeKeyPressCount = 0
            volumeKeyHandler.removeCallbacks(this::run)
        }
    }
    fun cancelTimer() {
        if (timeoutTimer != null)
            timeoutTimer!!.cancel()
    }

    /**
     * Cancels the ring timeout and stops ring and vibration first; a call that was never answered
     * finishes without the end screen.
     */
    fun endCall() {
        cancelTimer()
        stopRinging()
        if (answered) startActivity(Intent(this, CallEndActivity::class.java).putExtra(extraKey, elapsedSeconds))
        finish()
    }

    fun stopRinging() {
        if (ringtone != null && ringtone!!.isPlaying)
            ringtone!!.stop()
        // Vibration is stopped only when the preference is on, matching onCreate, which starts it
        // only in that case.
        if (preferences.isVibrationEnabled())
            CallUtils.stopVibration(this)
    }

    fun answerCall(){
        answered = true
        if (preferences.isVibrationEnabled())
            CallUtils.stopVibration(this)

        elapsedSeconds = 0
        // The first tick comes one second after answering, so the fragment first sees a duration
        // of 1 at that point.
        timerHandler.postDelayed(timerTask, 1000)

        cancelTimer()
        if(ringtone!=null && ringtone!!.isPlaying)
            ringtone!!.stop()
        // A stored voice path is played through the shared VoicePlayer, with this activity as its
        // playback listener; an empty path means a silent call.
        val voicePath = preferences.prefs.getString("key_VoicePath","").toString()
        if(voicePath.isNotEmpty())
            voicePlayer!!.playVoice(voicePath, this)

    }

    fun setSpeakerphone() {
        if (fragment != null) {
            val systemAudio = voicePlayer!!.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            systemAudio.isSpeakerphoneOn = fragment!!.speakerOn
            systemAudio.mode = AudioManager.MODE_IN_CALL
        }
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || event.keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // This applies only to style 5 before the call is answered. The first ACTION_DOWN
            // schedules a reset in 2000 ms, and the second press ends the call. For example,
            // presses at 0 s and 1.5 s hang up, while a second press at 2.5 s starts counting from
            // 1 again. Returning true consumes the key, so the volume does not change.
            if (!answered && event.action == KeyEvent.ACTION_DOWN && preferences.getCallScreenStyle() == 5) {
                volumeKeyPressCount++
                if (volumeKeyPressCount == 2) {
                    endCall()
                } else if(volumeKeyPressCount==1) {
                    volumeKeyHandler.removeCallbacks(resetVolumeKeyTask)
                    volumeKeyHandler.postDelayed(resetVolumeKeyTask, 2000)
                }
                return true
            }
            return super.dispatchKeyEvent(event)
        }
        return super.dispatchKeyEvent(event)
    }


    private val timerTask = object : Runnable {
        override fun run() {
            elapsedSeconds++

            showCallDuration(fragment)


            // Removing before reposting keeps at most one pending tick, so each second advances
            // the count by exactly one.
            timerHandler.removeCallbacks(this)
            timerHandler.postDelayed(this, 1000)
        }
    }

    private fun showCallDuration(fragment: BaseCallFragment?) {
        fragment?.updateCallDuration(elapsedSeconds)
    }

    private val timerHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
        setContentView(R.layout.activity_calling)

        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        focusListener = AudioFocusListener()
        audioManager!!.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        if (VoicePlayer.instance == null) {
            VoicePlayer.instance = VoicePlayer(this, true)
        }
        voicePlayer = VoicePlayer.instance
        val extras = intent.extras
        if (extras != null) {
            // "Data" feeds KEY_SCREEN_ON for the style 7 fragment; with no extras, screenOn stays
            // true.
            screenOn = extras.getBoolean("Data")
        }


        val transaction = supportFragmentManager.beginTransaction()
        // Style 7 gets IosXStyleFragment with the screen-on flag, and every other style, including
        // 5, uses AndroidSSFragment.
        if (preferences.getCallScreenStyle() == 7) {
            fragment = IosXStyleFragment()
            val bundle = Bundle()
            bundle.putBoolean("KEY_SCREEN_ON", screenOn)
            fragment!!.arguments = bundle
        } else {
            fragment = AndroidSSFragment()
        }

        transaction.replace(R.id.content, fragment!!)
        transaction.commit()

        if (preferences.isVibrationEnabled()) {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The pattern starts after a 0 ms delay and then alternates on and off durations in
            // milliseconds; repeat index 0 loops it until stopVibration.
            vibrator.vibrate(longArrayOf(0L, 100, 1000, 300, 200, 100, 500, 200, 100), 0)
        }
        if (timeoutTimer != null) timeoutTimer!!.cancel()
        // The ring timeout is stored in seconds; for example, the default 30 gives a 30000 ms
        // countdown ticking every 1000 ms.
        timeoutTimer = CallTimer(this, (preferences.getRingTimeout() * 1000).toLong(), 1000L).also {
           it.start()
        }

        if (preferences.getRingtonePath().isNotEmpty()) {
            ringtone = RingtoneManager.getRingtone(this, Uri.parse(preferences.getRingtonePath()))
            ringtone?.play()
        }
        // The proximity listener is registered in onResume and unregistered in onPause, so
        // readings arrive only while the screen is in the foreground.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager?
        mProximity = sensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    }

    /**
     * Tears down what onCreate and answerCall started: the tick loop, ringtone, vibration, voice
     * player, audio focus and any wake lock.
     */
    override fun onDestroy() {
        super.onDestroy()
        timerHandler.removeCallbacks(timerTask)
        stopRinging()
        voicePlayer!!.release()
        audioManager!!.abandonAudioFocus(focusListener)
        wakeLock?.release()
    }

    override fun onBackPressed() {

    }

    override fun onPause() {
        super.onPause()
        //Unregister the sensor listeners
        sensorManager!!.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        sensorManager!!.registerListener(this, mProximity, SensorManager.SENSOR_DELAY_NORMAL)
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_PROXIMITY) {
            val values = event.values
            // Readings from -4 to 4 count as near, and nothing happens in either branch until the
            // call is answered.
            if (values[0] >= -4 && values[0] <= 4) {
                //near
                if (answered) {
                    val powerManager =
                        getSystemService(Context.POWER_SERVICE) as PowerManager?
                    if (powerManager != null) {
                        // The previous lock is released before a new one is acquired, so at most
                        // one wake lock is held; when near, a proximity lock turns the screen off.
                        wakeLock?.release()
                        wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "ScreenOff")
                        wakeLock!!.acquire()
                    }
                }
            } else {

                if (answered) {
                    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager?
                    if (powerManager != null) {
                        wakeLock?.release()
                        // Moving away replaces it with a partial lock, which lets the screen come
                        // back on while the CPU keeps running.
                        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ScreenOn")
                        wakeLock!!.acquire()
                    }
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat) {


    }


    /**
     * Records focus changes in audioFocusLost, and a permanent loss also abandons the request made
     * in onCreate.
     */
    inner class AudioFocusListener : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS -> {
                    audioManager!!.abandonAudioFocus(this)
                    audioFocusLost = false
                }
                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                    audioFocusLost = true
                }
                AudioManager.AUDIOFOCUS_GAIN -> {
                    audioFocusLost = false
                }
            }
        }
    }

}
