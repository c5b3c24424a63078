/*
 * Brief post-call screen shown over the lock screen. It shows the caller's name, number and
 * optional photo, along with the call duration passed in the extras. It closes itself after 1.5
 * seconds. Back presses are ignored, so only that timer ends it.
 */
package com.evrara.fakeandprankcaller.ui.call

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import com.fake.call.phone.wallpaper.R
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_call_end.*
import prank.call.app.ui.call.CallContact
import prank.common.call.util.CallUtils
import java.io.File

class CallEndActivity : CallContact() {
    private val handler: Handler = Handler()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )

        setContentView(R.layout.activity_call_end)

        val bundle = intent.extras
        if (bundle != null) {
            // CallingActivity.endCall passes the elapsed seconds under extraKey; with no extras
            // the duration prefix is dropped.
            val elapsedSeconds: Int = bundle.getInt(extraKey)
            myTextViewCallEnded.text = "${CallUtils.formatDuration(elapsedSeconds)} ${getString(R.string.call_ended)}"
        } else {
            myTextViewCallEnded.text = getString(R.string.call_ended)
        }

        myTextViewName.text = callerName()
        myTextViewPhoneNumber.text = preferences.callerNumber()

        handler.postDelayed(Runnable {
            finish()
        }, 1500)
    }

    override fun onBackPressed() {

    }

    override fun onPause() {
        super.onPause()
        // Selecting the name view is what lets a marquee-ellipsized TextView scroll a long name.
        myTextViewName.isSelected = true
    }

    override fun onResume() {
        super.onResume()
        myTextViewName.isSelected = true
        // An empty photo path hides the thumbnail rather than showing the placeholder. Otherwise
        // Picasso loads the file at 60sdp square, using the empty-account icon while loading and
        // on error.
        if(preferences.callerPhotoPath().isEmpty()){
            myImageViewCallerThumb.visibility = View.GONE
        }
        else{
            myImageViewCallerThumb.visibility = View.VISIBLE
            Picasso.get()
                .load(File(preferences.callerPhotoPath()))
                .resizeDimen(R.dimen._60sdp, R.dimen._60sdp)
                .placeholder(R.drawable.ic_empty_account)
                .error(R.drawable.ic_empty_account)
                .into(myImageViewCallerThumb)

        }
    }
}
