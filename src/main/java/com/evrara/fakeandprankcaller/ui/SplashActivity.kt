/*
 * Entry screen that seeds preference defaults and then routes to MainActivity or PolicyActivity.
 * On the first launch it writes default settings, and on later launches it repairs negative style
 * and timeout values. A LoadTask loads the repository on a thread pool. Its callback posts a
 * message delayed by one second, and the handler then picks the next screen from
 * key_AcceptPrivacy. onDestroy removes the pending message, so no navigation happens after the
 * activity is gone.
 */
package com.evrara.fakeandprankcaller.ui

import android.content.Intent
import android.media.RingtoneManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import com.fake.call.phone.wallpaper.R
import sdk.core.ui.base.activity.BaseActivity
import prank.call.app.data.repository.LoadTask
import prank.call.app.listener.OnLoadedListener
import prank.call.app.ui.splash.SplashViewModel
import com.evrara.fakeandprankcaller.utils.AppPreference

class SplashActivity : BaseActivity() {
    private lateinit var myPreference: AppPreference
    private var viewModel: SplashViewModel? = null

    private val mDelayMillis = 1000L
    /**
     * Message code shared by the posting callback and onDestroy, which removes only messages
     * carrying this code.
     */
    private val WELCOME_MESSAGE_WHAT = 1102
    private val handler: Handler =
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // This flag stays false until PolicyActivity's Next button stores true, so users
                // who never accepted land on the policy screen.
                if (myPreference.prefs.getBoolean(
                        "key_AcceptPrivacy",
                        false
                    )
                ) {
                    val intent = Intent(context, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this@SplashActivity, PolicyActivity::class.java)
                    startActivity(intent)
                    finish()
                }

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        if (AppPreference.instance == null) {
            AppPreference.instance = AppPreference(this)
        }
        myPreference = AppPreference.instance!!
        // Key_FirstUse is false only before the first run, and setting it here makes this block
        // run exactly once.
        if (!myPreference.prefs.getBoolean(
                "Key_FirstUse", false)
        ) {
            myPreference.setValue("Key_FirstUse", true)

            myPreference.setValue("key_Vibration", true)
            myPreference.setValue("Key_ShakeToReceiveCall", false)
            myPreference.setValue("Key_PressPowerToActiveCall", false)

            myPreference.setRingTimeout(30)
            myPreference.setCallScreenStyle(5)
            myPreference.prefs.edit().putString("key_Curname", getString(R.string.unknown)).commit()
            myPreference.prefs.edit().putString("key_CurPhone", "0123456789").commit()

            // Falls back to the system default ringtone only when no path is stored; any exception
            // here is swallowed and the stored path stays as it was.
            try {
                if (myPreference.getRingtonePath().isEmpty()) {
                    val default =
                        RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE)
                    val editor = myPreference.prefs.edit()
                    editor.putString("key_RingTonePath", default.toString())
                    editor.commit()
                }
            } catch (e: Exception) {

            }
        } else {
            // Later launches only correct out-of-range values: a negative style becomes 3 and a
            // negative timeout becomes 30 seconds.
            if (myPreference.getCallScreenStyle() < 0) {
                myPreference.setCallScreenStyle(3)
            }

            if (myPreference.getRingTimeout() < 0) {
                myPreference.setRingTimeout(30)
            }

        }

        val model = viewModel!!
        val listener = object : OnLoadedListener {
            override fun onLoaded(isOk: Boolean) {
                // The load can finish after the activity is destroyed, and returning here avoids
                // posting a navigation message that nothing would remove.
                if (isDestroyed) return
                val msg: Message = handler.obtainMessage()
                msg.what = WELCOME_MESSAGE_WHAT
                handler.sendMessageDelayed(msg, mDelayMillis)
            }

        }
        LoadTask(model.repository!!, listener).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(WELCOME_MESSAGE_WHAT)
    }
}
